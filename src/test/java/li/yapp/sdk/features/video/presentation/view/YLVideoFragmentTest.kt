/*
 * Drives the video tab end to end in a Robolectric activity backed by the JVM-wide local HTTP
 * server. It opens the Videos tab and starts the Intro clip, then checks three things: the
 * player's media, that pausing the activity stops playback, and that moving to another tab
 * releases the player. It then makes loads fail. A list requested while the server is down must
 * show the load-error text. A reload posted while down, after a list has loaded, must show the
 * server-error message somewhere in the window. The activity is built per test instance, but the
 * server and its added route outlive the test, so its down flag is reset in finally.
 */
package li.yapp.sdk.features.video.presentation.view

import android.view.View
import android.widget.TextView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLReloadFragmentEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.StandIn
import testing.clickText
import testing.find
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class YLVideoFragmentTest {
    companion object {
        /**
         * Reading the lazy property starts the server before any test instance, and so before the
         * activity below, is created.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so it is live before
     * the test body; the controller is kept to drive pause and resume later.
     */
    private val controller = Robolectric.buildActivity(YLMainActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * Getters rather than stored values, so each use looks the view up again in the current
     * layout.
     */
    private val content get() = activity.findViewById<View>(R.id.main_activity_content)
    private val tabs get() = activity.findViewById<View>(R.id.main_tab_bar)

    /**
     * Replaces the activity's navigation with one Normal item whose destination has the video type
     * and the given relative path, such as "video/none", so the content area shows a video screen
     * for that path.
     */
    private fun open(path: String) = activity.showNavigationItems(listOf(
        NavigationItem(NavigationItem.Type.Normal, "Video", NavigationItem.Destination(path, "application/x-yl-video"))))

    @Test
    fun listLoadsPlaysAndErrorsShowErrorViewOrReloadSnackbar() {
        // clickText returns false until the node exists and its click succeeds, so each click is
        // retried while the looper runs.
        idleUntil { tabs.clickText("Videos") }
        idleUntil { content.clickText("Intro") }
        idleUntil { content.find<PlayerView>().isNotEmpty() }
        // single() fails the test if the screen shows more than one PlayerView.
        val player = content.find<PlayerView>().single().player as ExoPlayer
        assertEquals("http://127.0.0.1:9/intro.mp4", player.currentMediaItem!!.mediaId)
        // Pausing the activity through the controller must switch playWhenReady off on the same
        // player.
        controller.pause()
        assertFalse(player.playWhenReady)
        controller.resume()
        // Leaving for another tab must release that player instance.
        tabs.clickText("More")
        idleUntil { player.isReleased }
        val server = StandIn.server
        // The server tries routes in list order: CouponRoutes ignores any path that is not under
        // /mycoupon and ShopRoutes any that is not under /shop, so this one answers /video/stale,
        // serving the video data file with max-age=0 instead of the 60 the file fallback sets.
        server.routes += { _, path, _ -> if (path == "/video/stale") StandInServer.Response(200, server.file("video").readText(), mapOf("Cache-Control" to "max-age=0")) else null }
        try {
            // While down is set, every request gets 503 before any route runs, so this screen must
            // show the load_error text.
            server.down = true
            open("video/none")
            idleUntil { content.find<TextView>().any { it.isShown && it.text == activity.getString(R.string.load_error) } }
            server.down = false
            open("video/stale")
            idleUntil { content.clickText("Intro") }
            // Down again after a successful load, so the reload posted below must fail; searching
            // the whole decor view, not only content, lets a message shown outside the content
            // area count.
            server.down = true
            EventSingleton.reloadFragment.post(YLReloadFragmentEvent())
            idleUntil { activity.window.decorView.find<TextView>().any { it.text == activity.getString(R.string.error_server) } }
        } finally {
            // The server lives for the whole JVM, so a failed assertion must not leave it
            // answering 503 to later tests.
            server.down = false
        }
    }
}
