/*
 * Base for form screens shown as fragments. Each subclass passes one int, which the base hands,
 * together with itself, to ComposeScreenLambda inside a Box in a fresh ComposeView. close leaves
 * the screen by popping the back stack.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.ui.composable.ComposeScreenLambda
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity

/** A fullscreen form page whose close button (ComposeScreenLambda closeId, at its own size in the top corner) leaves it, in FullScreenFragmentActivity after its exit delay. */
abstract class Form2FullscreenFragment(private val closeId: Int) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(inflater.context).apply { setContent { Box { ComposeScreenLambda(this@Form2FullscreenFragment, closeId).invoke(currentComposer, 0) } } }

    fun close() {
        // popBackStackImmediate returns false when there is nothing to pop. A
        // FullScreenFragmentActivity then finishes through finishDelayed, and any other activity
        // through finish.
        if (!parentFragmentManager.popBackStackImmediate()) (activity as? FullScreenFragmentActivity)?.finishDelayed() ?: activity?.finish()
    }
}

class Form2InputPagerFragment : Form2FullscreenFragment(2)

class Form2ListFragment : Form2FullscreenFragment(3)
