/*
 * Click handlers for the coupon list, written as CouponListViewModel extensions so they can reach
 * its saved state, analytics, event flow and pending QR id. Both take tabbarId from
 * savedStateHandle, or an empty string when it is absent.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.coupon2.domain.entity.Type
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon

internal suspend fun CouponListViewModel.UseCouponClickAction(target: ListCoupon) {
    val tabbarId = savedStateHandle.get<String>("tabbarId") ?: ""
    // QR coupons send their use event after the scan, with the store id.
    if (target.type != Type.SCAN_QR) {
        analyticsManager.sendEventForMyCouponListUseButton(
            application.applicationContext, defaultManager.sku, tabbarId = tabbarId, couponId = target.masterCouponId,
        )
    }
    when (target.type) {
        Type.USE -> useCoupon(tabbarId, target.memberCouponId)
        // Navigates only if the coupon is already used or useCoupon returns true; for a used
        // coupon, short-circuiting skips useCoupon.
        Type.SHOW_BARCODE -> if (target.isUsed || useCoupon(tabbarId, target.memberCouponId)) {
            _event.emit(CouponListEvent.NavigateToShowBarcode(tabbarId, target.memberCouponId))
        }
        Type.SCAN_QR -> {
            // Stored before the event is emitted, so it is already set when any collector acts on
            // NavigateToScanQr.
            pendingMemberCouponId = target.memberCouponId
            _event.emit(CouponListEvent.NavigateToScanQr)
        }
    }
}

internal fun CouponListViewModel.DetailClickAction(target: ListCoupon) {
    val tabbarId = savedStateHandle.get<String>("tabbarId") ?: ""
    // This function does not suspend, so it launches in viewModelScope to emit the detail
    // navigation event.
    viewModelScope.launch { _event.emit(CouponListEvent.NavigateToDetail(tabbarId, target.memberCouponId)) }
}
