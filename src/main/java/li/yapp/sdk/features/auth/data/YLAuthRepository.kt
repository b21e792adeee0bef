/*
 * Combines the remote auth data source, an AuthJSONMapper and a direct YLService reference, all
 * private and set once at construction.
 */
package li.yapp.sdk.features.auth.data

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper

class YLAuthRepository(
    private val yLAuthRemoteDataSource: YLAuthRemoteDataSource,
    private val authJSONMapper: AuthJSONMapper,
    private val service: YLService,
)
