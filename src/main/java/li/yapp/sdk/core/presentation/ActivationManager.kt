/*
 * Holds the application, the activation and launch-info repositories, YLDefaultManager, a Lazy
 * OkHttpClient and BillingManager. The body is an empty companion object. The client is made only
 * when httpClient.get() is first called, never while this manager is constructed.
 */
package li.yapp.sdk.core.presentation

import dagger.Lazy
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.ActivationRepository
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.support.BillingManager
import okhttp3.OkHttpClient

/** Takes the HTTP client lazily: the client is built with this manager (see SwitchingProvider case 2). */
class ActivationManager(
    private val application: BaseApplication,
    private val activationRepository: ActivationRepository,
    private val appLaunchInfoRepository: AppLaunchInfoRepository,
    private val defaultManager: YLDefaultManager,
    private val httpClient: Lazy<OkHttpClient>,
    private val billingManager: BillingManager,
) {
    companion object
}
