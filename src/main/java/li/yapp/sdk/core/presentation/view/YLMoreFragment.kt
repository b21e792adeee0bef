/*
 * Renders the More screen through ComposeScreenLambda and opens a chosen tab in place.
 * onViewCreated copies the launcher's moreItems into YLMoreViewModel, then collects openItem. For
 * each item it builds a screen and replaces itself with it in the parent fragment manager, adding
 * the change to the back stack.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.routing.FeatureScreenFactory
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.composable.ComposeScreenLambda
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel

class YLMoreFragment : Fragment() {
    private val viewModel: YLMoreViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(inflater.context).apply { setContent { ComposeScreenLambda(this@YLMoreFragment, 13).invoke(currentComposer, 0) } }

    /** In the launcher: lists the tabs past the bar; a tapped one opens here, Back returning to the list. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Outside YLMainActivity the list stays empty and taps are not handled.
        val activity = activity as? YLMainActivity ?: return
        viewModel.items.value = activity.moreItems
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.openItem.collect { item ->
                val entry = YLCommonEntry.makeFakeEntry(activity, item.destination.url, item.destination.mimeType)
                // The item's title goes in as NAVIGATION_TITLE, which
                // YLBaseFragment.updateNavigationTitle falls back to. An item for which no screen
                // is created is skipped.
                val screen = FeatureScreenFactory().createFragment(parentFragmentManager.fragmentFactory, entry, bundleOf("NAVIGATION_TITLE" to item.title), activity) ?: return@collect
                // replace targets this fragment's own container id, so the new screen takes the
                // list's place.
                parentFragmentManager.beginTransaction().replace(id, screen).addToBackStack(null).commit()
            }
        }
    }

    companion object {
        @JvmStatic
        fun `_access$getViewModel`(fragment: YLMoreFragment) = fragment.viewModel
    }
}
