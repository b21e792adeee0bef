/*
 * Handles the result of a QR scan for a pending coupon. The pending id is taken and cleared first.
 * A cancelled scan or a missing pending id shows the QR error dialog; otherwise, if the list is
 * loaded, the code is validated against the saved tab bar id. A valid code sends a use-button
 * analytics event when the coupon is in the list, then asks the view model to use it. An invalid
 * code shows the error dialog.
 */
package app.coupon.actions

import kotlinx.coroutines.flow.update
import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState
import li.yapp.sdk.features.coupon2.presentation.entity.withQrErrorDialog
import li.yapp.sdk.features.coupon2.presentation.util.QrCodeValidationResult
import li.yapp.sdk.features.coupon2.presentation.util.QrCodeValidator
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel

class CouponListQrAction(
    private val viewModel: CouponListViewModel,
    private val qrCode: String?,
) {
    /**
     * QRコード読み取り結果のバリデーションを行い、結果に応じた処理を行います。
     * - 読み取りキャンセルの場合: 現在の状態に "QRコードエラー" ダイアログを設定し表示
     * - 正常なQRの場合: クーポン利用アクションを実行
     * - フォーマット不正の場合: 現在の状態に "QRコードエラー" ダイアログを設定し表示
     *
     * qrCode は読み取ったQRコード文字列（null の場合はキャンセル）
     */
    suspend operator fun invoke() {
        val pendingMemberCouponId = viewModel.pendingMemberCouponId
        // pendingMemberCouponId をクリア
        viewModel.pendingMemberCouponId = null
        if ((qrCode == null) || (pendingMemberCouponId == null)) {
            // 読み取りキャンセルまたはエラーの場合は、ダイアログを表示
            viewModel._loadingState.update{ withQrErrorDialog(it) }
            return
        }
        val currentState = viewModel._loadingState.value
        // When the list is not loaded, nothing happens and no dialog is shown, although the
        // pending id is already gone.
        if (currentState !is ListLoadingState.Loaded) {
            return
        }
        val tabbarId = viewModel.savedStateHandle.get<String>("tabbarId") ?: ""
        val result = QrCodeValidator.validate(qrCode, tabbarId)

        when (result) {
            is QrCodeValidationResult.Valid -> {
                val memberCouponId = pendingMemberCouponId
                // アナリティクス送信
                val coupon = currentState.listViewData.coupons.find { it.memberCouponId == memberCouponId }
                // A coupon missing from the loaded list skips analytics but is still used.
                if (coupon != null) {
                    viewModel.analyticsManager.sendEventForMyCouponListUseButton(
                        viewModel.application.applicationContext,
                        viewModel.defaultManager.sku,
                        tabbarId = result.tabbarId,
                        couponId =  coupon.masterCouponId,
                        qrId = result.storeId,
                    )
                }
                // 正常なQR: クーポン利用アクションを実行
                viewModel.useCoupon(tabbarId = result.tabbarId, memberCouponId = memberCouponId)
            }

            QrCodeValidationResult.Invalid -> {
                // フォーマット不正: "QRコードエラー" ダイアログを表示
                viewModel._loadingState.update { withQrErrorDialog(it) }
            }
        }
    }
}
