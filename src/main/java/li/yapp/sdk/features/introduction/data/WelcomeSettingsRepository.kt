/*
 * Keeps an ActivationRemoteDataSource and an ActivationJsonMapper privately; it declares nothing
 * else.
 */
package li.yapp.sdk.features.introduction.data

import li.yapp.sdk.core.data.api.ActivationRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper

class WelcomeSettingsRepository(
    private val activationRemoteDataSource: ActivationRemoteDataSource,
    private val activationJsonMapper: ActivationJsonMapper,
)
