/*
 * A FrameLayout that watches the touches passing through it to detect map drags.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

/** Reports move gestures on the map to the fragment's parent when it listens for them. */
class MapWrapperLayout(private val fragment: YLSupportMapFragment, context: Context) : FrameLayout(context) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Fires on every move event of a drag; a parent that does not implement the listener gets
        // nothing.
        if (ev.actionMasked == MotionEvent.ACTION_MOVE) {
            (fragment.parentFragment as? YLSupportMapFragment.OnMapMoveGestureListener)?.onMoveGesture()
        }
        // The event is still dispatched unchanged, so the map keeps handling it.
        return super.dispatchTouchEvent(ev)
    }
}
