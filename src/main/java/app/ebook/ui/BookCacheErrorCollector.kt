/*
 * Collects the book fragment's cache-error flow, routing non-null errors to its reload snackbar.
 */
package app.ebook.ui

import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment

internal class BookCacheErrorCollector(private val fragment: YLBookFragment) {

    suspend fun run() {
        fragment.viewModel.showCacheError.collect(SwitchingFlowCollector(fragment, 0))
    }
}
