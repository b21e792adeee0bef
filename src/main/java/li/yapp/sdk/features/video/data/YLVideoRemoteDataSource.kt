/*
 * Fetches a video list feed by URL. With fromCache it passes a cache directive that accepts only a
 * cached copy, of any age.
 */
package li.yapp.sdk.features.video.data

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.extension.cacheableData

class YLVideoRemoteDataSource(private val service: YLService) {
    suspend fun fetch(url: String, fromCache: Boolean) =
        service.requestVideoList(url, if (fromCache) "only-if-cached, max-stale=2147483647" else null).cacheableData().data
}
