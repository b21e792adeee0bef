/*
 * Repository for web search history, built on WebSearchHistoryLocalDataSource.
 */
package li.yapp.sdk.features.websearch.data.repository

import li.yapp.sdk.features.websearch.data.datasource.WebSearchHistoryLocalDataSource

class WebSearchHistoryRepository(private val webSearchHistoryLocalDataSource: WebSearchHistoryLocalDataSource)
