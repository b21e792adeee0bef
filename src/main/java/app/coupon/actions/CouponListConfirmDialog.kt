/*
 * Opens a confirmation dialog on the coupon list by writing a ConfirmDialog into the view model's
 * loaded state, carrying the given string as the member coupon ID.
 */
package app.coupon.actions

import kotlinx.coroutines.flow.update
import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel

class CouponListConfirmDialog(
    private val model: CouponListViewModel,
    private val dialogMessage: String
) {

    fun run() {
        val loadingState = model._loadingState.value
        // Outside the Loaded state nothing changes.
        if (loadingState is ListLoadingState.Loaded) {
            model._loadingState.update {
                loadingState.copy(
                    dialog = ListLoadingState.Dialog.ConfirmDialog(
                        memberCouponId = dialogMessage
                    )
                )
            }
        }
    }
}
