/*
 * Exposes a lazily built flow of status bar colours. The first read of statusBarBackgroundColor
 * runs DispatchFunction on this view model and casts the result to Flow<Int>; later reads reuse
 * that same flow.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dispatch.DispatchFunction
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase

class YLCouponDetailViewModel(@JvmField val designSettingsUseCase: GetApplicationDesignSettingsUseCase) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    val statusBarBackgroundColor by lazy { DispatchFunction(this, 26)() as Flow<Int> }
}
