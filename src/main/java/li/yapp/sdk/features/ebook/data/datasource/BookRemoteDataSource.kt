/*
 * Fetches the book list by URL. With fromCache it sends only-if-cached and a max-stale of
 * Int.MAX_VALUE, accepting a stored copy of any age; otherwise it sends no-cache.
 */
package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.extension.cacheableData

class BookRemoteDataSource(private val service: YLService) {
    suspend fun fetch(url: String, fromCache: Boolean) =
        service.requestBookList(url, if (fromCache) "only-if-cached, max-stale=2147483647" else "no-cache").cacheableData().data
}
