/*
 * Runs a layout fetch and publishes its outcome through a state flow that starts at Initial.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource
import li.yapp.sdk.core.domain.entity.FetchedDataState

class LayoutSettingsRepository(
  private val remoteDataSource: LayoutRemoteDataSource
) {
  private val mutableState : MutableStateFlow<FetchedDataState> = MutableStateFlow(FetchedDataState.Initial)

  val latestFetchedDataState : Flow<FetchedDataState> = mutableState

  suspend fun fetchNewData() : Result<Unit> {
    val result = remoteDataSource.fetchNewData()
    result.onSuccess {
      // A successful result becomes Cached when the source reports a cached response, otherwise
      // Fresh.
      if (it.isCache) {
        mutableState.emit(FetchedDataState.Cached)
      } else {
        mutableState.emit(FetchedDataState.Fresh)
      }
    }
    if (result.exceptionOrNull() != null) {
      mutableState.emit(FetchedDataState.Error(result.exceptionOrNull()!!))
    }

    // Drops the fetched value but keeps any failure for the caller.
    return result.map { }
  }
}
