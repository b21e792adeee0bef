/*
 * Lays out a single-line search field over a web view that takes the remaining height. The field's
 * search action hands its text to the ViewModel. The fragment then follows two ViewModel flows:
 * settings, once loaded, sets the field's hint, and each non-null resultUrl is loaded into the web
 * view.
 */
package li.yapp.sdk.features.websearch.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.coupon.compose.ViewStateLambda
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchResultViewModel

/** A search bar; the keyboard's search action shows the results below it in a web view. */
class WebSearchResultFragment : YLBaseFragment() {
    val viewModel: WebSearchResultViewModel by viewModels {
        // viewModels keeps this instance across configuration changes, so the two bindings and
        // tabbarLink.href are read only on first access.
        viewModelFactory { initializer { WebSearchResultViewModel(requireContext().binding(126), requireContext().binding(134), tabbarLink.href) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(EditText(context).apply {
                isSingleLine = true
                imeOptions = EditorInfo.IME_ACTION_SEARCH
                // Returns true, consuming the event, only for the search action; other actions
                // fall through to default handling.
                setOnEditorActionListener { v, actionId, _ -> (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) viewModel.search(v.text.toString()) } }
            })
            // A height of 0 with weight 1 makes the web view take all the space left below the
            // search field.
            addView(WebView(context), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on the child order from onCreateView: the field is at index 0 and the web view at
        // index 1.
        val searchBar = (view as ViewGroup).getChildAt(0) as EditText
        val result = view.getChildAt(1) as WebView
        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull skips the initial null, so the hint is set only after settings load; a
            // failed load leaves the hint unset.
            viewModel.settings.filterNotNull().collect { searchBar.hint = ViewStateLambda(5, viewModel)() as String }
        }
        // resultUrl is a StateFlow, so a new view loads the last result URL as soon as it
        // collects. Repeating the same search emits nothing, because equal values are not emitted
        // again.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.resultUrl.filterNotNull().collect(result::loadUrl) }
    }
}
