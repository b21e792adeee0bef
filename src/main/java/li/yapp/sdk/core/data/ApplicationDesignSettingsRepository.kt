/*
 * Maps each main layout from the remote source to design settings and keeps the latest in a state
 * flow on the application scope. Building that flow subscribes to the source, which may start a
 * fetch, and the flow holds null until the first layout is mapped.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.di.ApplicationCoroutineScope

class ApplicationDesignSettingsRepository(
    layoutRemoteDataSource: LayoutRemoteDataSource,
    layoutJsonMapper: LayoutJsonMapper,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
) {
  @Deprecated("For compatibility only")
  var applicationDesignConfigForCompatibility : Map<ApplicationDesignSettings.DeprecatedKey, String> = HashMap()
    private set

  // Created on first use; holds the settings mapped from the main layout
  private val lazyState: Lazy<StateFlow<ApplicationDesignSettings?>> = lazy {
      layoutRemoteDataSource.observe()
          .map { layoutJsonMapper.toApplicationDesignSettings(it) }
          // Each mapped layout also refreshes the compatibility map, its colours as "#AARRGGBB".
          .onEach { settings ->
              applicationDesignConfigForCompatibility = mapOf(
                  ApplicationDesignSettings.DeprecatedKey.STATUS_BAR_COLOR to "#%08X".format(settings.statusBarColor),
                  ApplicationDesignSettings.DeprecatedKey.NAVIGATION_BAR_COLOR to "#%08X".format(settings.navigationBarColor),
                  ApplicationDesignSettings.DeprecatedKey.ACCENT_COLOR to "#%08X".format(settings.accentColor),
              )
          }
          .stateIn(coroutineScope, SharingStarted.Eagerly, null)
  }

  /**
   * Suspends until the first non-null settings are present, then returns them.
   */
  suspend fun get() : ApplicationDesignSettings = lazyState.value.filterNotNull().first()
  /**
   * Returns null before the first layout is mapped, yet the call still builds the flow and so can
   * trigger a fetch.
   */
  fun getOrNull() : ApplicationDesignSettings? = lazyState.value.value
  fun observe() : Flow<ApplicationDesignSettings> = lazyState.value.filterNotNull()
}
