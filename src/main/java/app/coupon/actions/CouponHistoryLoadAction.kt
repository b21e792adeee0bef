/*
 * Loads the coupon usage history for a tab bar. It sets Loading and calls the history use case
 * with the tab bar id from saved state. It then sets Loaded with the mapped layout and sends a
 * screen-tracking event, or sets Error on failure.
 */
package app.coupon.actions

import kotlinx.coroutines.flow.update
import li.yapp.sdk.features.coupon2.presentation.entity.HistoryLoadingState
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponHistoryViewModel

internal class CouponHistoryLoadAction(private val viewModel: CouponHistoryViewModel) {
    suspend operator fun invoke() {
        viewModel._loadingState.update { HistoryLoadingState.Loading }

        // A missing tabbarId is passed on as an empty string.
        val tabbarId = viewModel.savedStateHandle.get<String>("tabbarId") ?: ""

        // The use case is called once, and its result replaces whatever state is there then
        viewModel._loadingState.value = run {
            val result = viewModel.getCouponHistoryUseCase(tabbarId =tabbarId)
            if (result.isSuccess) {
                val histories = result.getOrThrow()
                val layoutState = viewModel.historyViewMapper.map(histories)
                // Tracking uses the tab bar id from the result's analytics, not the one from saved
                // state.
                viewModel.analyticsManager.sendScreenTrackingForMyCouponUsageHistory(
                    viewModel.application.applicationContext,
                    viewModel.defaultManager.sku,
                    histories.analytics.tabbarId
                )
                HistoryLoadingState.Loaded(layoutState)
            } else {
                HistoryLoadingState.Error
            }
        }
    }
}
