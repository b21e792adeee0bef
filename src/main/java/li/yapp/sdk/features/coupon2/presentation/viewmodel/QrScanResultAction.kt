/*
 * Completes a SCAN_QR use after the scanner returns, consuming the pending coupon id that the use
 * button stored. A missing code or missing pending id shows the QR error dialog. Otherwise the
 * code is validated against the screen's tabbar id. A valid result sends analytics with its store
 * id and uses the coupon under the validated tabbar id.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

import kotlinx.coroutines.flow.update
import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState
import li.yapp.sdk.features.coupon2.presentation.entity.withQrErrorDialog
import li.yapp.sdk.features.coupon2.presentation.util.QrCodeValidationResult
import li.yapp.sdk.features.coupon2.presentation.util.QrCodeValidator

/**
 * QR コードリーダーからの結果を受け取った場合の処理
 */
internal suspend fun CouponDetailViewModel.QrScanResultAction(qrCode: String?) {
    val targetMemberCouponId = this.pendingMemberCouponId
    // Cleared before any check, so each stored id serves at most one scan result, even a failed
    // one.
    pendingMemberCouponId = null

    // エラー系処理
    if (qrCode == null || targetMemberCouponId == null) {
        // The dialog is applied to whatever state is current, without requiring Loaded.
        _loadingState.update { it.withQrErrorDialog() }
        return
    }

    // 成功系処理
    val listViewData = _loadingState.value as? DetailLoadingState.Loaded ?: return
    val tabBarId = listViewData.detailViewData.analytics.tabbarId

    // QR code の検証
    when (val qrResult = QrCodeValidator.validate(qrCode, tabBarId)) {
        is QrCodeValidationResult.Invalid -> _loadingState.update { it.withQrErrorDialog() }
        is QrCodeValidationResult.Valid -> {
            analyticsManager.sendEventForMyCouponDetailUseButton(
                application.applicationContext,
                defaultManager.sku,
                qrResult.tabbarId,
                listViewData.detailViewData.coupon.masterCouponId,
                qrResult.storeId
            )

            // Uses the tabbar id returned by the validator, not the screen's own.
            useCoupon(qrResult.tabbarId, targetMemberCouponId)
        }
    }
}
