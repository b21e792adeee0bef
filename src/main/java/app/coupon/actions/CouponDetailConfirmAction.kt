/*
 * Switches a loaded coupon detail screen to the confirm dialog; any other loading state is left
 * unchanged.
 */
package app.coupon.actions

import kotlinx.coroutines.flow.update
import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponDetailViewModel

internal class CouponDetailConfirmAction(private val viewModel: CouponDetailViewModel) {
    operator fun invoke() {
        val state = viewModel._loadingState.value
        if (state is DetailLoadingState.Loaded) {
            // The lambda ignores its argument and copies the snapshot read above, so only the
            // dialog field changes.
            viewModel._loadingState.update {
                state.copy(dialog = DetailLoadingState.Dialog.ConfirmDialog)
            }
        }
    }
}
