/*
 * Requests the atom layout at a URL through YLService and returns the data from its cacheable
 * wrapper.
 */
package li.yapp.sdk.features.atom.data.api.datasource

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.extension.cacheableData

class AtomLayoutRemoteDataSource(private val service: YLService) {
    suspend fun fetch(url: String) = service.requestAtomLayout(url).cacheableData().data
}
