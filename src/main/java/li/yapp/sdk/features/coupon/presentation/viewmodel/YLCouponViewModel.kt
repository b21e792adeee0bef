/*
 * Declares only a compile-time TAG constant in its companion object.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import androidx.lifecycle.ViewModel

class YLCouponViewModel : ViewModel() {
    companion object {
        const val TAG = "YLCouponViewModel"
    }
}
