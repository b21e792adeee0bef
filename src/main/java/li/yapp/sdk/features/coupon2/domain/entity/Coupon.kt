/*
 * Domain model for coupons. Coupon holds one coupon with its times already in epoch millis, and
 * the list, detail, in-use and history wrappers pair coupons with Analytics. TimeRestrictionType
 * says whether an in-use countdown applies.
 */
package li.yapp.sdk.features.coupon2.domain.entity

import li.yapp.sdk.features.coupon2.presentation.entity.Expiration

/**
 * CouponMapper maps JSON type barcode to SHOW_BARCODE, qr to SCAN_QR, and anything else to USE.
 */
enum class Type { USE, SHOW_BARCODE, SCAN_QR }

data class Analytics(val tabbarId: String)

data class Coupon(
    val memberCouponId: String,
    val masterCouponId: String,
    val stampId: Int,
    val name: String?,
    val description: String,
    val imageUrl: String,
    val type: Type,
    val isUsed: Boolean,
    val isExpired: Boolean,
    val maxCount: Int,
    val availabilityText: String,
    val buttonText: String,
    val buttonColor: Int,
    val barcode: String?,
    val expiration: Expiration,
    val inUseMillis: Long?,
    val timeType: TimeRestrictionType,
    val deleteAfterUse: Boolean,
) {
    /**
     * CouponListViewMapper uses Countdown to stop a used coupon from showing as Used.
     */
    sealed class TimeRestrictionType {
        data object None : TimeRestrictionType()
        /** [time] is the epoch millis the in-use period ends at. */
        data class Countdown(val time: Long) : TimeRestrictionType()
    }
}

data class CouponList(val analytics: Analytics, val coupons: List<Coupon>)

data class CouponDetail(val analytics: Analytics, val coupon: Coupon) {
    /**
     * A shortcut so callers need not reach into coupon for the master id.
     */
    val masterCouponId get() = coupon.masterCouponId
}

data class CouponInUse(val analytics: Analytics, val coupon: Coupon)

data class CouponHistory(val analytics: Analytics, val histories: List<History>) {
    /**
     * usedAt is epoch millis, which CouponHistoryViewMapper formats for display.
     */
    data class History(val memberCouponId: String, val name: String, val usedAt: Long)
}
