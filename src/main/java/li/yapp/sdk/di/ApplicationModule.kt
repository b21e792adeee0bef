/*
 * Builds the app-wide objects: a Gson, the Room configuration, an image loader, the system clock,
 * the cookie and download managers and the location clients. Each method makes or fetches its
 * object when called and keeps nothing itself. Each _Factory object below is a static forwarder
 * that takes the module instance first and calls the matching method, so one ApplicationModule
 * must exist before any of them is used.
 */
package li.yapp.sdk.di

import android.app.DownloadManager
import android.content.Context
import android.webkit.CookieManager
import coil3.ImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.svg.SvgDecoder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.gson.Gson
import dispatch.DispatchFunction
import java.time.Clock
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import okhttp3.OkHttpClient

class ApplicationModule {
    /**
     * Returns a fresh Gson with default settings on every call.
     */
    fun provideGson() = Gson()
    fun provideRoom(context: Context) = RoomDatabaseConfiguration(context)
    fun provideCoilImageLoader(context: Context, okHttpClient: OkHttpClient): ImageLoader =
        ImageLoader.Builder(context).components {
            // Network fetches use a call factory given as a function built from the client and
            // cast to () -> Call.Factory; the SVG decoder added next lets the loader render SVG
            // images.
            add(OkHttpNetworkFetcherFactory(callFactory = DispatchFunction(okHttpClient, 18) as () -> okhttp3.Call.Factory))
            add(SvgDecoder.Factory())
        }.build()
    /**
     * The zone is the device default read at this call; a later zone change does not reach a clock
     * already made.
     */
    fun provideClock(): Clock = Clock.systemDefaultZone()
    /**
     * getInstance returns the process-wide CookieManager, so all callers share one cookie store.
     */
    fun provideCookieManager(): CookieManager = CookieManager.getInstance()
    fun downloadManager(context: Context): DownloadManager = context.getSystemService(DownloadManager::class.java)
    fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    fun provideSettingsClient(context: Context): SettingsClient = LocationServices.getSettingsClient(context)
}

object ApplicationModule_ProvideGsonFactory {
    @JvmStatic fun provideGson(module: ApplicationModule) = module.provideGson()
}

object ApplicationModule_ProvideRoomFactory {
    @JvmStatic fun provideRoom(module: ApplicationModule, context: Context) = module.provideRoom(context)
}

object ApplicationModule_ProvideCoilImageLoaderFactory {
    @JvmStatic fun provideCoilImageLoader(module: ApplicationModule, context: Context, okHttpClient: OkHttpClient) =
        module.provideCoilImageLoader(context, okHttpClient)
}

object ApplicationModule_ProvideClockFactory {
    @JvmStatic fun provideClock(module: ApplicationModule) = module.provideClock()
}

object ApplicationModule_ProvideCookieManagerFactory {
    @JvmStatic fun provideCookieManager(module: ApplicationModule) = module.provideCookieManager()
}

object ApplicationModule_DownloadManagerFactory {
    @JvmStatic fun downloadManager(module: ApplicationModule, context: Context) = module.downloadManager(context)
}

object ApplicationModule_ProvideFusedLocationProviderClientFactory {
    @JvmStatic fun provideFusedLocationProviderClient(module: ApplicationModule, context: Context) = module.provideFusedLocationProviderClient(context)
}

object ApplicationModule_ProvideSettingsClientFactory {
    @JvmStatic fun provideSettingsClient(module: ApplicationModule, context: Context) = module.provideSettingsClient(context)
}
