/*
 * A full-size frame with a bottom-anchored view. The root view's window insets are turned into a
 * flow of ActivityInsets, which is collected through collectWhenStarted on the view lifecycle
 * owner.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.ebook.ui.collectWhenStarted
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import li.yapp.sdk.core.presentation.view.util.ActivityInsets

class YLScrollStampcardFragment : Fragment() {
    var bottomView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            // Full width and wrapping its content, pinned to the bottom edge.
            bottomView = View(context).also { addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom view keeps clear of the window insets the activity hands down.
        val insets = callbackFlow {
            // Returning the insets unconsumed lets child views still receive them; each dispatch
            // sends one ActivityInsets built with the current density.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets -> trySend(ActivityInsets(windowInsets, v.resources.displayMetrics.density)); windowInsets }
            // Removing the listener when collection ends stops further sends into a closed flow.
            awaitClose { ViewCompat.setOnApplyWindowInsetsListener(view, null) }
        }
        viewLifecycleOwner.collectWhenStarted(insets, this, 16)
    }
}
