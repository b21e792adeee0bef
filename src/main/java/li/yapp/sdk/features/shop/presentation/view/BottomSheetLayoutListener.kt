/*
 * Sets the bottom sheet's expanded offset once the sheet view has been laid out, when its height
 * is known, and stores the value on both the fragment and the behavior.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import li.yapp.sdk.R

class BottomSheetLayoutListener(
    private val fragment: YLShopMapFragment,
    private val behavior: BottomSheetBehavior<*>
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing itself first means the offset is computed only once, and later layout passes
        // leave it alone.
        v.removeOnLayoutChangeListener(this)
        // The offset is half the view height plus the dimension, so a 1200 px view with a 48 px
        // dimension gives 648.
        val collapsedSizePx = v.height / 2
        fragment.expandOffset = collapsedSizePx + fragment.resources.getDimensionPixelSize(
            R.dimen.shop_map_detail_bottom_sheet_expand_offset
        )
        behavior.expandedOffset = fragment.expandOffset
    }
}
