/*
 * Creates Retrofit service interfaces for the base URL the module is built with. Each method asks
 * the RetrofitBuilder for a fresh Retrofit and creates one interface from it, so the three
 * services share no Retrofit instance here. The _Factory objects forward static calls to a module
 * instance.
 */
package li.yapp.sdk.di.network

import android.content.Context
import li.yapp.sdk.core.data.api.RetrofitBuilder
import li.yapp.sdk.core.data.api.service.RedirectApiService
import li.yapp.sdk.core.data.api.service.YLAnalyticsService
import li.yapp.sdk.core.data.api.service.YLService

/** baseUrl is the server's address, a setting (see AppComponent). */
class NetworkModule(private val baseUrl: String) {
    fun service(builder: RetrofitBuilder): YLService = builder.build(baseUrl).create(YLService::class.java)
    fun provideYLAnalyticsService(context: Context, builder: RetrofitBuilder): YLAnalyticsService =
        builder.build(baseUrl).create(YLAnalyticsService::class.java)
    /**
     * Only this service is built with followRedirects set to false; the other two take the
     * builder's default.
     */
    fun redirectApiService(builder: RetrofitBuilder): RedirectApiService = builder.build(baseUrl, followRedirects = false).create(RedirectApiService::class.java)
}

object NetworkModule_ServiceFactory {
    @JvmStatic fun service(module: NetworkModule, builder: RetrofitBuilder) = module.service(builder)
}

object NetworkModule_ProvideYLAnalyticsServiceFactory {
    @JvmStatic fun provideYLAnalyticsService(module: NetworkModule, context: Context, builder: RetrofitBuilder) =
        module.provideYLAnalyticsService(context, builder)
}

object NetworkModule_RedirectApiServiceFactory {
    @JvmStatic fun redirectApiService(module: NetworkModule, builder: RetrofitBuilder) = module.redirectApiService(builder)
}
