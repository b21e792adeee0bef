/*
 * Fetches the bio feed through YLService and returns the data of the cacheableData response, which
 * YLBioRepository parses.
 */
package li.yapp.sdk.features.telretor

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.extension.cacheableData

class YLBioRemoteDataSource(private val service: YLService) {
    suspend fun fetch() = service.requestBio().cacheableData().data
}
