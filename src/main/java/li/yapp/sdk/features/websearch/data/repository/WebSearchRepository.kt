/*
 * Gets web search settings for a URL from the remote source, passing its errors through unchanged.
 */
package li.yapp.sdk.features.websearch.data.repository

import li.yapp.sdk.features.websearch.data.datasource.WebSearchRemoteDataSource

class WebSearchRepository(private val webSearchRemoteDataSource: WebSearchRemoteDataSource) {
    suspend fun getSettings(url: String) = webSearchRemoteDataSource.fetch(url)
}
