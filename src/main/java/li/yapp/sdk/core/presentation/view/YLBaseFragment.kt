/*
 * Base fragment for feature screens. It rebuilds its tab link from its arguments, collects reload
 * events while its view is resumed and sets the activity title. It also toggles error and loading
 * views that it adds to a given container on first use. Subclasses override reloadData; onRefresh
 * runs DispatchFunction with this fragment.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import dispatch.DispatchFunction
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.ERROR_VIEW_TAG
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.features.scrollmenu.presentation.view.isInScrollMenu
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.routing.FeatureScreenFactory

open class YLBaseFragment : Fragment() {
    /**
     * Missing arguments or keys give empty strings, so a link is always built, though it may be
     * empty.
     */
    val tabbarLink: YLLink
        get() = YLLink(
            arguments?.getString(FeatureScreenFactory.ARG_HREF).orEmpty(),
            arguments?.getString(FeatureScreenFactory.ARG_TYPE).orEmpty(),
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reload events are taken only while resumed, as SwitchingFlowCollector case 20 does; that
        // case is not started too, since a second subscriber would reload twice.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { ReloadFragmentEventCollector() }
        }
    }

    open fun reloadData() {}

    open fun onRefresh() { DispatchFunction(this, 21)() }

    fun updateNavigationTitle(title: String?) {
        // A scroll menu page is no title source (IgnoreNavigationBarTitleSourceForDescendants).
        if (isInScrollMenu()) return
        // A null title falls back to the NAVIGATION_TITLE argument, which YLMoreFragment passes.
        // With no activity attached, nothing is set.
        activity?.title = title ?: arguments?.getString("NAVIGATION_TITLE")
    }

    fun changeUiState(errorVisible: Boolean, dataVisible: Boolean, loadingVisible: Boolean, container: ViewGroup) {
        // The error view shows only while data is hidden: errorVisible true with dataVisible true
        // still hides it.
        stateView(container, ERROR_VIEW_TAG) { TextView(it).apply { setText(R.string.load_error) } }
            .visibility = if (errorVisible && !dataVisible) View.VISIBLE else View.GONE
        stateView(container, LOADING_VIEW_TAG) { ProgressBar(it) }
            .visibility = if (loadingVisible) View.VISIBLE else View.GONE
    }

    /**
     * Finds the child with this tag or, on the first call, creates it and appends it to the
     * container, so each tag maps to one reused view.
     */
    private fun stateView(container: ViewGroup, tag: String, create: (android.content.Context) -> View): View =
        container.findViewWithTag(tag) ?: create(container.context).also {
            it.tag = tag
            container.addView(it)
        }

    fun showNetworkWarningSnackbar(target: SnackbarWarningTarget) {
        // With PARENT_FRAGMENT the parent's view is used if it exists. Otherwise, or when it is
        // null, this fragment's own view is used, and with neither nothing is shown.
        val view = (if (target == SnackbarWarningTarget.PARENT_FRAGMENT) parentFragment?.view else null) ?: view ?: return
        Snackbar.make(view, R.string.network_warning, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        private const val LOADING_VIEW_TAG = "YLLoadingView"
    }
}
