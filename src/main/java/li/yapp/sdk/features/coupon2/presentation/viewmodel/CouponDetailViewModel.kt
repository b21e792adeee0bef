/*
 * Keeps the state of one coupon's detail screen in a StateFlow and sends one-time haptic events
 * through a SharedFlow. Loading and the confirm dialog are handed to action classes that receive
 * this view model itself, so its internal members are what those actions read and write. As a
 * lifecycle observer it runs a UiTicker only between resume and pause, and each tick refreshes the
 * timestamps of a loaded coupon. Using a coupon marks the loaded data as processing, calls the use
 * case, emits a haptic event and then stores the final loaded state.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.coupon.actions.CouponDetailConfirmAction
import app.coupon.actions.CouponDetailLoadAction
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponDetailUseCase
import li.yapp.sdk.features.coupon2.domain.usecase.UseCouponUseCase
import li.yapp.sdk.features.coupon2.domain.valueobject.MemberCouponId
import li.yapp.sdk.features.coupon2.presentation.CouponDetailViewMapper
import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState
import li.yapp.sdk.features.coupon2.presentation.entity.use
import li.yapp.sdk.features.coupon2.presentation.util.UiTicker

internal class CouponDetailViewModel(
    internal val application: BaseApplication,
    internal val savedStateHandle: SavedStateHandle,
    internal val getCouponDetailUseCase: GetCouponDetailUseCase,
    private val useCouponUseCase: UseCouponUseCase,
    internal val detailViewMapper: CouponDetailViewMapper,
    internal val analyticsManager: AnalyticsManager,
    internal val defaultManager: YLDefaultManager
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Internal and mutable so code given this view model, such as the load action, can write it,
     * while the UI only reads loadingState.
     */
    internal val _loadingState = MutableStateFlow<DetailLoadingState>(DetailLoadingState.Initial)
    val loadingState: StateFlow<DetailLoadingState> = _loadingState

    /**
     * With no replay and no buffer, emit suspends until collectors take the event, and an event
     * emitted while nothing collects is dropped.
     */
    internal val _event = MutableSharedFlow<CouponDetailEvent>() 
    val event: SharedFlow<CouponDetailEvent> = _event.asSharedFlow() 

    // UI Ticker for timer updates
    internal val uiTicker = UiTicker(viewModelScope) {
        // Only a Loaded state gets new view data; Initial, Loading or any other state is returned
        // unchanged, so a tick before loading finishes does nothing.
        _loadingState.update { current ->
            if (current is DetailLoadingState.Loaded) {
                // Refresh the detail data with the new date/leftTime
                current.copy(detailViewData = current.detailViewData.refreshTimestamp())
            } else {
                current
            }
        }
    }
    /**
     * Exposes the ticker's clock so the screen can read the current time the ticker keeps.
     */
    val clock = uiTicker.clock

    internal var pendingMemberCouponId: String? = null

    /**
     * The ticker runs only while the owner this observer is registered with is resumed.
     */
    override fun onResume(owner: LifecycleOwner) {
        uiTicker.start()
    }

    override fun onPause(owner: LifecycleOwner) {
        uiTicker.stop()
    }

    /**
     * Cancelling the scope also ends the ticker and any load or coupon use still running.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    fun reloadData() {
        // Only skips the call when the state is already Loading, so a load launched but not yet
        // marked Loading can still be followed by a second one.
        if (_loadingState.value is DetailLoadingState.Loading) return

        viewModelScope.launch { CouponDetailLoadAction(this@CouponDetailViewModel)() }
    }

    fun dismissDialog() {
        // Only a Loaded state loses its dialog; any other state stays as it is.
        _loadingState.update { current ->
            (current as? DetailLoadingState.Loaded)?.copy(dialog = null) ?: current
        }
    }

    fun onQrScanResult(qrCode: String?) {
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch { QrScanResultAction(qrCode) }
    }

    fun onUseCouponClicked(detailViewData: DetailViewData) {
        // Runs in viewModelScope, so a click after the view model is cleared starts nothing.
        viewModelScope.launch { onDetailUseButtonClicked(detailViewData) }
    }

    /**
     * Uses the coupon shown in the loaded state and returns whether it is used afterwards.
     * Does nothing and returns false unless the loaded coupon has [memberCouponId].
     */
    internal suspend fun useCoupon(tabbarId: String, memberCouponId: String): Boolean {
        // Example: with "A" passed and the loaded coupon holding "B", the second check returns
        // false and no request is made.
        val state = _loadingState.value
        if (state !is DetailLoadingState.Loaded) return false
        if (state.detailViewData.coupon.memberCouponId != memberCouponId) return false
        // A use already in flight answers for this request too, so none is sent twice.
        if (state.detailViewData.isProcessing) return false

        // Set before the suspending call so a second call made while the request runs sees
        // isProcessing and returns false.
        _loadingState.update { DetailLoadingState.Loaded(state.detailViewData.copy(isProcessing = true)) }

        // On success the coupon is marked used locally with no reload; on failure the error dialog
        // keeps the tab bar id. The haptic event is emitted before the state changes.
        val newState = useCouponUseCase(tabbarId, MemberCouponId(memberCouponId)).fold(
            onSuccess = {
                _event.emit(CouponDetailEvent.PerformSuccessHaptic)
                DetailLoadingState.Loaded(
                    state.detailViewData.copy(
                        coupon = state.detailViewData.coupon.use(),
                        isProcessing = false
                    ),
                    null
                )
            },
            onFailure = {
                _event.emit(CouponDetailEvent.PerformErrorHaptic)
                DetailLoadingState.Loaded(
                    state.detailViewData.copy(isProcessing = false),
                    DetailLoadingState.Dialog.UseCouponErrorDialog(tabbarId)
                )
            }
        )
        // Both outcomes are built from the state read at the start, so a ticker refresh made while
        // the request was pending is replaced by this write.
        _loadingState.update { newState }
        // After success this is whatever use() leaves in isUsed; after failure it is the coupon's
        // value from before the call.
        return newState.detailViewData.coupon.isUsed
    }

    fun showConfirmDialog() {
        // Runs synchronously on the caller's thread, not in a coroutine.
        CouponDetailConfirmAction(this)()
    }

}
