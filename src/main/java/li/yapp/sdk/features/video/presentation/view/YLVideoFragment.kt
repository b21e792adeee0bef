/*
 * Shows a video feed as a list of titles. Tapping a title plays its URL in a 16:9 player above the
 * list. The ViewModel is built by hand with the feed URL from tabbarLink.href, and its status
 * drives both the Compose list and the base fragment's error, data and loading views.
 * cacheErrorType is collected for the view's lifetime, and showReloadDataErrorSnackbar offers a
 * retry through reloadData.
 */
package li.yapp.sdk.features.video.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ebook.ui.SwitchingFlowCollector
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.features.video.data.YLVideoRemoteDataSource
import li.yapp.sdk.features.video.data.YLVideoRepository
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreen
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.model.ErrorType

class YLVideoFragment : YLBaseFragment() {
    /**
     * viewModels keeps one instance across configuration changes, so this initializer, and the
     * tabbarLink.href it reads, runs only when no instance exists yet.
     */
    private val viewModel: YLVideoViewModel by viewModels {
        viewModelFactory {
            // The chain is built here by hand: data source, repository, use case, then ViewModel.
            // requireContext() means the first access must happen while the fragment is attached,
            // which holds from onViewCreated on.
            initializer { YLVideoViewModel(YLVideoUseCase(YLVideoRepository(YLVideoRemoteDataSource(requireContext().binding(5)))), tabbarLink.href) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(ComposeView(context).apply { setContent {
                val status by viewModel.status.collectAsState()
                // The playing URL lives only in composition state, so it is lost when the view is
                // recreated.
                val playing = remember { mutableStateOf<String?>(null) }
                Column {
                    playing.value?.let { url ->
                        key(url) { VideoPlayerScreen(Modifier.fillMaxWidth().aspectRatio(16f / 9f), Uri.parse(url), false) {} }
                    }
                    // Only a Success status yields items; any other status shows an empty list.
                    val items = (status as? YLVideoViewModel.Status.Success)?.data?.items.orEmpty()
                    LazyColumn {
                        // The click sits before the padding, so the whole padded row is the touch
                        // target.
                        items(items) { Text(it.title, Modifier.fillMaxWidth().clickable { playing.value = it.url }.padding(16.dp)) }
                    }
                }
            } })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view lifecycle scope, so collection stops in onDestroyView and starts again
        // with each new view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.cacheErrorType.collect(SwitchingFlowCollector(this@YLVideoFragment, 21)) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.status.collect {
                // The three flags are mutually exclusive: a Loading status, for example, passes
                // false, false, true. view is the FrameLayout from onCreateView.
                changeUiState(it is YLVideoViewModel.Status.Error, it is YLVideoViewModel.Status.Success, it is YLVideoViewModel.Status.Loading, view as ViewGroup)
            }
        }
        // Runs on every view creation, including a return from the back stack, so each new view
        // fetches again.
        reloadData()
    }

    override fun reloadData() = viewModel.reloadData()

    fun showReloadDataErrorSnackbar(type: ErrorType) {
        // makeLoadDataErrorSnackbar may return null, and then nothing is shown; its action retries
        // through reloadData.
        requireContext().makeLoadDataErrorSnackbar(requireView(), type) { reloadData() }?.show()
    }
}
