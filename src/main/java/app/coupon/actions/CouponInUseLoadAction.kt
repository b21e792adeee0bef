/*
 * Loads the coupon currently in use. It sets Loading, reads the tab bar and member coupon ids from
 * saved state, and calls the in-use use case with the latter wrapped in MemberCouponId. Success
 * becomes Loaded with the mapped layout and sends a screen-tracking event; failure becomes Error.
 * The ticker starts in both cases.
 */
package app.coupon.actions

import kotlinx.coroutines.flow.update
import li.yapp.sdk.features.coupon2.domain.valueobject.MemberCouponId
import li.yapp.sdk.features.coupon2.presentation.entity.InUseLoadingState
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponInUseViewModel

internal class CouponInUseLoadAction(private val viewModel: CouponInUseViewModel) {
    suspend operator fun invoke() {
        viewModel._loadingState.update { InUseLoadingState.Loading }

        val tabbarId = viewModel.savedStateHandle.get<String>("tabbarId") ?: ""
        // A missing id becomes an empty string and is still wrapped and sent.
        val memberCouponId = viewModel.savedStateHandle.get<String>("memberCouponId") ?: ""

        // The use case is called once, and its result replaces whatever state is there then
        viewModel._loadingState.value = run {
            val result = viewModel.getCouponInUseUseCase(
                tabbarId = tabbarId,
                memberCouponId = MemberCouponId(memberCouponId),
            )

            if (result.isSuccess) {
                val coupon = result.getOrThrow()
                val layoutState = viewModel.inUseViewMapper.map(coupon)
                // The master coupon id is read from the coupon nested inside the result.
                viewModel.analyticsManager.sendScreenTrackingForMyCouponInUse(
                    viewModel.application.applicationContext,
                    viewModel.defaultManager.sku,
                    coupon.analytics.tabbarId,
                    coupon.coupon.masterCouponId
                )
                InUseLoadingState.Loaded(layoutState)
            } else {
                InUseLoadingState.Error
            }
        }

        viewModel.uiTicker.start()
    }
}
