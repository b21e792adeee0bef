package li.yapp.sdk.features.coupon2.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponInUseUseCase
import li.yapp.sdk.features.coupon2.presentation.CouponInUseViewMapper
import li.yapp.sdk.features.coupon2.presentation.entity.InUseLoadingState
import li.yapp.sdk.features.coupon2.presentation.util.UiTicker

/**
 * The ticker is stopped when the model is cleared; nothing here ties it to the screen lifecycle.
 */
internal class CouponInUseViewModel(
    private val application: BaseApplication,
    private val savedStateHandle: SavedStateHandle,
    private val getCouponInUseUseCase: GetCouponInUseUseCase,
    private val mapper: CouponInUseViewMapper,
    private val analyticsManager: AnalyticsManager,
    private val defaultManager: YLDefaultManager
) : ViewModel() {

    private val _loadingState = MutableStateFlow<InUseLoadingState>(InUseLoadingState.Initial)
    val loadingState: StateFlow<InUseLoadingState> = _loadingState

    // UI Ticker for timer updates
    private val uiTicker = UiTicker(viewModelScope) {
        // Only a Loaded state is refreshed on each tick; other states pass through unchanged.
        _loadingState.update { current ->
            if (current is InUseLoadingState.Loaded) {
                // Copying the list forces recomposition of the elapsed timers.
                current.copy(data = current.data.refreshTimestamp())
            } else {
                current
            }
        }
    }
    val clock = uiTicker.clock

    override fun onCleared() {
        super.onCleared()
        uiTicker.stop()
    }

    fun reloadData() {
        // Skips the call while a load is already in flight.
        if (_loadingState.value == InUseLoadingState.Loading) return

        viewModelScope.launch {
            _loadingState.update { InUseLoadingState.Loading }

            // Only failures carried in the Result become Error; Result.map does not catch an
            // exception thrown by the mapper.
            getCouponInUseUseCase()
                .map { domainList ->
                     mapper.map(domainList)
                }
                .fold(
                    onSuccess = { uiItems ->
                        _loadingState.update { InUseLoadingState.Loaded(uiItems) }
                    },
                    onFailure = { t ->
                        _loadingState.update { InUseLoadingState.Error(t.localizedMessage ?: "Unknown Error") }
                    }
                )
        }
    }

    fun onButtonClick(buttonLabel: String?, masterCouponId: String) {
        viewModelScope.launch {
            // The label may be null and is passed through to tracking as is.
            analyticsManager.trackCouponInUseButtonClick(buttonLabel, masterCouponId)
        }
    }
}
