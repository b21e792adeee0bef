/*
 * Handles the detail screen's use button as an extension on CouponDetailViewModel, branching on
 * coupon type. The coupon is read from the current Loaded state, while the tabbar id and master
 * coupon id come from the passed detailViewData. USE coupons are used at once, SHOW_BARCODE
 * coupons are used if needed and then opened as a barcode, and SCAN_QR coupons only store a
 * pending id and navigate to the scanner, whose result the QR scan action completes.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

import li.yapp.sdk.features.coupon2.domain.entity.Type
import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState

internal suspend fun CouponDetailViewModel.onDetailUseButtonClicked(detailViewData: DetailViewData) {
    val originalState = _loadingState.value
    // Nothing happens, not even analytics, unless the screen has loaded.
    if (originalState !is DetailLoadingState.Loaded) return

    val tabBarId = detailViewData.analytics.tabbarId
    val couponId = detailViewData.coupon.masterCouponId

    originalState.detailViewData.coupon.let { coupon ->
        // QRスキャン以外の場合のみ利用イベントを送信
        if (coupon.type != Type.SCAN_QR) {
            analyticsManager.sendEventForMyCouponDetailUseButton(
                application.applicationContext,
                defaultManager.sku,
                tabBarId,
                couponId
            )
        }

        when (coupon.type) {
            // 「この画面で即座に使用」クーポンなら即座にクーポン使用処理を行う
            Type.USE -> useCoupon(tabBarId, coupon.memberCouponId)
            // 「バーコード表示」クーポンの場合は、まだ利用していなければ利用してから表示する
            Type.SHOW_BARCODE -> {
                // An already used coupon goes straight to the barcode without a second use.
                if (coupon.isUsed) _event.emit(
                    CouponDetailEvent.NavigateToShowBarcode(tabBarId, coupon.memberCouponId))
                else {
                    val result = useCoupon(tabBarId, coupon.memberCouponId)
                    // Navigation happens only when useCoupon reports the coupon as used
                    // afterwards; a failure leaves the user on the detail screen.
                    if (result) _event.emit(
                        CouponDetailEvent.NavigateToShowBarcode(tabBarId, coupon.memberCouponId))
                }
            }
            // 「QRコードをスキャン」クーポンの場合、一旦 useCoupon() する前に「QRコードスキャン」画面に遷移
            Type.SCAN_QR -> {
                // Stored so the scan result action knows which coupon to use once the scanner
                // returns.
                pendingMemberCouponId = coupon.memberCouponId
                _event.emit(CouponDetailEvent.NavigateToScanQr)
            }
        }
    }
}
