/*
 * Feeds each PDF reader view model state into a collector bound to the reader activity.
 */
package app.ebook.ui

import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity

internal class PdfStateCollector(private val activity: YLPdfJsReaderActivity) {

    suspend fun run() {
        activity.viewModel.state.collect(PdfReaderStateCollector(activity))
    }
}
