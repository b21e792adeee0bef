/*
 * Holds the loading state of a video screen as flows that a view can observe. reloadData runs in
 * viewModelScope. It sets Loading, clears the cache error, asks the use case for the list at the
 * injected URL, and then publishes either Success or Error. On success it also emits any network
 * error that came with the returned data and records the YouTube play type. The URL is given at
 * creation through the assisted Factory, so each instance is bound to one URL.
 */
package li.yapp.sdk.features.video.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase

class YLVideoViewModel @AssistedInject constructor(
    private val useCase: YLVideoUseCase,
    @Assisted private val requestUrl: String,
) : ViewModel() {
    /**
     * Stays Initial until reloadData first runs, and a StateFlow hands its latest status to each
     * new collector.
     */
    private val mutableStatus = MutableStateFlow<Status>(Status.Initial)

    val status = mutableStatus.asStateFlow()

    /**
     * Has no replay, so emissions made while nobody collects are lost; null means the current data
     * carries no error.
     */
    private val mutableCacheErrorType = MutableSharedFlow<ErrorType?>()
    val cacheErrorType = mutableCacheErrorType.asSharedFlow()

    sealed class Status {
        data object Initial : Status()
        data class Success(val data: YLVideoData): Status()
        data class Error(val errorType: ErrorType): Status()
        data object Loading : Status()
    }

    /**
     * Keeps YOUTUBE_APP until a load succeeds, and a failed load leaves the last value in place.
     */
    var youtubePlayType = YLVideoData.YoutubePlayType.YOUTUBE_APP
        private set

    fun reloadData() {
        viewModelScope.launch {
            mutableStatus.emit(Status.Loading)
            mutableCacheErrorType.emit(null)

            // On failure only the log and the Error status happen, and youtubePlayType and the
            // cache error are left as set above.
            useCase.requestList(requestUrl = requestUrl).fold(
                onSuccess = { response ->
                    val data = response.get()
                    mutableStatus.emit(Status.Success(data = data))

                    // Data served from cache may still carry the network error that forced the fallback
                    val errorType = response.exception?.let {
                        ErrorType.fromNetWorkError(it)
                    }
                    mutableCacheErrorType.emit(errorType)
                    youtubePlayType = data.youtubePlayType
                },
                onFailure = { throwable ->
                    LogInstrumentation.e(TAG, "[reloadData][error] error.message=" + throwable.message, throwable)
                    mutableStatus.emit(
                        Status.Error(
                            ErrorType.fromNetWorkError(
                                throwable
                            )
                        )
                    )
                },
            )
        }
    }

    companion object {
        /**
         * Used as the log tag for failures in reloadData.
         */
        val TAG: String = "YLVideoFragment"
    }

    @AssistedFactory
    fun interface Factory {
        fun create(requestUrl: String): YLVideoViewModel
    }
}
