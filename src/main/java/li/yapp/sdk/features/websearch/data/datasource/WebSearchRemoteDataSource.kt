/*
 * Fetches web search settings from a URL and parses the response data with WebSearchInfoMapper.
 * Network and parse errors reach the caller.
 */
package li.yapp.sdk.features.websearch.data.datasource

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.websearch.data.api.mapper.WebSearchInfoMapper

class WebSearchRemoteDataSource(
    private val service: YLService,
    private val webSearchInfoMapper: WebSearchInfoMapper,
) {
    suspend fun fetch(url: String) = webSearchInfoMapper.map(service.requestWebSearchInfo(url).cacheableData().data)
}
