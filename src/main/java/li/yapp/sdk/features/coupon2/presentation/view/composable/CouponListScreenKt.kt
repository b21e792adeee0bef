/*
 * Shows the coupon list screen for each ListLoadingState. Initial shows only the background,
 * Loading shows a loading screen, and Error shows a server error screen whose reload action calls
 * the interface. Loaded draws the coupon list and, when the state carries a dialog, also the
 * matching dialog. Every user action goes through the optional CouponListInterface with safe
 * calls, so with no interface (as in the previews) taps do nothing.
 */
@file:JvmName("CouponListScreenKt")

package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.coupon2.presentation.CouponListInterface
import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState

@Composable
internal fun CouponListScreen(
    loadingState: ListLoadingState,
    cli: CouponListInterface? = null,
) {
    // The background is painted on the outer Box, so Initial, which draws nothing, still shows the
    // coupon background color.
    val modifier = Modifier
        .fillMaxSize()
        .background(
            color = colorResource(id = R.color.coupon_background_color),
            RectangleShape,
        )
    Box(modifier = modifier) {
        when (loadingState) {
            ListLoadingState.Initial -> {}
            is ListLoadingState.Loading -> LoadingScreen(
                loadingScreenType = LoadingScreenType.ScreenWithNavigationBar,
            )
            is ListLoadingState.Error -> ErrorScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = Color.White,
                        RectangleShape,
                    ),
                errorType = ErrorType.ServerError,
                errorActionType = ErrorActionType.Reload(
                    { cli?.onReload() },
                ),
            )
            is ListLoadingState.Loaded -> {
                // The dialog is chosen by its type and composed in addition to the list, not in
                // place of it. Each dialog's onDismiss builds
                // app.coupon.compose.CouponListCallbackAction from cli and a per-dialog index (0,
                // 1 or 2) and invokes it at once.
                when (loadingState.dialog) {
                    // QR読み取りエラ-ダイアログのRetryボタンが押されたときの処理
                    ListLoadingState.Dialog.QrErrorDialog -> ErrorDialog(retry = { cli?.onQrErrorRetry() }, onDismiss = { app.coupon.compose.CouponListCallbackAction(cli, 0).invoke() })
                    // 利用エラーダイアログ
                    is ListLoadingState.Dialog.UseCouponErrorDialog -> RetryDialog(
                        onNegativeClick = {
                            cli?.onUseCouponErrorRetry(loadingState.dialog.memberCouponId)
                        },
                        onPositiveClick = { cli?.onUseCouponErrorCancel() },
                        onDismiss = { app.coupon.compose.CouponListCallbackAction(cli, 1).invoke() },
                    )
                    // クーポン利用の確認ダイアログ
                    is ListLoadingState.Dialog.ConfirmDialog -> {
                        // The lookup is keyed on the coupon list and the id, so it runs again only
                        // when either of them changes.
                        val coupon =
                            remember(loadingState.listViewData.coupons, loadingState.dialog.memberCouponId) {
                                loadingState.listViewData.coupons.firstOrNull { it.memberCouponId == loadingState.dialog.memberCouponId }
                            }
                        // If no coupon matches the id, for example after the list changed, no
                        // confirmation dialog is shown, but the list still is.
                        if (coupon != null) {
                            ConfirmDialog(
                                onPositiveClick = { cli?.onUseCoupon(coupon) },
                                onNegativeClick = { cli?.onUseCouponErrorCancel() },
                                onDismiss = { app.coupon.compose.CouponListCallbackAction(cli, 2).invoke() },
                            )
                        }
                    }
                    // With no pending dialog, only the list below is shown.
                    null -> {}
                }
                // The only callback action handled here is OpenQrForDisplay, which forwards the
                // action's button to the interface.
                CouponListView(
                    viewData = loadingState.listViewData,
                    cli = cli,
                    callback = { action ->
                        when (action) {
                            // タップ時にクーポン使う画面へ遷移する
                            is CouponListCallbackAction.OpenQrForDisplay -> cli?.openQrForDisplay(action.button)
                        }
                    },
                )
            }
        }
    }
}

/**
 * Preview of the loading state with no interface.
 */
@Preview(
    device = "id:pixel_3a_xl",
    backgroundColor = 0xffeaeaea,
    showBackground = true,
    showSystemUi = true,
)
@Composable
private fun CouponListScreenPreviewLoading() = YappliTheme {
    CouponListScreen(
        loadingState = ListLoadingState.Loading,
    )
}

@Preview(
    device = "id:pixel_6",
    backgroundColor = 0xffeaeaea,
    showBackground = true,
    showSystemUi = true,
)
@Composable
private fun CouponListScreenPreviewError() = YappliTheme {
    // With no interface, the Reload action on this error screen does nothing.
    CouponListScreen(
        loadingState = ListLoadingState.Error,
    )
}
