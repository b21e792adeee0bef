/*
 * Renders the detail, in-use and history coupon screens in Compose from each view model's load
 * state. CouponScreen picks loading, error or content, and content renders only for a Loaded
 * state. The detail screen gates its use button on processing, expiry, use and coupon type, and
 * draws whatever dialog the state holds on top. The in-use screen counts down the remaining in-use
 * time from the view model's clock and draws the barcode, which barcodeImage encodes as EAN-13 or
 * Code 128. The history screen lists used coupons or shows an empty-state text.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.coupon.compose.ViewStateLambda
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import dispatch.DispatchFunction
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.coupon2.domain.entity.Coupon
import li.yapp.sdk.features.coupon2.domain.entity.Type
import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState
import li.yapp.sdk.features.coupon2.presentation.entity.HistoryLoadingState
import li.yapp.sdk.features.coupon2.presentation.entity.InUseLoadingState
import li.yapp.sdk.features.coupon2.presentation.view.composable.ConfirmDialog
import li.yapp.sdk.features.coupon2.presentation.view.composable.ErrorDialog
import li.yapp.sdk.features.coupon2.presentation.view.composable.LocalSecondTicker
import li.yapp.sdk.features.coupon2.presentation.view.composable.RetryDialog
import li.yapp.sdk.features.coupon2.presentation.view.composable.getExpirationDisplayText
import li.yapp.sdk.features.coupon2.presentation.view.composable.previewImagePainter

/**
 * Loading wins over error; content composes only when neither flag is set, over the coupon
 * background colour.
 */
@Composable
private fun CouponScreen(loading: Boolean, error: Boolean, onReload: () -> Any?, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().background(colorResource(R.color.coupon_background_color))) {
        when {
            loading -> LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
            error -> ErrorScreen(Modifier.fillMaxSize().background(Color.White), ErrorType.ServerError, ErrorActionType.Reload(onReload))
            else -> content()
        }
    }
}

@Composable
private fun CouponHeader(coupon: Coupon) {
    // The image has no content description, and a null name shows as empty text.
    Image(previewImagePainter(Uri.parse(coupon.imageUrl)), null, Modifier.fillMaxWidth(), contentScale = ContentScale.Fit)
    Text(coupon.name.orEmpty(), Modifier.padding(16.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
}

@Composable
internal fun CouponDetailScreen(fragment: CouponDetailFragment) {
    val vm = fragment.viewModel
    val state by vm.loadingState.collectAsState()
    val now by vm.clock.collectAsState()
    // Both flags compare against data objects, so Initial reaches content, returns early and
    // leaves only the background.
    CouponScreen(state == DetailLoadingState.Loading, state == DetailLoadingState.Error, vm::reloadData) {
        val loaded = state as? DetailLoadingState.Loaded ?: return@CouponScreen
        val data = loaded.detailViewData
        val coupon = data.coupon
        // Descendants that read LocalSecondTicker see the clock advance on every tick.
        CompositionLocalProvider(LocalSecondTicker provides now) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                CouponHeader(coupon)
                val counting = ViewStateLambda(1, vm)() == true
                Text(
                    getExpirationDisplayText(coupon.expiration, true), Modifier.padding(horizontal = 16.dp),
                    color = if (counting) Color.Red else Color.Unspecified,
                )
                Text(coupon.description, Modifier.padding(16.dp))
                // Enabled only when nothing is processing, the coupon has not expired, and it is
                // either unused or a barcode coupon, which can be shown again after use; a used
                // USE coupon stays disabled and shows the disabled-use text.
                Button(
                    onClick = vm::showConfirmDialog,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    enabled = !data.isProcessing && !coupon.isExpired && (!coupon.isUsed || coupon.type == Type.SHOW_BARCODE),
                ) {
                    Text(if (coupon.isUsed && coupon.type != Type.SHOW_BARCODE) stringResource(R.string.coupon_disabled_use_button_text) else coupon.buttonText)
                }
            }
        }
        // Drawn after the column so the dialog sits on top; a null dialog draws nothing.
        when (loaded.dialog) {
            // Confirming closes the dialog, then uses the coupon shown.
            DetailLoadingState.Dialog.ConfirmDialog -> ConfirmDialog(
                onPositiveClick = { vm.dismissDialog(); vm.onUseCouponClicked(data) },
                onNegativeClick = vm::dismissDialog,
                onDismiss = vm::dismissDialog,
            )
            // The retry goes through the fragment, which owns the scanner launcher and the saved
            // coupon id.
            DetailLoadingState.Dialog.QrErrorDialog -> ErrorDialog(retry = fragment::retryQrScan, onDismiss = vm::dismissDialog)
            is DetailLoadingState.Dialog.UseCouponErrorDialog -> RetryDialog(
                onNegativeClick = { vm.dismissDialog(); vm.onUseCouponClicked(data) },
                onPositiveClick = vm::dismissDialog,
                onDismiss = vm::dismissDialog,
            )
            null -> {}
        }
    }
}

