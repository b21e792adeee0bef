/*
 * Groups small Robolectric checks of core view pieces: the full-screen activity's delayed finish
 * on back, reload events reaching only a resumed web fragment, the atom feed forwarding its swipe
 * flag to the scroll menu, the async handler factory, and the flow emit continuation. Each test
 * drives the main looper by hand through main.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Looper
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.concurrency.AsyncHandlerHolder
import app.flow.FlowEmitContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLReloadFragmentEvent
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.observeScrollMenuCustomize
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.routing.FeatureScreenFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class SmallCoreTest {
    /**
     * A getter, so every use reads the shadow of the current main looper.
     */
    private val main get() = shadowOf(Looper.getMainLooper())

    @Test fun fullScreenClosesAfterDelayOnBack() {
        val a = Robolectric.buildActivity(FullScreenFragmentActivity::class.java).setup().get()
        a.onBackPressedDispatcher.onBackPressed()
        // Waiting 349ms and then 1ms more pins the finish delay at exactly 350ms: the activity is
        // not finishing one millisecond before, and is finishing at 350ms.
        main.idleFor(Duration.ofMillis(349))
        assertFalse(a.isFinishing)
        main.idleFor(Duration.ofMillis(1))
        assertTrue(a.isFinishing)
    }

    @Test fun reloadEventReloadsOnlyResumedFragment() {
        val c = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val f = YLCustomDetailFragment().apply { arguments = bundleOf(FeatureScreenFactory.ARG_HREF to "http://x/a") }
        c.get().supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        val web = f.requireView() as WebView
        // The first round runs while resumed and the second after pause; the pause happens once
        // and holds for the rest of the test.
        for (resumed in listOf(true, false)) {
            if (!resumed) c.pause()
            // Resetting to about:blank before each event makes a reload show up as the href being
            // loaded again; a paused fragment leaves about:blank in place.
            web.loadUrl("about:blank")
            main.idle()
            EventSingleton.reloadFragment.post(YLReloadFragmentEvent())
            main.idle()
            assertEquals(if (resumed) "http://x/a" else "about:blank", shadowOf(web).lastLoadedUrl)
        }
    }

    @Test fun atomFeedSwipeFlagReachesScrollMenu() {
        val f = AtomFeedTabFragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(f, null).commitNow()
        var got: Boolean? = null
        f.observeScrollMenuCustomize { got = it }
        // A single-value flow of false; after idling, the observer registered just before must
        // have received it.
        f.forwardScrollMenuSwipeEnabled(flowOf(false))
        main.idle()
        assertEquals(false, got)
    }

    @Test fun asyncHandlerRunsOnMainLooper() {
        val h = AsyncHandlerHolder.createAsyncHandler(Looper.getMainLooper())
        val m = h.obtainMessage()
        h.sendMessage(m)
        assertTrue(h.looper == Looper.getMainLooper() && m.isAsynchronous)
    }

    @Test fun flowEmitContinuationEmitsValue() {
        val got = mutableListOf<Int>()
        // FlowEmitContinuation is passed as the suspending block of withContext, so running it
        // emits 5 to the collector exactly once.
        runBlocking { withContext(EmptyCoroutineContext, FlowEmitContinuation(FlowCollector { got += it }, 5)) }
        assertEquals(listOf(5), got)
    }
}
