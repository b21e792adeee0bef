/*
 * Loads the coupon list for the saved tabbarId, publishing Loading first, then Loaded or Error,
 * and starts the view model's ticker afterwards.
 */
package app.coupon.actions

import kotlinx.coroutines.flow.update
import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel

/**
 * リスト読み込み
 */
class CouponListLoader(
    private val model: CouponListViewModel
) {

    suspend fun load() {
        // 状態をLoadingに
        model._loadingState.update {
            ListLoadingState.Loading
        }

        model._loadingState.value = run {
            // A missing tabbarId falls back to an empty string.
            val merchandiseTabbar = model.savedStateHandle.get<String>("tabbarId") ?: ""

            // Success maps the result to view data and sends screen tracking with its tab bar ID;
            // failure becomes Error.
            model.getCouponListUseCase(merchandiseTabbar)
                .fold(
                    onSuccess = { merchandise ->
                        val state = model.couponListStateMapper.map(merchandise)
                        model.analyticsManager.sendScreenTrackingForMyCouponList(
                            model.application.applicationContext,
                            model.defaultManager.sku,
                            merchandise.analytics.tabbarId
                        )
                        ListLoadingState.Loaded(listViewData = state)
                    },
                    onFailure = { ListLoadingState.Error }
                )
        }
        // Runs on success and failure alike.
        model.uiTicker.start()
    }
}
