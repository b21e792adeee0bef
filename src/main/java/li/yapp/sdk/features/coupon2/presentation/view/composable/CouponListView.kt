/*
 * Draws the coupon list and its dialogs with Compose. CouponListView turns ListViewData into one
 * keyed Coupon row per ListCoupon, followed by a trailing text button. QR requests go back to the
 * caller as CouponListCallbackAction. Use clicks and the trailing button go to app.coupon.compose
 * objects built on the optional CouponListInterface. CouponButtonContent picks a button face from
 * the coupon's flags, and the three dialogs wrap AlertDialog.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.coupon.compose.CancelButtonText
import app.coupon.compose.CloseButtonText
import app.coupon.compose.ConfirmUseButtonText
import app.coupon.compose.EventLambda
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.HapticFeedbackPerformer
import li.yapp.sdk.features.coupon2.presentation.CouponListInterface
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon
import li.yapp.sdk.features.coupon2.presentation.viewmodel.ListViewData

/** Epoch millis of the last UI tick; reading it redraws every second. */
val LocalSecondTicker = compositionLocalOf { 0L }

/**
 * Actions passed up through CouponListView's callback parameter; with the default callback they
 * are simply dropped.
 */
sealed interface CouponListCallbackAction {
    data class OpenQrForDisplay(val button: ListCoupon) : CouponListCallbackAction
}

@Composable
internal fun CouponListView(
    modifier: Modifier = Modifier,
    viewData: ListViewData,
    cli: CouponListInterface? = null,
    callback: (CouponListCallbackAction) -> Unit = {},
) {
    Box(modifier.fillMaxSize()) {
        // The empty message is drawn over the list rather than replacing it, so the LazyColumn and
        // its trailing button still show when there are no coupons.
        if (viewData.coupons.isEmpty()) {
            Text(stringResource(R.string.mycoupon_empty), Modifier.align(Alignment.Center))
        }
        LazyColumn(contentPadding = PaddingValues(8.dp)) {
            // memberCouponId must be unique within the list, since LazyColumn rejects duplicate
            // keys; when cli is null, a row's use click does nothing.
            items(viewData.coupons, key = { it.memberCouponId }) { coupon ->
                Coupon(
                    modifier = Modifier.padding(4.dp),
                    coupon = coupon,
                    onQrScan = { callback(CouponListCallbackAction.OpenQrForDisplay(coupon)) },
                    onUseCoupon = { cli?.let { EventLambda(0, it)(coupon) } },
                )
            }
            item {
                // The name is qualified because this package declares its own
                // CouponListCallbackAction; cli is passed on even when it is null.
                TextButton(onClick = { app.coupon.compose.CouponListCallbackAction(cli, 4).invoke() }) {
                    Text(stringResource(R.string.mycoupon_history))
                }
            }
        }
    }
}

/**
 * The unqualified name would call this same function, so it reaches
 * app.coupon.compose.CouponItemContent by its full name, passes every argument through unchanged
 * and runs the result in the current composition.
 */
@Composable
internal fun CouponItemContent(
    coupon: ListCoupon,
    labelText: String,
    onQrScan: () -> Unit,
    hapticFeedback: HapticFeedbackPerformer,
    onUseCoupon: () -> Unit,
) {
    app.coupon.compose.CouponItemContent(coupon, labelText, onQrScan, hapticFeedback, onUseCoupon).invoke(currentComposer, 0)
}

/**
 * Emits its children straight into the caller's layout, so the calling row or button decides how
 * they are arranged.
 */
@Composable
internal fun CouponButtonContent(coupon: ListCoupon, enableImageSize: Dp) {
    // The active face shows only when canInteract is true and no use is in progress; for example,
    // canInteract with isUsingCoupon true falls to the disabled text.
    if (coupon.canInteract && !coupon.isUsingCoupon) {
        Icon(Icons.Filled.Check, null, Modifier.size(enableImageSize), tint = Color.White)
        Spacer(Modifier.width(4.dp))
        // buttonText is already a string, while the two disabled texts below are resource ids
        // resolved through stringResource.
        Text(coupon.appearance.buttonText, color = Color.White)
    } else {
        // A used coupon shows disabledButtonText; any other inactive coupon, including one whose
        // use is in progress, shows disableButtonText.
        val text = if (coupon.isUsed) coupon.appearance.disabledButtonText else coupon.appearance.disableButtonText
        Text(stringResource(text), color = Color.White)
    }
}

/** Runs one of the Java button texts as a TextButton's content. */
@Suppress("UNCHECKED_CAST")
private fun buttonText(content: Function3<*, *, *, *>): @Composable RowScope.() -> Unit =
    { (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0) }

/**
 * The close button and outside taps both call onDismiss, which does nothing by default, so the
 * caller must stop composing the dialog to hide it.
 */
@Composable
internal fun ErrorDialog(retry: () -> Unit, onDismiss: () -> Unit = {}) = AlertDialog(
    onDismissRequest = onDismiss,
    text = { Text(stringResource(R.string.mycoupon_dialog_qr_error)) },
    confirmButton = { TextButton(onClick = retry) { Text(stringResource(R.string.mycoupon_dialog_retry)) } },
    dismissButton = { TextButton(onClick = onDismiss, content = buttonText(CloseButtonText.INSTANCE)) },
)

/** The negative button retries and the positive one gives up. */
@Composable
internal fun RetryDialog(onNegativeClick: () -> Unit, onPositiveClick: () -> Unit, onDismiss: () -> Unit = {}) = AlertDialog(
    onDismissRequest = onDismiss,
    text = { Text(stringResource(R.string.mycoupon_dialog_use_error)) },
    confirmButton = { TextButton(onClick = onNegativeClick) { Text(stringResource(R.string.mycoupon_dialog_retry)) } },
    dismissButton = { TextButton(onClick = onPositiveClick, content = buttonText(CancelButtonText.PRIMARY)) },
)

/**
 * Here the confirm button carries the positive action, the reverse of RetryDialog; an outside tap
 * calls onDismiss, not onNegativeClick.
 */
@Composable
internal fun ConfirmDialog(onPositiveClick: () -> Unit, onNegativeClick: () -> Unit, onDismiss: () -> Unit = {}) = AlertDialog(
    onDismissRequest = onDismiss,
    text = { Text(stringResource(R.string.mycoupon_dialog_confirm)) },
    confirmButton = { TextButton(onClick = onPositiveClick, content = buttonText(ConfirmUseButtonText.INSTANCE)) },
    dismissButton = { TextButton(onClick = onNegativeClick, content = buttonText(CancelButtonText.SECONDARY)) },
)
