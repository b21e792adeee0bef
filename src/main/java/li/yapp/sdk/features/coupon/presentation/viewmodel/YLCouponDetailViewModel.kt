package li.yapp.sdk.features.coupon.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase

class YLCouponDetailViewModel(@JvmField val designSettingsUseCase: GetApplicationDesignSettingsUseCase) : ViewModel() {
    val statusBarBackgroundColor by lazy { designSettingsUseCase.observe().map { it.statusBarColor } }
}
