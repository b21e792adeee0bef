/*
 * Callback contracts for coupon screens. The list screen reports reloads, retries, dialog and
 * history actions, and use requests, some carrying a ListCoupon or a member coupon id. The in-use
 * and history screens report only an error-action click.
 */
package li.yapp.sdk.features.coupon2.presentation

import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon

interface CouponListInterface {
    fun onReload()
    fun onQrErrorRetry()
    fun onUseCouponErrorRetry(memberCouponId: String)
    fun onUseCouponErrorCancel()
    fun onUseCoupon(coupon: ListCoupon)
    fun openQrForDisplay(coupon: ListCoupon)
    fun onDismissDialog()
    fun onErrorActionClick()
    fun onCouponHistoryClick()
    fun onUseCouponClick(coupon: ListCoupon)
    fun onShowConfirmDialog(memberCouponId: String)
}

interface CouponInUseInterface {
    fun onErrorActionClick()
}

interface CouponHistoryInterface {
    fun onErrorActionClick()
}
