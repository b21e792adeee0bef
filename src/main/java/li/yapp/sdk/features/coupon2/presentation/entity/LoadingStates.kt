/*
 * Defines the load states each coupon screen's view model reports: Initial, Loading, Error, or
 * Loaded with the mapped view data. The list and detail Loaded states also carry at most one open
 * dialog, which screens open and dismiss by copying the state. The helpers switch a Loaded state
 * to the QR error dialog. Coupon.use returns a used copy whose time restriction becomes a
 * countdown from now.
 */
package li.yapp.sdk.features.coupon2.presentation.entity

import li.yapp.sdk.features.coupon2.domain.entity.Coupon
import li.yapp.sdk.features.coupon2.presentation.viewmodel.DetailViewData
import li.yapp.sdk.features.coupon2.presentation.viewmodel.HistoryViewData
import li.yapp.sdk.features.coupon2.presentation.viewmodel.InUseViewData
import li.yapp.sdk.features.coupon2.presentation.viewmodel.ListViewData

sealed class ListLoadingState {
    data object Initial : ListLoadingState()
    data object Loading : ListLoadingState()
    data object Error : ListLoadingState()
    /**
     * A null dialog means none shows; copying with another dialog replaces the open one.
     */
    data class Loaded(val listViewData: ListViewData, val dialog: Dialog? = null) : ListLoadingState()

    sealed class Dialog {
        data object QrErrorDialog : Dialog()
        /**
         * Carries the coupon id so a retry can look the coupon up again in the loaded list.
         */
        data class UseCouponErrorDialog(val memberCouponId: String, val tabBarId: String) : Dialog()
        data class ConfirmDialog(val memberCouponId: String) : Dialog()
    }
}

sealed class DetailLoadingState {
    data object Initial : DetailLoadingState()
    data object Loading : DetailLoadingState()
    data object Error : DetailLoadingState()
    data class Loaded(val detailViewData: DetailViewData, val dialog: Dialog? = null) : DetailLoadingState()

    sealed class Dialog {
        data object ConfirmDialog : Dialog()
        data object QrErrorDialog : Dialog()
        data class UseCouponErrorDialog(val tabbarId: String) : Dialog()
    }
}

sealed class InUseLoadingState {
    data object Initial : InUseLoadingState()
    data object Loading : InUseLoadingState()
    data object Error : InUseLoadingState()
    data class Loaded(val inUseViewData: InUseViewData) : InUseLoadingState()
}

sealed class HistoryLoadingState {
    data object Initial : HistoryLoadingState()
    data object Loading : HistoryLoadingState()
    data object Error : HistoryLoadingState()
    data class Loaded(val historyViewData: HistoryViewData) : HistoryLoadingState()
}

/**
 * Any state that is not Loaded comes back unchanged, so no dialog can open over a loading or error
 * screen.
 */
fun withQrErrorDialog(state: ListLoadingState) =
    if (state is ListLoadingState.Loaded) state.copy(dialog = ListLoadingState.Dialog.QrErrorDialog) else state

fun DetailLoadingState.withQrErrorDialog() =
    if (this is DetailLoadingState.Loaded) copy(dialog = DetailLoadingState.Dialog.QrErrorDialog) else this

/** Marks the coupon used; one with an in-use period starts counting down now. */
fun Coupon.use() = copy(
    isUsed = true,
    timeType = inUseMillis?.let { Coupon.TimeRestrictionType.Countdown(System.currentTimeMillis() + it) } ?: timeType,
)
