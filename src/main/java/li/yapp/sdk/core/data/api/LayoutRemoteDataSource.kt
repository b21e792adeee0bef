/*
 * Fetches the main layout and replays the latest value to all collectors through a one-slot shared
 * flow, fetching in the background when observe finds nothing cached and no fetch running.
 */
package li.yapp.sdk.core.data.api

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import dagger.Lazy
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.di.DefaultDispatcher

class LayoutRemoteDataSource(
    private val apiService: Lazy<YLService>,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {
  private var fetching = false
  private val dataFlow = MutableSharedFlow<Cacheable>(replay = 1)

  /**
   * Unlike the activation source, the Result carries the fetched layout, so callers can read
   * whether it came from cache.
   */
  suspend fun fetchNewData() =
          runCatching {
            fetching = true
            val mainLayout = apiService.get().requestMainLayout().cacheableData()
            dataFlow.emit(mainLayout)
            mainLayout
          }.also {
            // Reset whether the request succeeded or threw, so a failed fetch does not block later
            // ones.
            fetching = false
          }

  fun observe(): Flow<Cacheable> {
    // Fetch only when nothing has been received yet and no fetch is running
    if (dataFlow.replayCache.isEmpty() && !fetching) {
      // Launched on the application scope, so the fetch outlives the caller. A failure is
      // swallowed and collectors simply wait.
      coroutineScope.launch(defaultDispatcher) {
        fetchNewData()
      }
    }
    return dataFlow.filterNotNull()
  }
}
