/*
 * Mirrors the coupon API payloads. List, single-coupon and history responses each carry a
 * MyCouponAnalyticsJSON beside their coupons or history entries. Nullable fields are the ones
 * CouponMapper fills with defaults or fallbacks.
 */
package li.yapp.sdk.features.coupon2.data.api

data class MyCouponAnalyticsJSON(val tabbarId: String)

/** type: "use", "barcode" or "qr"; times are ISO-8601 instants. */
data class MyCouponGetJSON(
    val memberCouponId: String,
    val couponId: String,
    val stampId: Int,
    val name: String?,
    val description: String,
    val imageUrl: String,
    val type: String,
    val isUsed: Boolean,
    val maxCount: Int,
    val availabilityText: String,
    val buttonText: String,
    val buttonColor: String?,
    val barcode: String?,
    val expiresAt: String?,
    val inUseSeconds: Long?,
    val usedAt: String?,
    val deleteAfterUse: Boolean,
)

/**
 * Every coupon in the list shares the one analytics object.
 */
data class MyCouponListJSON(val analytics: MyCouponAnalyticsJSON, val coupons: List<MyCouponGetJSON>)

data class MyCouponJSON(val analytics: MyCouponAnalyticsJSON, val coupon: MyCouponGetJSON)

/**
 * usedAt here is non-null, unlike in MyCouponGetJSON, and CouponMapper always parses it.
 */
data class MyCouponUsedJOSN(val memberCouponId: String, val name: String?, val usedAt: String)

data class MyCouponHistoryJSON(val analytics: MyCouponAnalyticsJSON, val histories: List<MyCouponUsedJOSN>)
