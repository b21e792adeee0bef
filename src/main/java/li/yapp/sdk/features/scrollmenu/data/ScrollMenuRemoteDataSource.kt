/*
 * Requests the scroll menu at url and returns the whole cacheableData() result, not only its data.
 */
package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.extension.cacheableData

class ScrollMenuRemoteDataSource(private val service: YLService) {
    suspend fun fetch(url: String) = service.requestScrollMenu(url).cacheableData()
}
