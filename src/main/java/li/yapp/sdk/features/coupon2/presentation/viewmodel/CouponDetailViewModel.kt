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

/**
 * Registers as a lifecycle observer so the ticker runs only while the screen is resumed.
 */
internal class CouponDetailViewModel(
    private val application: BaseApplication,
    private val savedStateHandle: SavedStateHandle,
    private val getCouponDetailUseCase: GetCouponDetailUseCase,
    private val useCouponUseCase: UseCouponUseCase,
    private val mapper: CouponDetailViewMapper,
    private val analyticsManager: AnalyticsManager,
    private val defaultManager: YLDefaultManager
) : ViewModel(), DefaultLifecycleObserver {
    private val _loadingState = MutableStateFlow<DetailLoadingState>(DetailLoadingState.Initial)
    val loadingState: StateFlow<DetailLoadingState> = _loadingState

    /**
     * No replay and no buffer, so an event emitted while nothing is collecting is dropped, not
     * queued.
     */
    private val _event = MutableSharedFlow<CouponDetailEvent>() 
    val event: SharedFlow<CouponDetailEvent> = _event.asSharedFlow() 

    // UI Ticker for timer updates
    private val uiTicker = UiTicker(viewModelScope) {
        // Only a Loaded state is refreshed on each tick; every other state passes through
        // unchanged.
        _loadingState.update { current ->
            if (current is DetailLoadingState.Loaded) {
                // Refresh the detail data with the new date/leftTime
                current.copy(detailViewData = current.detailViewData.refreshTimestamp())
            } else {
                current
            }
        }
    }
    val clock = uiTicker.clock

    private var scannedQrCode: String? = null

    override fun onResume(owner: LifecycleOwner) {
        uiTicker.start()
    }

    override fun onPause(owner: LifecycleOwner) {
        uiTicker.stop()
    }

    /**
     * Cancels every coroutine in viewModelScope, including a pending load or coupon use.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    fun reloadData() {
        // Skips the call while a load is already in flight.
        if (_loadingState.value is DetailLoadingState.Loading) return

        viewModelScope.launch {
            _loadingState.update { DetailLoadingState.Loading }

            // Missing arguments fall back to an empty id and false; the use case still receives
            // them.
            val memberCouponId: String = savedStateHandle["memberCouponId"] ?: ""
            val isGift: Boolean = savedStateHandle["isGift"] ?: false

            getCouponDetailUseCase(memberCouponId, isGift)
                .onSuccess { domainModel ->
                    val viewData = mapper.map(domainModel)
                    // A successful reload always clears any open dialog.
                    _loadingState.update { DetailLoadingState.Loaded(viewData, null) }
                }
                .onFailure { e -> 
                    _loadingState.update { DetailLoadingState.Error(e.localizedMessage ?: "Unknown Error") }
                }
        }
    }

    fun dismissDialog() {
        _loadingState.update { current ->
            (current as? DetailLoadingState.Loaded)?.copy(dialog = null) ?: current
        }
    }

    fun onQrScanResult(qrCode: String?) {
        viewModelScope.launch {
            // Kept even when the detail isn't loaded, so a later button tap can reuse it.
            scannedQrCode = qrCode
            val state = _loadingState.value as? DetailLoadingState.Loaded ?: return@launch
            // A null scan result is sent as an empty string.
            useCoupon(qrCode.orEmpty(), state.detailViewData.coupon.memberCouponId)
        }
    }

    fun onUseCouponClicked(detailViewData: DetailViewData) {
        viewModelScope.launch {
            // Uses the last scanned code, or an empty string if none was scanned.
            useCoupon(scannedQrCode.orEmpty(), detailViewData.coupon.memberCouponId)
        }
    }

    /**
     * Uses the coupon shown in the loaded state and returns whether it is used afterwards.
     * Does nothing and returns false unless the loaded coupon has [memberCouponId].
     */
    private suspend fun useCoupon(qrCode: String, memberCouponId: String): Boolean {
        val state = _loadingState.value
        if (state !is DetailLoadingState.Loaded) return false
        // Ignores a request for a coupon other than the one currently loaded.
        if (state.detailViewData.coupon.memberCouponId != memberCouponId) return false

        _loadingState.update { DetailLoadingState.Loaded(state.detailViewData.copy(isProcessing = true)) }

        // On success the coupon is marked used locally with no reload; on failure the error dialog
        // keeps the submitted code. The haptic event is emitted before the state changes.
        val newState = useCouponUseCase(qrCode, MemberCouponId(memberCouponId)).fold(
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
                    DetailLoadingState.Dialog.UseCouponErrorDialog(qrCode)
                )
            }
        )
        _loadingState.update { newState }
        // False after a failure unless the coupon was already used.
        return newState.detailViewData.coupon.isUsed
    }

    fun showConfirmDialog() {
        viewModelScope.launch {
            // The confirm dialog appears only over a Loaded state; otherwise nothing changes.
            val config = CouponDetailConfiguration.detailConfirmAlert
            _loadingState.update { current ->
                (current as? DetailLoadingState.Loaded)?.copy(dialog = config) ?: current
            }
        }
    }

}
