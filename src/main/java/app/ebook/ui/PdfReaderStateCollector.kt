/*
 * Reacts to the PDF reader's states: a loaded state loads the reader script plus tracking
 * parameters into the web view, and an error is handed to the shared collector's case 1.
 */
package app.ebook.ui

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel.State

internal class PdfReaderStateCollector(private val activity: YLPdfJsReaderActivity) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        when (value) {
            is State.Loaded -> activity.binding.webView.loadUrl(value.data.loadJsStr + value.data.utmParam)
            is State.Error -> SwitchingFlowCollector(activity, 1).emit(value.type)
            // Loading needs no action.
            State.Loading -> Unit
        }
    }
}
