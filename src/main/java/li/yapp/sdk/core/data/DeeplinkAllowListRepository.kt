/*
 * Holds the activation remote data source; the class declares no methods.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.api.ActivationRemoteDataSource

class DeeplinkAllowListRepository(private val remoteDataSource: ActivationRemoteDataSource)
