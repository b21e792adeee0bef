/*
 * Exercises the e-book list tab and its PDF reader under Robolectric against StandIn.server.
 * open() mounts the list tab and waits for a single book row. The tests then follow a tap into the
 * reader activity, built from the intent the list actually started. They also add a route that
 * changes the preview feed, set the server's down flag to force load errors, and cap the
 * fragment's lifecycle to check when an error snackbar may appear. Every test that changes shared
 * server state restores it in a finally block, so later tests see the server unchanged.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.google.android.material.R.id.snackbar_action
import com.google.android.material.R.id.snackbar_text
import li.yapp.sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.StandIn
import testing.openTab
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class YLBookFragmentTest {
    companion object {
        /**
         * Touches StandIn.server once before any test in the class runs.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /**
     * Returns null when the activity has no snackbar text view, which lets a test assert that no
     * snackbar is shown.
     */
    private fun Activity.snackbar() = findViewById<TextView>(snackbar_text)?.text?.toString()

    /**
     * Clears the down flag in finally, so a failing block cannot leave the shared server
     * unreachable for other tests; the block's result is passed through.
     */
    private fun <T> whileDown(block: () -> T) = try { StandIn.server.down = true; block() } finally { StandIn.server.down = false }

    /**
     * Waits for exactly one child, so callers can treat child 0 as the only book.
     */
    private fun open() = openTab<YLBookFragment>("application/x-yl-ebook", "ebook/list").also { idleUntil { (it.view as ViewGroup).childCount == 1 } }

    @Test fun bookOpensTheReaderWhichShowsItsPreview() {
        val f = open()
        (f.view as ViewGroup).getChildAt(0).performClick()
        // Using nextStartedActivity checks what the tap really sent, rather than a hand-made
        // intent.
        val reader = Robolectric.buildActivity(YLPdfJsReaderActivity::class.java, shadowOf(f.requireActivity()).nextStartedActivity).setup().get()
        idleUntil { shadowOf(reader.binding.webView).lastLoadedUrl == "https://example.com/pdfjs/viewer.html?file=1.pdf&utm_source=app" }
    }

    @Test fun readerSkipsACategoryWhoseSchemeHasNoSegment() {
        // For its own path this route serves the stored preview with an extra category, whose
        // scheme is "/", placed first in the category array; for any other path it returns null.
        val preview = { _: String, path: String, _: String ->
            if (path == "/ebook/preview/slash") StandInServer.Response(200, StandIn.server.file("ebook/preview/1").readText()
                .replace("\"category\": [", "\"category\": [{\"scheme\": \"/\", \"term\": \"x\"}, ")) else null
        }
        StandIn.server.routes += preview
        try {
            // The reader is started straight from an intent, so only the preview path decides
            // which feed it reads.
            val reader = Robolectric.buildActivity(YLPdfJsReaderActivity::class.java, Intent().putExtra(YLPdfJsReaderActivity.EXTRA_URL, "ebook/preview/slash")).setup().get()
            idleUntil { shadowOf(reader.binding.webView).lastLoadedUrl == "https://example.com/pdfjs/viewer.html?file=1.pdf&utm_source=app" }
        } finally {
            // Removing the route in finally keeps it from leaking into other tests.
            StandIn.server.routes -= preview
        }
    }

    @Test fun cacheErrorShowsSnackbarOnlyWhileStarted() {
        val f = open()
        // Capping the fragment at CREATED stops it, so the error that follows arrives while it is
        // not started.
        f.parentFragmentManager.beginTransaction().setMaxLifecycle(f, Lifecycle.State.CREATED).commitNow()
        val before = f.viewModel.books.value
        // The identity check (!==) notices a new list value even when it equals the old one in
        // content.
        whileDown { f.reloadData(); idleUntil { f.viewModel.books.value !== before } }
        f.parentFragmentManager.beginTransaction().setMaxLifecycle(f, Lifecycle.State.RESUMED).commitNow()
        // The error delivered while stopped must not surface as a snackbar, even after the
        // fragment is resumed.
        assertNull(f.requireActivity().snackbar())
        whileDown { f.reloadData(); idleUntil { f.requireActivity().snackbar() == f.getString(R.string.error_server) } }
        // The failed reload leaves the one book row in place.
        assertEquals(1, (f.view as ViewGroup).childCount)
    }

    @Test fun readerLoadErrorRetries() {
        val reader = whileDown {
            Robolectric.buildActivity(YLPdfJsReaderActivity::class.java, Intent().putExtra(YLPdfJsReaderActivity.EXTRA_URL, "ebook/preview/1")).setup().get()
                .also { idleUntil { it.snackbar() == it.getString(R.string.error_server) } }
        }
        // The server is up again here, so the snackbar's retry action lets the web view load a
        // URL.
        reader.findViewById<TextView>(snackbar_action).performClick()
        idleUntil { shadowOf(reader.binding.webView).lastLoadedUrl != null }
    }
}
