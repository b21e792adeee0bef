/*
 * Keeps the shop list's visibility flag in step with a show or hide animation.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class ShopListToggleAnimationListener(
    private val fragment: YLShopMapFragment,
    private val showShopList: Boolean,
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animator: Animator) {
        super.onAnimationStart(animator)
        // When showing, the list is flagged visible at the start, but when hiding it is flagged
        // invisible only at the end.
        if (showShopList) fragment.viewModel.setShopListVisibility(true)
    }

    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        if (showShopList) {
            fragment.updateShopListDisplay()
        } else {
            // Because behavior is nullable, having no sheet skips the collapse but still clears
            // visibility.
            fragment.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            fragment.viewModel.setShopListVisibility(false)
        }
    }
}
