package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ebook.ui.BookStartedLauncher
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel

class YLBookFragment : YLBaseFragment() {
    val viewModel: YLBookViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { BookStartedLauncher(this@YLBookFragment).run() }
    }

    fun showReloadDataErrorSnackbar(type: ErrorType) {
        requireContext().makeLoadDataErrorSnackbar(requireView(), type) { reloadData() }?.show()
    }
}
