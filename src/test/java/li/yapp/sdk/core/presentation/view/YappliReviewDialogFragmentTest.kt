/*
 * Shows the review dialog through the manager taken from the application component and checks its
 * flow. Showing counts the trigger, a rating stores the stars and shows thanks after a delay, and
 * sending stores the feedback with a toast and closes the dialog. A low rating, cancel or close
 * each dismiss it. after() advances the main looper by the given milliseconds.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Context
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.presentation.ReviewDialogManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class YappliReviewDialogFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /**
     * Built per test instance, so each test gets a new activity whose fragment manager holds the
     * dialog.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val prefs = activity.getSharedPreferences("review", Context.MODE_PRIVATE)
    /**
     * Looked up by tag, and null once the dialog is dismissed.
     */
    private fun dialog() = activity.supportFragmentManager.findFragmentByTag("YappliReviewDialogFragment")
    private fun after(ms: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun show(): View {
        ((RuntimeEnvironment.getApplication() as BaseApplication).component.get(22) as ReviewDialogManager)
            .showReviewDialog(activity.supportFragmentManager, ReviewTrigger(ReviewTrigger.Type.NOTHING))
        // after() with 0 runs what is already queued, so the dialog's view exists before it is
        // returned.
        after()
        return dialog()!!.requireView()
    }

    @Test
    fun starsShowThanksAndSendRecordsFeedback() {
        val view = show()
        // Showing with trigger type NOTHING raises count_NOTHING from 0 to 1.
        assertEquals(1, prefs.getInt("count_NOTHING", 0))
        assertEquals(View.GONE, view.findViewById<View>(R.id.thanks).visibility)
        view.findViewById<RatingBar>(R.id.rating_bar).rating = 4f
        // Right after rating, the lower box is still gone; the thanks and the stored stars appear
        // only after 800ms.
        assertEquals(View.GONE, view.findViewById<View>(R.id.lower_box).visibility)
        after(800)
        assertEquals(4, prefs.getInt("star_count", -1))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.thanks).visibility)
        view.findViewById<TextView>(R.id.review_edittext).text = "good"
        view.findViewById<View>(R.id.review_send_button).performClick()
        after()
        assertEquals("good", prefs.getString("feedback", null))
        assertEquals(activity.getString(R.string.review_edittext_toast), ShadowToast.getTextOfLatestToast())
        // 700ms later the dialog has dismissed itself.
        after(700)
        assertNull(dialog())
    }

    @Test
    fun zeroStarsCancelAndCloseDismiss() {
        // Half a star, after the same 800ms, closes the dialog instead of showing thanks.
        show().findViewById<RatingBar>(R.id.rating_bar).rating = 0.5f
        after(800)
        assertNull(dialog())
        // Each button is tried on a newly shown dialog.
        for (button in listOf(R.id.review_cancel_button, R.id.close_button)) {
            show().findViewById<View>(button).performClick()
            after()
            assertNull(dialog())
        }
    }
}
