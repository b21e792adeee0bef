/*
 * Shows an atom page inside a fragment. onCreate starts the load in AtomViewModel, and
 * onCreateView returns a ComposeView whose entire content comes from ComposeScreenLambda built on
 * this fragment. The view model comes from viewModels(), so it survives configuration changes; the
 * fragment therefore checks its state before loading again.
 */
package li.yapp.sdk.features.atom.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.composable.ComposeScreenLambda
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel
import li.yapp.sdk.routing.FeatureScreenFactory

class AtomFragment : Fragment() {
    val viewModel: AtomViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened from a link, it shows the page at the link's href (FetchPageUseCase, binding 150).
        val url = arguments?.getString(FeatureScreenFactory.ARG_HREF) ?: return
        // Loading only while viewHierarchy is still null keeps a recreated fragment from fetching
        // again. After a failed load the value stays null, so the next creation retries. Without
        // an href argument the return above means nothing is ever loaded.
        if (viewModel.viewHierarchy.value == null) viewModel.load(requireContext().binding(150), url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(inflater.context).apply { setContent { ComposeScreenLambda(this@AtomFragment, 1).invoke(currentComposer, 0) } }
}
