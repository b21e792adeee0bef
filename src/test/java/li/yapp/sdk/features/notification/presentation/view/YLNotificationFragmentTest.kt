package li.yapp.sdk.features.notification.presentation.view

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import li.yapp.sdk.config.YLDefaultManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.clickCompose
import testing.openTab
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class YLNotificationFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    private fun open(f: YLNotificationFragment, row: Int): YLNotificationDialogFragment {
        idleUntil { f.binding.list.findViewHolderForAdapterPosition(row) != null }
        f.binding.list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        idleUntil { f.childFragmentManager.fragments.any { it.isResumed } }
        return f.childFragmentManager.fragments.last() as YLNotificationDialogFragment
    }

    private fun body(d: YLNotificationDialogFragment) = (d.requireView() as android.view.ViewGroup).getChildAt(1) as TextView

    @Test fun openedNotificationIsMarkedReadAndOpensItsLink() {
        val f = openTab<YLNotificationFragment>("application/x-yappli-notification", "notification/history")
        idleUntil { f.adapter.itemCount == 2 }
        assertEquals(View.GONE, f.binding.emptyMessage.visibility)
        val d = open(f, 0)
        assertEquals("Sale starts today", body(d).text)
        idleUntil { "n1" in YLDefaultManager(getApplication()).readNotificationIds }
        body(d).performClick()
        idleUntil { !d.isAdded }
        assertEquals(Uri.parse("https://example.com/sale"), shadowOf(f.requireActivity()).nextStartedActivity.data)
    }

    @Test fun dialogClosesOnInvalidLinkOrCloseButton() {
        val f = openTab<YLNotificationFragment>("application/x-yappli-notification", "notification/history")
        val d = open(f, 1)
        body(d).performClick()
        idleUntil { !d.isAdded }
        assertEquals(null, shadowOf(f.requireActivity()).nextStartedActivity)
        val d2 = open(f, 0)
        d2.requireView().clickCompose()
        idleUntil { !d2.isAdded }
    }

    @Test fun emptyListShowsColouredMessageAndErrorViewRetriesOrGoesBack() {
        val empty = openTab<YLNotificationFragment>("application/x-yappli-notification", "notification/empty").binding.emptyMessage
        idleUntil { empty.visibility == View.VISIBLE && empty.currentTextColor == Color.parseColor("#E4007F") }
        StandIn.server.down = true
        val f = try {
            openTab<YLNotificationFragment>("application/x-yappli-notification", "notification/history").also { f ->
                idleUntil { f.requireView().findViewWithTag<View>("YLErrorView").visibility == View.VISIBLE }
            }
        } finally { StandIn.server.down = false }
        f.binding.retry.performClick()
        idleUntil { f.adapter.itemCount == 2 }
        f.binding.back.performClick()
        assertTrue(f.requireActivity().isFinishing)
    }
}
