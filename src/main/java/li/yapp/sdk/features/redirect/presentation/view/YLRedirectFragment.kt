/*
 * On a fresh start onViewCreated resolves the tab link's href in the view lifecycle scope, waits
 * until the view is started, then adds a YLCustomDetailFragment to the frame with a copy of this
 * fragment's arguments whose href is the resolved location. On restore neither the spinner nor the
 * request is created again, because the child fragment manager restores the child itself.
 */
package li.yapp.sdk.features.redirect.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import app.ui.composable.ComposeScreenLambda
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.features.redirect.domain.usecase.ResolveRedirectLocationUseCase
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.routing.FeatureScreenFactory

/** Shows a spinner (ComposeScreenLambda 8) while the server resolves the link's redirect, then the page of its Location (or of the link itself) in a child detail fragment. */
open class YLRedirectFragment : YLBaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            // add needs this id for the container; a fixed id lets a restored child find its
            // container again.
            id = R.id.navigation_content
            if (savedInstanceState == null) addView(ComposeView(context).apply { setContent { ComposeScreenLambda(this@YLRedirectFragment, 8).invoke(currentComposer, 0) } })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) viewLifecycleOwner.lifecycleScope.launch {
            val href = tabbarLink.href
            // A failure or a null Location falls back to the href itself.
            val location = requireContext().binding<ResolveRedirectLocationUseCase>(147)(href).getOrNull() ?: href
            // The block runs only once the view is at least STARTED, so the commit does not happen
            // while the screen is stopped.
            viewLifecycleOwner.withStarted { childFragmentManager.commit {
                // Bundle(arguments) copies the arguments, so setting the new href leaves this
                // fragment's own arguments unchanged.
                add(R.id.navigation_content, YLCustomDetailFragment().also { it.arguments = Bundle(arguments).apply { putString(FeatureScreenFactory.ARG_HREF, location) } })
                // Removes the spinner, which onCreateView added first, once the child's
                // transaction has been committed.
                runOnCommit { (view as ViewGroup).removeViewAt(0) }
            } }
        }
    }
}
