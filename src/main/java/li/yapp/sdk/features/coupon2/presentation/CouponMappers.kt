/*
 * Turns coupon domain entities into screen data. List coupons become ListCoupon rows with a
 * display status and button appearance. Detail and in-use data pass the coupon and analytics
 * through, and history entries get a locale-formatted date and time string.
 */
package li.yapp.sdk.features.coupon2.presentation

import android.content.Context
import app.mapper.SwitchMapper
import android.text.format.DateFormat
import androidx.compose.ui.graphics.Color
import java.util.Date
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon2.domain.entity.Coupon
import li.yapp.sdk.features.coupon2.domain.entity.CouponDetail
import li.yapp.sdk.features.coupon2.domain.entity.CouponHistory
import li.yapp.sdk.features.coupon2.domain.entity.CouponInUse
import li.yapp.sdk.features.coupon2.domain.entity.CouponList
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon
import li.yapp.sdk.features.coupon2.presentation.viewmodel.DetailViewData
import li.yapp.sdk.features.coupon2.presentation.viewmodel.HistoryViewData
import li.yapp.sdk.features.coupon2.presentation.viewmodel.InUseViewData
import li.yapp.sdk.features.coupon2.presentation.viewmodel.ListViewData

class CouponListViewMapper {
    /**
     * Each mapped ListCoupon is also handed to SwitchMapper; onEach returns the same list, so
     * ListViewData gets the rows in order.
     */
    fun map(list: CouponList) = ListViewData(list.coupons.map(::map).onEach { SwitchMapper(29)(it) })

    /**
     * A masterCouponId that is not a decimal Int gives couponId 0, while "42" gives 42; the raw
     * string is kept in masterCouponId. The detail badge shows only for a non-empty description,
     * and inUseUntil is the Countdown end or null.
     */
    fun map(coupon: Coupon) = ListCoupon(
        memberCouponId = coupon.memberCouponId,
        couponId = coupon.masterCouponId.toIntOrNull() ?: 0,
        stampId = coupon.stampId,
        couponName = coupon.name,
        description = coupon.description,
        maxCount = coupon.maxCount,
        availabilityText = coupon.availabilityText,
        status = when {
            // A used coupon still counting down is not Used: it falls through to the expiry check
            // and, if not expired, shows as CanUsable.
            coupon.isUsed && coupon.timeType !is Coupon.TimeRestrictionType.Countdown -> ListCoupon.DisplayStatus.Used
            // Checked after Used, so a used coupon without a countdown shows as Used even when
            // also expired.
            coupon.isExpired -> ListCoupon.DisplayStatus.Expired
            else -> ListCoupon.DisplayStatus.CanUsable
        },
        appearance = ListCoupon.Appearance(
            buttonBackgroundColor = Color(coupon.buttonColor),
            buttonText = coupon.buttonText,
            disabledButtonText = R.string.coupon_disabled_use_button_text,
            disableButtonBackgroundColor = R.color.coupon_disabled_button_background_color,
            disableButtonText = R.string.coupon_disabled_button_text,
        ),
        showDetailBadge = coupon.description.isNotEmpty(),
        isUsed = coupon.isUsed,
        masterCouponId = coupon.masterCouponId,
        imgUrl = coupon.imageUrl,
        expiration = coupon.expiration,
        type = coupon.type,
        inUseMillis = coupon.inUseMillis,
        inUseUntil = (coupon.timeType as? Coupon.TimeRestrictionType.Countdown)?.time,
        deleteAfterUse = coupon.deleteAfterUse,
    )
}

class CouponDetailViewMapper {
    /**
     * An empty tabbarId in the detail's analytics is replaced by the caller's tabbarId, while a
     * non-empty one is kept; copy leaves the original Analytics unchanged.
     */
    fun map(tabbarId: String, detail: CouponDetail) =
        DetailViewData(detail.coupon, detail.analytics.copy(tabbarId = detail.analytics.tabbarId.ifEmpty { tabbarId }))
}

class CouponInUseViewMapper {
    fun map(inUse: CouponInUse) = InUseViewData(inUse.coupon, inUse.analytics)
}

class CouponHistoryViewMapper(private val context: Context) {
    /**
     * Entries keep their order. Each usedAt is shown in the device locale's date format and time
     * format, joined by a space.
     */
    fun map(history: CouponHistory) = HistoryViewData(history.histories.map {
        val date = Date(it.usedAt)
        HistoryViewData.Item(
            it.memberCouponId, it.name,
            "${DateFormat.getDateFormat(context).format(date)} ${DateFormat.getTimeFormat(context).format(date)}",
        )
    })
}
