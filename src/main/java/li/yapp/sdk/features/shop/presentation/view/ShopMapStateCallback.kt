/*
 * Passes bottom sheet events to the fragment. Slide offsets go to the view model and become
 * collapsed or hidden display changes. Settled states drive the expansion callbacks, the detail
 * cleanup and the back-press callback.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.util.Log
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback

internal class ShopMapStateCallback(
    private val fragment: YLShopMapFragment,
) : BottomSheetCallback() {

    /**
     * This holds the last settled EXPANDED, COLLAPSED or HIDDEN state, so onExpandedChanged(false)
     * fires only when leaving EXPANDED. It starts as HIDDEN, so a first collapse reports no lost
     * expansion.
     */
    var currentState = BottomSheetBehavior.STATE_HIDDEN

    override fun onSlide(view: View, ratio: Float) {
        Log.d(YLShopMapFragment.TAG, "[onSlide] p1=$ratio")
        fragment.viewModel.postBottomSheetRatio(ratio)

        // For a BottomSheetBehavior, offset 0 is collapsed, positive offsets run toward expanded
        // and negative ones toward hidden. Only the collapsed point and the hidden side change the
        // display here.
        if (ratio == 0.0f) {
            fragment.changeCollapseDisplay()
        } else if (ratio > 0.0f) {
            // between collapsed and expanded: nothing to change
        } else {
            fragment.changeHiddenDisplayToRatio(ratio)
        }

        when (ratio) {
            -1.0f -> fragment.updateHiddenState(true)
            else -> {}

        }

    }

    override fun onStateChanged(view: View, newState: Int) {
        when (newState) {
            // Dragging and settling are transient states, so currentState stays unchanged.
            BottomSheetBehavior.STATE_DRAGGING -> Log.d(YLShopMapFragment.TAG, "[STATE_DRAGGING]")
            BottomSheetBehavior.STATE_SETTLING -> Log.d(YLShopMapFragment.TAG, "[STATE_SETTLING]")
            BottomSheetBehavior.STATE_EXPANDED -> {
                Log.d(YLShopMapFragment.TAG, "[STATE_EXPANDED]")
                currentState = newState
                fragment.onExpandedChanged(true)
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                Log.d(YLShopMapFragment.TAG, "[STATE_COLLAPSED]")
                fragment.changeCollapseDisplay()
                fragment.updateShopListDisplay()
                if(currentState==BottomSheetBehavior.STATE_EXPANDED) fragment.onExpandedChanged(false)
                currentState = newState
            }

            BottomSheetBehavior.STATE_HIDDEN -> {
                Log.d(YLShopMapFragment.TAG, "[STATE_HIDDEN]")
                fragment.changeHiddenDisplayToRatio(-1.0f)
                // Only in Map transition mode is the detail torn down on hide: both containers are
                // emptied, the group reference is dropped and the fragment is told the detail
                // closed.
                if (fragment.mapTransitionType == YLShopFragment.MapTransitionType.Map) {
                    fragment.binding.detailCard.removeAllViews()
                    fragment.detailViewGroup?.removeAllViews()
                    fragment.detailViewGroup = null
                    fragment.onShopDetailClosed()
                }
                if(currentState==BottomSheetBehavior.STATE_EXPANDED) fragment.onExpandedChanged(false)

                currentState = newState
            }
            else -> {}
        }
        // Back presses are intercepted in every state except hidden, including while dragging or
        // settling.
        fragment.backPressedCallback.isEnabled = newState != BottomSheetBehavior.STATE_HIDDEN
    }
}
