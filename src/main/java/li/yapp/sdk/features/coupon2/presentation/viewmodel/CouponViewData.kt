/*
 * Holds the immutable screen states and one-shot events for the coupon screens. DetailViewData and
 * InUseViewData carry a timestamp that refreshTimestamp replaces through copy. Every refresh
 * therefore makes a new, unequal value, which observers that skip equal values still pass on.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

import li.yapp.sdk.features.coupon2.domain.entity.Analytics
import li.yapp.sdk.features.coupon2.domain.entity.Coupon
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon

data class ListViewData(val coupons: List<ListCoupon>)

/** [timestamp] changes on every tick so time-dependent texts are drawn again. */
data class DetailViewData(
    val coupon: Coupon,
    val analytics: Analytics,
    val isProcessing: Boolean = false,
    val timestamp: Long = System.currentTimeMillis(),
) {
    /**
     * Keeps every other field as it is; two refreshes in the same millisecond give equal objects.
     */
    fun refreshTimestamp() = copy(timestamp = System.currentTimeMillis())
}

data class InUseViewData(
    val inUseData: Coupon,
    val analytics: Analytics,
    val timestamp: Long = System.currentTimeMillis(),
) {
    fun refreshTimestamp() = copy(timestamp = System.currentTimeMillis())
}

data class HistoryViewData(val items: List<Item>) {
    data class Item(val memberCouponId: String, val name: String, val usedAtText: String)
}

/**
 * Navigation and haptic signals for the coupon detail screen; the barcode event carries tabbarId
 * and memberCouponId.
 */
sealed class CouponDetailEvent {
    data class NavigateToShowBarcode(val tabbarId: String, val memberCouponId: String) : CouponDetailEvent()
    data object NavigateToScanQr : CouponDetailEvent()
    data object PerformSuccessHaptic : CouponDetailEvent()
    data object PerformErrorHaptic : CouponDetailEvent()
}
