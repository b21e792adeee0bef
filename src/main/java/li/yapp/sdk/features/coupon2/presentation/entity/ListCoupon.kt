/*
 * Holds one coupon as the list screen shows it, with display colours and texts ready. Derived
 * properties use status, isUsed and inUseUntil to decide whether the card can be tapped or can
 * reopen the in-use screen. The label picks its text in a fixed order. The use extension returns a
 * used copy whose in-use window starts at the call.
 */
package li.yapp.sdk.features.coupon2.presentation.entity

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon2.domain.entity.Type

data class ListCoupon(
    val memberCouponId: String,
    val couponId: Int,
    val stampId: Int,
    val couponName: String?,
    val description: String,
    val maxCount: Int,
    val availabilityText: String,
    val status: DisplayStatus,
    val appearance: Appearance,
    val showDetailBadge: Boolean,
    val isUsed: Boolean = false,
    val masterCouponId: String = couponId.toString(),
    val imgUrl: String = "",
    val expiration: Expiration = Expiration.Unlimited,
    val type: Type = Type.USE,
    val inUseMillis: Long? = null,
    val inUseUntil: Long? = null,
    val deleteAfterUse: Boolean = false,
) {
    enum class DisplayStatus { Used, Expired, CanUsable }

    data class Appearance(
        val buttonBackgroundColor: Color,
        val buttonText: String,
        @StringRes val disabledButtonText: Int,
        @ColorRes val disableButtonBackgroundColor: Int,
        @StringRes val disableButtonText: Int,
        @get:JvmName("getTitleColor_0d7_KjU") val titleColor: Color = Color(0xFF333333),
        @get:JvmName("getLabelBackgroundColor_0d7_KjU") val labelBackgroundColor: Color = Color(0xFFEEEEEE),
        @get:JvmName("getLabelTextColor_0d7_KjU") val labelTextColor: Color = Color(0xFF333333),
        @get:JvmName("getHighlightTextColor_0d7_KjU") val highlightTextColor: Color = Color(0xFFF44336),
    )

    val title get() = couponName
    val canInteract get() = status == DisplayStatus.CanUsable
    /**
     * True only while a used coupon's inUseUntil is still ahead of the clock; a null inUseUntil
     * counts as zero, so a coupon used with no in-use period never qualifies.
     */
    val canNaviToInUse get() = isUsed && (inUseUntil ?: 0) >= System.currentTimeMillis()
    /**
     * Covers used coupons whose window has ended or that never had one.
     */
    val isUsingCoupon get() = isUsed && !canNaviToInUse

    fun shouldDeleteAfterUse() = isUsed && deleteAfterUse

    @Composable
    fun getCouponListLabelText() = when {
        isUsed || status == DisplayStatus.Used -> stringResource(appearance.disabledButtonText)
        status == DisplayStatus.Expired -> stringResource(appearance.disableButtonText)
        else -> availabilityText
    }

    companion object {
        @Composable
        fun getPreviewListData() = (1..3).map {
            ListCoupon(
                memberCouponId = "$it", couponId = it, stampId = it, couponName = "クーポンその$it",
                description = "説明$it", maxCount = it, availabilityText = "利用可能期限$it",
                status = if (it == 2) DisplayStatus.Expired else DisplayStatus.CanUsable,
                appearance = Appearance(
                    Color(0xFFF44336), "使う$it", R.string.coupon_disabled_use_button_text,
                    R.color.coupon_disabled_button_background_color, R.string.coupon_disabled_button_text,
                ),
                showDetailBadge = it % 2 == 1,
                expiration = Expiration.Absolute(System.currentTimeMillis() + it * 3_600_000L),
            )
        }
    }
}

/**
 * With inUseMillis 600,000 the copy stays reopenable for ten minutes from now; with no
 * inUseMillis, inUseUntil becomes null.
 */
fun ListCoupon.use() = copy(isUsed = true, inUseUntil = inUseMillis?.let { System.currentTimeMillis() + it })
