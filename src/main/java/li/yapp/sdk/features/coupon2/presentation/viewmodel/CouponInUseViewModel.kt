/*
 * Keeps the state of the in-use coupon screen and refreshes its elapsed timers on each UiTicker
 * tick. Loading is handed to CouponInUseLoadAction, which receives this view model and reaches its
 * internal use case, mapper and state. Button clicks are sent to analytics in a coroutine. Nothing
 * in this class starts the ticker, and it is stopped when the view model is cleared.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.coupon.actions.CouponInUseLoadAction
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponInUseUseCase
import li.yapp.sdk.features.coupon2.presentation.CouponInUseViewMapper
import li.yapp.sdk.features.coupon2.presentation.entity.InUseLoadingState
import li.yapp.sdk.features.coupon2.presentation.util.UiTicker

internal class CouponInUseViewModel(
    internal val application: BaseApplication,
    internal val savedStateHandle: SavedStateHandle,
    internal val getCouponInUseUseCase: GetCouponInUseUseCase,
    internal val inUseViewMapper: CouponInUseViewMapper,
    internal val analyticsManager: AnalyticsManager,
    internal val defaultManager: YLDefaultManager
) : ViewModel() {

    /**
     * Internal and mutable so the load action can write it, while the screen only reads
     * loadingState.
     */
    internal val _loadingState = MutableStateFlow<InUseLoadingState>(InUseLoadingState.Initial)
    val loadingState: StateFlow<InUseLoadingState> = _loadingState

    // UI Ticker for timer updates
    internal val uiTicker = UiTicker(viewModelScope) {
        // Only a Loaded state gets refreshed view data; every other state is kept unchanged.
        _loadingState.update { current ->
            if (current is InUseLoadingState.Loaded) {
                // Copying the list forces recomposition of the elapsed timers.
                current.copy(inUseViewData = current.inUseViewData.refreshTimestamp())
            } else {
                current
            }
        }
    }
    /**
     * Exposes the ticker's clock to the screen.
     */
    val clock = uiTicker.clock

    override fun onCleared() {
        super.onCleared()
        // Stops ticking once the view model is cleared, so no further state updates follow.
        uiTicker.stop()
    }

    fun reloadData() {
        // Compared by equality with Loading, so a second call is skipped while a load is marked as
        // running.
        if (_loadingState.value == InUseLoadingState.Loading) return

        viewModelScope.launch { CouponInUseLoadAction(this@CouponInUseViewModel)() }
    }

    fun onButtonClick(buttonLabel: String?, masterCouponId: String) {
        viewModelScope.launch {
            // Runs in viewModelScope, so tracking still pending when the view model is cleared is
            // cancelled.
            analyticsManager.trackCouponInUseButtonClick(buttonLabel, masterCouponId)
        }
    }
}
