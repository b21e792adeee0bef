/*
 * Builds an OkHttpClient with an on-disk response cache; the _Factory forwards a static call to a
 * module instance.
 */
package li.yapp.sdk.di.network

import android.content.Context
import java.io.File
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.YLAdIDManager
import okhttp3.Cache
import okhttp3.OkHttpClient

class OkHttpClientModule {
    /**
     * The cache limit is 10L * 1024 * 1024 = 10,485,760 bytes, stored in http_cache under the
     * app's cache directory.
     */
    fun provideOkHttpClient(context: Context, adIdManager: YLAdIDManager, activationManager: ActivationManager): OkHttpClient =
        OkHttpClient.Builder().cache(Cache(File(context.cacheDir, "http_cache"), 10L * 1024 * 1024)).build()
}

object OkHttpClientModule_ProvideOkHttpClientFactory {
    @JvmStatic fun provideOkHttpClient(module: OkHttpClientModule, context: Context, adIdManager: YLAdIDManager, activationManager: ActivationManager) =
        module.provideOkHttpClient(context, adIdManager, activationManager)
}
