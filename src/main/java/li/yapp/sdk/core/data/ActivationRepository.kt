/*
 * Holds an ActivationRemoteDataSource; the class declares no members of its own.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.api.ActivationRemoteDataSource

class ActivationRepository(private val remoteDataSource: ActivationRemoteDataSource)
