/*
 * Converts coupon API JSON into domain entities, turning ISO-8601 strings into epoch millis.
 * Expiry is judged against the injected Clock's time at the moment of mapping. The list and
 * history overloads build on the single-coupon and analytics overloads.
 */
package li.yapp.sdk.features.coupon2.data.api.mapper

import app.mapper.SwitchMapper
import java.time.Clock
import java.time.Instant
import li.yapp.sdk.features.coupon2.data.api.MyCouponAnalyticsJSON
import li.yapp.sdk.features.coupon2.data.api.MyCouponGetJSON
import li.yapp.sdk.features.coupon2.data.api.MyCouponHistoryJSON
import li.yapp.sdk.features.coupon2.data.api.MyCouponListJSON
import li.yapp.sdk.features.coupon2.domain.entity.Analytics
import li.yapp.sdk.features.coupon2.domain.entity.Coupon
import li.yapp.sdk.features.coupon2.domain.entity.CouponHistory
import li.yapp.sdk.features.coupon2.domain.entity.CouponList
import li.yapp.sdk.features.coupon2.domain.entity.Type
import li.yapp.sdk.features.coupon2.presentation.entity.Expiration

class CouponMapper(private val clock: Clock) {
    fun map(json: MyCouponAnalyticsJSON) = Analytics(json.tabbarId)

    fun map(json: MyCouponListJSON) = CouponList(map(json.analytics), json.coupons.map(::map))

    /**
     * A null history name becomes an empty string, and each usedAt is parsed as an instant.
     */
    fun map(json: MyCouponHistoryJSON) = CouponHistory(
        map(json.analytics),
        json.histories.map { CouponHistory.History(it.memberCouponId, it.name.orEmpty(), millis(it.usedAt)) },
    )

    fun map(json: MyCouponGetJSON): Coupon {
        // expiresAt and usedAt are parsed only when present. A present but malformed string makes
        // Instant.parse throw DateTimeParseException, which fails the whole mapping.
        val expiresAt = json.expiresAt?.let(::millis)
        // Converts seconds to millis: inUseSeconds 300 gives 300_000.
        val inUseMillis = json.inUseSeconds?.times(1000)
        val usedAt = json.usedAt?.let(::millis)
        // isExpired is computed once here and never updated: expiresAt 1_000 against a clock
        // reading 1_500 gives true. Types other than barcode or qr map to USE. A null buttonColor
        // uses a fixed default string, and an unparseable one makes Color.parseColor throw
        // IllegalArgumentException. Without expiresAt the expiration is Unlimited.
        return Coupon(
            memberCouponId = SwitchMapper(22)(json) as String,
            masterCouponId = json.couponId,
            stampId = json.stampId,
            name = json.name,
            description = json.description,
            imageUrl = json.imageUrl,
            type = when (json.type) {
                "barcode" -> Type.SHOW_BARCODE
                "qr" -> Type.SCAN_QR
                else -> Type.USE
            },
            isUsed = json.isUsed,
            isExpired = expiresAt != null && expiresAt < clock.millis(),
            maxCount = json.maxCount,
            availabilityText = json.availabilityText,
            buttonText = json.buttonText,
            buttonColor = android.graphics.Color.parseColor(json.buttonColor ?: "#F44336"),
            barcode = json.barcode,
            expiration = expiresAt?.let { Expiration.Absolute(it) } ?: Expiration.Unlimited,
            inUseMillis = inUseMillis,
            timeType = if (usedAt != null && inUseMillis != null) {
                // The countdown ends at usedAt plus inUseMillis: usedAt 10_000 with inUseSeconds
                // 300 ends at 310_000.
                Coupon.TimeRestrictionType.Countdown(usedAt + inUseMillis)
            } else {
                // Missing either usedAt or inUseSeconds means no countdown, even for a used
                // coupon.
                Coupon.TimeRestrictionType.None
            },
            deleteAfterUse = json.deleteAfterUse,
        )
    }

    /**
     * Returns milliseconds since the epoch for a string in the ISO-8601 instant form that
     * Instant.parse reads.
     */
    private fun millis(iso: String) = Instant.parse(iso).toEpochMilli()
}
