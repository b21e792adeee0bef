/*
 * Requests a preview by URL through YLService and returns the data of cacheableData's result.
 */
package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.extension.cacheableData

class BookPreviewRemoteDataSource(private val service: YLService) {
    suspend fun fetch(url: String) = service.requestBookPreview(url).cacheableData().data
}
