/*
 * Runs cache-error collection only while the book fragment is at least STARTED, cancelling it
 * below that state and restarting it afterwards.
 */
package app.ebook.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment

internal class BookStartedLauncher(private val fragment: YLBookFragment) {

    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            BookCacheErrorCollector(fragment).run()
        }
    }
}
