/*
 * Builds a coupon's expiration caption: a fixed string for Unlimited, otherwise a countdown or an
 * end date chosen by isCountdownActive, optionally wrapped in the label resource.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon2.presentation.entity.Expiration

/** The end date, or the time left as HH:mm:ss in the last day; [withLabel] puts the caption before it. */
@Composable
fun getExpirationDisplayText(expiration: Expiration, withLabel: Boolean): AnnotatedString {
    // coerceAtLeast keeps now from falling behind the wall clock, so the ticker's default of 0
    // falls back to currentTimeMillis.
    val now = LocalSecondTicker.current.coerceAtLeast(System.currentTimeMillis())
    val text = when (expiration) {
        Expiration.Unlimited -> stringResource(R.string.mycoupon_expiration_unlimited)
        is Expiration.Absolute -> if (expiration.isCountdownActive()) {
            val secondsLeft = (expiration.time - now).coerceAtLeast(0) / 1000
            // Example: 3,725,400 ms left gives 3725 s, shown as 01:02:05; an end already passed
            // shows 00:00:00, and hours are not wrapped, so 90000 s shows 25:00:00.
            stringResource(R.string.mycoupon_expiration_left, "%02d:%02d:%02d".format(secondsLeft / 3600, secondsLeft / 60 % 60, secondsLeft % 60))
        } else {
            // Formats with the default locale and the device time zone.
            SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(Date(expiration.time))
        }
    }
    return AnnotatedString(if (withLabel) stringResource(R.string.mycoupon_expiration_label, text) else text)
}
