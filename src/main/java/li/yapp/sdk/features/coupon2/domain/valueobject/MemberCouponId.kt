/*
 * Typed wrapper around a member coupon id string.
 */
package li.yapp.sdk.features.coupon2.domain.valueobject

@JvmInline
value class MemberCouponId(val value: String)
