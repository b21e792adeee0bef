/*
 * Shows the book list as plain TextViews in a vertical LinearLayout. The view model holds the list
 * in a StateFlow, and the view collects it, rebuilding every row on each new value. A tap opens
 * YLPdfJsReaderActivity with the book's first link. Data is requested only while the list is still
 * null, so a recreated view reuses what was already loaded.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ebook.ui.BookStartedLauncher
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel

class YLBookFragment : YLBaseFragment() {
    val viewModel: YLBookViewModel by viewModels { viewModelFactory { initializer { YLBookViewModel(requireContext().binding(137)) } } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs BookStartedLauncher once per fragment instance, in the fragment's own lifecycle
        // scope rather than the view's, so it keeps running when the view is recreated.
        lifecycleScope.launch { BookStartedLauncher(this@YLBookFragment).run() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull skips the initial null, and the StateFlow hands its current value to
            // each new collector, so a recreated view draws the list at once.
            viewModel.books.filterNotNull().collect { books ->
                (view as ViewGroup).removeAllViews()
                books.forEach { book ->
                    view.addView(TextView(view.context).apply {
                        text = book.title
                        setOnClickListener {
                            // book.link must not be empty, since first() throws on an empty list.
                            startActivity(Intent(context, YLPdfJsReaderActivity::class.java).putExtra(YLPdfJsReaderActivity.EXTRA_URL, book.link.first().href))
                        }
                    })
                }
            }
        }
        if (viewModel.books.value == null) reloadData()
    }

    override fun reloadData() = viewModel.reloadData(tabbarLink.href)

    fun showReloadDataErrorSnackbar(type: ErrorType) {
        // Shows nothing when makeLoadDataErrorSnackbar returns null; the lambda passed to it calls
        // reloadData again.
        requireContext().makeLoadDataErrorSnackbar(requireView(), type) { reloadData() }?.show()
    }
}
