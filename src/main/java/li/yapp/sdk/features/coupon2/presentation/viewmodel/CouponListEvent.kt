/*
 * One-time events for the coupon list: the navigation events carry the tab bar and member coupon
 * ids, and the haptic events carry no data.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

/**
 * ============
 * One-time Events
 * ============
 */

sealed class CouponListEvent {
    data class NavigateToShowBarcode(val tabbarId: String, val memberCouponId: String) : CouponListEvent()
    data class NavigateToDetail(val tabbarId: String, val memberCouponId: String) : CouponListEvent()
    data object NavigateToScanQr : CouponListEvent()
    data object PerformSuccessHaptic : CouponListEvent()
    data object PerformErrorHaptic : CouponListEvent()
}
