/*
 * Pairs the activation remote data source with ActivationJsonMapper; the class declares no
 * methods.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.api.ActivationRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper

class AppLaunchInfoRepository(private val remoteDataSource: ActivationRemoteDataSource, private val mapper: ActivationJsonMapper)
