package li.yapp.sdk.features.coupon.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

// Named as kotlinc names the map of YLCouponDetailViewModel's lazy, which DispatchFunction case 26 builds.
class `YLCouponDetailViewModel$statusBarBackgroundColor_delegate$lambda$1$$inlined$map$1`(
    settings: Flow<ApplicationDesignSettings>,
) : Flow<Int> by settings.map({ it.statusBarColor })
