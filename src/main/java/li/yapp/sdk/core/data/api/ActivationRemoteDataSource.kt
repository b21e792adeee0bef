/*
 * Fetches activation data and replays the latest value to every collector through a one-slot
 * shared flow. observe starts a background fetch the first time it is needed, and fetchNewData can
 * be called directly to refresh.
 */
package li.yapp.sdk.core.data.api

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import dagger.Lazy
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.di.DefaultDispatcher

class ActivationRemoteDataSource(
  private val apiService: Lazy<YLService>,
  @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
  @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {
  /**
   * Set for the duration of a fetch so that observe does not launch a second one.
   */
  private var fetching = false
  private val dataFlow = MutableSharedFlow<Cacheable>(replay = 1)

  /**
   * Returns a Result of Unit. A failure is caught and nothing is emitted, so the replay cache
   * stays empty and a later observe call fetches again.
   */
  suspend fun fetchNewData() =
          runCatching {
            fetching = true
            val data = apiService.get().activation().cacheableData()
            dataFlow.emit(data)
          }.also {
            fetching = false
          }

  fun observe() : Flow<Cacheable> {
    // Fetch only when nothing has been received yet and no fetch is running
    if (dataFlow.replayCache.isEmpty() && !fetching) {
      coroutineScope.launch(defaultDispatcher) {
        fetchNewData()
      }
    }
    return dataFlow.filterNotNull()
  }
}
