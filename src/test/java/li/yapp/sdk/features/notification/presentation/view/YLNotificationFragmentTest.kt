/*
 * Checks the notification list tab and the dialog that opens from one of its rows. open() waits
 * for the row's view holder and clicks it, then returns the last child fragment once a child is
 * resumed. body() takes the second child of the dialog's root as the message text. The tests cover
 * marking a notification read through YLDefaultManager, links that start a
 * NoNavigationBarActivity, closing the dialog, the empty feed's message, and the error view's
 * retry and back buttons.
 */
package li.yapp.sdk.features.notification.presentation.view

import android.graphics.Color
import android.view.View
import android.widget.TextView
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.NavigationFragment
import li.yapp.sdk.core.presentation.view.NoNavigationBarActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.coupon2.presentation.view.CouponListFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.clickText
import testing.clickCompose
import testing.openTab
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class YLNotificationFragmentTest {
    companion object {
        /**
         * Touches StandIn.server once before any test in the class runs.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    private fun open(f: YLNotificationFragment, row: Int): YLNotificationDialogFragment {
        // The row's holder exists only after the list has bound that position, so the click must
        // wait for it.
        idleUntil { f.binding.list.findViewHolderForAdapterPosition(row) != null }
        f.binding.list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // Waiting for a resumed child makes sure the dialog is fully shown before callers read its
        // view.
        idleUntil { f.childFragmentManager.fragments.any { it.isResumed } }
        // Assumes the newest child fragment is the dialog just opened.
        return f.childFragmentManager.fragments.last() as YLNotificationDialogFragment
    }

    /**
     * Relies on the dialog's root being a ViewGroup whose child at index 1 is the message
     * TextView; changing that layout breaks every caller.
     */
    private fun body(d: YLNotificationDialogFragment) = (d.requireView() as android.view.ViewGroup).getChildAt(1) as TextView

    @Test fun openedNotificationIsMarkedRead() {
        val f = openTab<YLNotificationFragment>("application/x-yl-notification", "notification/history")
        // The history feed yields three rows, and the empty message is then hidden.
        idleUntil { f.adapter.itemCount == 3 }
        assertEquals(View.GONE, f.binding.emptyMessage.visibility)
        val d = open(f, 0)
        assertEquals("Sale starts today", body(d).text)
        // The read id shows up in YLDefaultManager only after the dialog is opened, so the test
        // waits for it rather than asserting at once.
        idleUntil { "n1" in YLDefaultManager(getApplication()).readNotificationIds }
    }

    // A coupon tab's link and a web link open their screens in a window without the tab bar.
    @Test fun linksOpenTheirScreensWithoutTheTabBar() {
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        idleUntil { main.findViewById<View>(R.id.main_tab_bar).clickText("News") }
        // The lambda resolves the fragment again on each call, looking inside the
        // NavigationFragment that hosts the tab, so it never holds a stale instance.
        val news = { (main.currentContentFragment as? NavigationFragment)?.currentContentFragment as? YLNotificationFragment }
        idleUntil { news()?.adapter?.itemCount == 3 }
        // Row 2 links to a coupon tab and row 0 to a web page; each pair names the fragment the
        // new activity must show.
        for ((row, screen) in listOf(2 to CouponListFragment::class.java, 0 to YLCustomDetailFragment::class.java)) {
            val d = open(news()!!, row)
            body(d).performClick()
            // A valid link closes the dialog before the new activity is checked.
            idleUntil { !d.isAdded }
            // nextStartedActivity takes the intent off the queue, so each loop pass reads the one
            // started by its own click.
            val page = Robolectric.buildActivity(NoNavigationBarActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            // The screen is looked up in the activity's content frame.
            idleUntil { screen.isInstance(page.supportFragmentManager.findFragmentById(android.R.id.content)) }
            assertNull(page.findViewById<View>(R.id.main_tab_bar))
        }
    }

    @Test fun dialogClosesOnInvalidLinkOrCloseButton() {
        val f = openTab<YLNotificationFragment>("application/x-yl-notification", "notification/history")
        // Row 1 carries a link that opens nothing.
        val d = open(f, 1)
        body(d).performClick()
        idleUntil { !d.isAdded }
        // The invalid link closes the dialog without starting any activity.
        assertEquals(null, shadowOf(f.requireActivity()).nextStartedActivity)
        val d2 = open(f, 0)
        // clickCompose on the dialog's view presses its close control.
        d2.requireView().clickCompose()
        idleUntil { !d2.isAdded }
    }

    @Test fun emptyListShowsColouredMessageAndErrorViewRetriesOrGoesBack() {
        val empty = openTab<YLNotificationFragment>("application/x-yl-notification", "notification/empty").binding.emptyMessage
        // Both visibility and text colour are awaited, because the design colour may be applied
        // after the message is shown.
        idleUntil { empty.visibility == View.VISIBLE && empty.currentTextColor == Color.parseColor("#E4007F") }
        // The down flag is set by hand here and cleared in the finally below.
        StandIn.server.down = true
        val f = try {
            openTab<YLNotificationFragment>("application/x-yl-notification", "notification/history").also { f ->
                idleUntil { f.requireView().findViewWithTag<View>("YLErrorView").visibility == View.VISIBLE }
            }
        } finally { StandIn.server.down = false }
        // Retry runs with the server up again, so the three rows load.
        f.binding.retry.performClick()
        idleUntil { f.adapter.itemCount == 3 }
        f.binding.back.performClick()
        // The back button finishes the host activity.
        assertTrue(f.requireActivity().isFinishing)
    }
}
