/*
 * Turns the main layout stream from LayoutRemoteDataSource into lists of tab-bar NavigationItems.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper
import li.yapp.sdk.di.ApplicationCoroutineScope

class NavigationSettingsRepository(
    private val layoutRemoteDataSource: LayoutRemoteDataSource,
    private val layoutJsonMapper: LayoutJsonMapper,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
) {
    /**
     * Every emitted Cacheable, whether cached or fresh, is parsed again by toNavigationItems. A
     * JSON error thrown there reaches the collector.
     */
    fun observe() = layoutRemoteDataSource.observe().map(layoutJsonMapper::toNavigationItems)
}