@Composable
internal fun CouponInUseScreen(fragment: CouponInUseFragment) {
    val vm = fragment.viewModel
    val state by vm.loadingState.collectAsState()
    val now by vm.clock.collectAsState()
    CouponScreen(state == InUseLoadingState.Loading, state == InUseLoadingState.Error, ViewStateLambda(0, fragment)) {
        // Any state other than Loaded leaves the content empty.
        val coupon = (state as? InUseLoadingState.Loaded)?.inUseViewData?.inUseData ?: return@CouponScreen
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            CouponHeader(coupon)
            // Only a Countdown restriction has an end time; other coupons, or a false view-state
            // check, show the disabled-use text.
            val end = (coupon.timeType as? Coupon.TimeRestrictionType.Countdown)?.time
            val text = if (end != null && ViewStateLambda(2, vm)() == true) {
                // Taking the later of the clock and the current time stops a lagging tick from
                // showing too much time left. With 125,400 ms to go this gives 125 s, shown as
                // "02:05"; past the end it stays at "00:00". Minutes are not capped, so 3,700 s
                // shows "61:40".
                val secondsLeft = (end - maxOf(now, System.currentTimeMillis())).coerceAtLeast(0) / 1000
                stringResource(R.string.mycoupon_in_use_left, "%02d:%02d".format(secondsLeft / 60, secondsLeft % 60))
            } else {
                stringResource(R.string.coupon_disabled_use_button_text)
            }
            Text(text, Modifier.padding(16.dp), fontSize = 32.sp, fontWeight = FontWeight.Bold)
            coupon.barcode?.let {
                // remember keyed on the code encodes it once per code. FilterQuality.None keeps
                // the bars of the one-pixel-tall bitmap sharp when it is stretched to 96 dp, and
                // the code text serves as the content description.
                Image(remember(it) { barcodeImage(it) }, it, Modifier.fillMaxWidth().padding(16.dp).height(96.dp), contentScale = ContentScale.FillBounds, filterQuality = FilterQuality.None)
                Text(it, Modifier.padding(16.dp), fontSize = 24.sp)
            }
            val close = stringResource(R.string.close)
            // Reports the close with its label and masterCouponId, then pops back to the previous
            // screen.
            Button(
                onClick = { vm.onButtonClick(close, coupon.masterCouponId); fragment.parentFragmentManager.popBackStack() },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) { Text(close) }
        }
    }
}

/** One row of bars (white quiet zones included), EAN-13 for 13 digits whose check digit holds, else Code 128. */
private fun barcodeImage(code: String): ImageBitmap {
    // Weights alternate 1 and 3 from the first digit. For 4006381333931 the weighted sum is 90, so
    // the code is drawn as EAN-13; any other length, a non-digit or a failing sum falls back to
    // Code 128.
    val ean13 = code.length == 13 && code.all(Char::isDigit) && code.withIndex().sumOf { (i, c) -> (c - '0') * (1 + i % 2 * 2) } % 10 == 0
    val format = if (ean13) BarcodeFormat.EAN_13 else BarcodeFormat.CODE_128
    // Width 0 yields the smallest full width, one pixel per module, and height 1 gives a single
    // row.
    val bars = MultiFormatWriter().encode(code, format, 0, 1)
    // Each module becomes one black or white pixel.
    val pixels = IntArray(bars.width) { if (bars[it, 0]) android.graphics.Color.BLACK else android.graphics.Color.WHITE }
    return Bitmap.createBitmap(pixels, bars.width, 1, Bitmap.Config.ARGB_8888).asImageBitmap()
}

@Composable
internal fun CouponHistoryScreen(fragment: CouponHistoryFragment) {
    val state by fragment.viewModel.loadingState.collectAsState()
    CouponScreen(state == HistoryLoadingState.Loading, state == HistoryLoadingState.Error, DispatchFunction(fragment, 29)) {
        val items = (state as? HistoryLoadingState.Loaded)?.historyViewData?.items ?: return@CouponScreen
        if (items.isEmpty()) Text(stringResource(R.string.mycoupon_history_empty), Modifier.padding(16.dp)) else
        LazyColumn(Modifier.fillMaxSize().background(Color.White)) {
            items(items) {
                Column(Modifier.padding(16.dp)) {
                    Text(it.name, fontWeight = FontWeight.Bold)
                    Text(it.usedAtText, fontSize = 12.sp)
                }
                // Adds a divider after every row, including the last.
                Divider()
            }
        }
    }
}
