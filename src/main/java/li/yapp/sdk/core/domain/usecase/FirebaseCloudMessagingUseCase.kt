/*
 * Holds a RuntimeChecker, a Lazy YLService, YLFirebase and ActivationManager. The Lazy wrapper
 * defers building the API service until its first get(). The class declares no methods.
 */
package li.yapp.sdk.core.domain.usecase

import dagger.Lazy
import li.yapp.sdk.config.RuntimeChecker
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.support.YLFirebase

class FirebaseCloudMessagingUseCase(
    private val runtimeChecker: RuntimeChecker,
    private val apiService: Lazy<YLService>,
    private val firebase: YLFirebase,
    private val activationManager: ActivationManager,
)
