/*
 * Loads a member coupon's detail. It publishes Loading, reads the ids and the from-list flag from
 * saved state, and calls the detail use case. Success becomes Loaded layout state and sends a
 * screen-tracking event; failure becomes Error. The ticker starts afterwards either way.
 */
package app.coupon.actions

import kotlinx.coroutines.flow.update
import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponDetailViewModel

internal class CouponDetailLoadAction(private val viewModel: CouponDetailViewModel) {
    suspend operator fun invoke() {
        viewModel._loadingState.update { DetailLoadingState.Loading }

        val memberCouponId = viewModel.savedStateHandle.get<String>("memberCouponId") ?: ""
        val tabbarId = viewModel.savedStateHandle.get<String>("tabbarId") ?: ""
        // Absent keys become empty strings or false, and the use case still runs with them.
        val isFromList = viewModel.savedStateHandle.get<Boolean>("isFromList") ?: false

        // The use case is called once, and its result replaces whatever state is there then
        viewModel._loadingState.value = run {
            // remainCache is the inverse of isFromList, so a missing flag keeps the cache.
            val result = viewModel.getCouponDetailUseCase(
                tabbarId = tabbarId,
                memberCouponId = memberCouponId,
                remainCache = !isFromList,
            )
            if (result.isSuccess) {
                val detail = result.getOrThrow()
                val layoutState = viewModel.detailViewMapper.map(tabbarId, detail)
                viewModel.analyticsManager.sendScreenTrackingForMyCouponDetail(
                    viewModel.application.applicationContext,
                    viewModel.defaultManager.sku,
                    detail.analytics.tabbarId,
                    detail.masterCouponId
                )
                DetailLoadingState.Loaded(layoutState)
            } else {
                DetailLoadingState.Error
            }
        }
        // Runs after Error as well as after Loaded.
        viewModel.uiTicker.start()
    }
}
