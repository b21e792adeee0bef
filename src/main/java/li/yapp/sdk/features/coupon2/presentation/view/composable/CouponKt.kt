/*
 * Renders one coupon card and its parts. Coupon remembers a haptic feedback handle and works out
 * the label text, then hands both to CouponItemContent along with the coupon and its scan and use
 * callbacks, all inside a rounded, flat Surface. CouponButton enables itself from the coupon's
 * interaction flags and takes its colors from the coupon's appearance. It reads the second ticker
 * so that it recomposes as time passes. DashedDivider draws a horizontal dashed line on a Canvas,
 * and two previews show sample cards.
 */
@file:JvmName("CouponKt")

package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.rememberHapticFeedback
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon

@Composable
internal fun Coupon(
    modifier: Modifier = Modifier,
    coupon: ListCoupon,
    onQrScan: () -> Unit = {},
    onUseCoupon: () -> Unit = {},
) {
    // The handle is remembered at this level and passed down, so the content does not have to
    // create its own.
    val hapticFeedback = rememberHapticFeedback()
    // Recomputed on every recomposition of Coupon and passed down as plain text, so
    // CouponItemContent does not derive it itself.
    val labelText = coupon.getCouponListLabelText()
    // Zero elevation leaves the card without a shadow, and the 16dp shape clips the content to
    // rounded corners across the full width.
    Surface(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(size = 16.dp),
        elevation = 0.dp,
    ) {
        CouponItemContent(
            coupon = coupon,
            labelText = labelText,
            onQrScan = onQrScan,
            hapticFeedback = hapticFeedback,
            onUseCoupon = onUseCoupon,
        )
    }
}

@Preview(showSystemUi = true, showBackground = true, backgroundColor = 0xFFEAEAEA, device = "id:automotive_1024p_landscape")
@Composable
private fun CouponPreview() = YappliTheme {
    // Each index i sets every field. Status is Used for 1, Expired for 2 and CanUsable for 3.
    // showDetailBadge is true for the odd ids 1 and 3, so the badge shows with more than one
    // status.
    val coupons = (1..3).map {
        ListCoupon(
            memberCouponId = "$it",
            couponId = it,
            stampId = it,
            couponName = "クーポンその$it",
            description = "説明$it",
            maxCount = it,
            availabilityText = "利用可能期限$it",
            status = when (it) {
                1 -> ListCoupon.DisplayStatus.Used
                2 -> ListCoupon.DisplayStatus.Expired
                else -> ListCoupon.DisplayStatus.CanUsable
            },
            appearance = ListCoupon.Appearance(
                buttonBackgroundColor = Color(
                    when (it) {
                        1 -> 0xFF03A9F4
                        2 -> 0xFF9E9E9E
                        3 -> 0xFFF44336
                        else -> 0xffFFE200000
                    },
                ),
                buttonText = "使う$it",
                disabledButtonText = R.string.coupon_disabled_use_button_text,
                disableButtonBackgroundColor = R.color.coupon_disabled_button_background_color,
                disableButtonText = R.string.coupon_disabled_button_text,
            ),
            showDetailBadge = it % 2 == 1,
        )
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
    ) {
        // With 8dp of column padding and 4dp per card, each card sits 12dp from the screen edge
        // and 8dp from its neighbour.
        coupons.forEach { coupon ->
            Coupon(
                coupon = coupon,
                modifier = Modifier.padding(4.dp),
                onQrScan = {},
            )
        }
    }
}

@Preview(showSystemUi = true, showBackground = true, backgroundColor = 0xFFEAEAEA)
@Composable
private fun CouponPreviewNoTitle() = YappliTheme {
    // A null couponName shows how the card lays out with no title.
    val coupon = ListCoupon(
        memberCouponId = "1",
        couponId = 1,
        stampId = 1,
        couponName = null,
        description = "説明1",
        maxCount = 1,
        availabilityText = "利用可能期限1",
        status = ListCoupon.DisplayStatus.CanUsable,
        appearance = ListCoupon.Appearance(
            buttonBackgroundColor = Color(0xFFf44336),
            buttonText = "使う1",
            disabledButtonText = R.string.coupon_disabled_use_button_text,
            disableButtonBackgroundColor = R.color.coupon_disabled_button_background_color,
            disableButtonText = R.string.coupon_disabled_button_text,
        ),
        showDetailBadge = true,
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
    ) {
        Coupon(
            coupon = coupon,
            modifier = Modifier.padding(4.dp),
            onQrScan = {},
        )
    }
}

/**
 * Draws one dashed line, centred vertically in a full-width strip that is thickness tall. The
 * dashes and gaps are both length long, and offset shifts where the pattern starts.
 */
@Composable
@JvmName("DashedDivider") internal fun DashedDivider(
    modifier: Modifier = Modifier,
    color: Color,
    thickness: Dp = 4.dp,
    offset: Dp = 0.dp,
    length: Dp = 28.dp,
) {
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(thickness),
    ) {
        // The Dp values are converted to pixels with the canvas density. With the default 28dp at
        // density 2, dashes and gaps are each 56px.
        val (pathEffect, strokeLineWidth) = with(density) {
            val length = length.toPx()
            val pathEffect =
                PathEffect.dashPathEffect(
                    intervals = floatArrayOf(length, length),
                    offset.toPx(),
                )
            pathEffect to thickness.toPx()
        }
        // The line is placed at half the stroke width so the stroke fills the canvas height
        // exactly. For example, 4dp at density 2 gives an 8px stroke drawn at y = 4px, covering 0
        // to 8px.
        drawLine(
            color = color,
            start = Offset(x = 0f, y = strokeLineWidth / 2),
            end = Offset(x = size.width, y = strokeLineWidth / 2),
            strokeWidth = strokeLineWidth,
            pathEffect = pathEffect,
        )
    }
}

/**
 * Builds the coupon's action button. Its enabled state, colors and content all come from the
 * coupon, and the ticker read below makes time-dependent content recompose.
 */
@Composable
internal fun CouponButton(
    modifier: Modifier = Modifier,
    coupon: ListCoupon,
    onClick: () -> Unit,
) {
    // for updating in every second
    LocalSecondTicker.current

    // The button is enabled only when the coupon can be interacted with and is not already being
    // used, so a tap during an in-progress use is ignored.
    val enable = if (coupon.canInteract && coupon.isUsingCoupon.not()) true else false
    // The enabled color is already a Color value, while the disabled color is a resource id
    // resolved here against the current configuration.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = coupon.appearance.buttonBackgroundColor,
        disabledBackgroundColor = colorResource(coupon.appearance.disableButtonBackgroundColor),
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enable,
        shape = RoundedCornerShape(size = 4.dp),
        colors = buttonColors,
        content = {
            CouponButtonContent(
                coupon = coupon,
                enableImageSize = 16.dp,
            )
        },
    )
}
