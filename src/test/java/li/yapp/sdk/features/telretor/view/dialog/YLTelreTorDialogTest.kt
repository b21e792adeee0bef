/*
 * Tests the dialog opened by tapping the stamp card tab, which hosts a YLBioFragment list. open()
 * clicks the stamp card view and waits until the dialog's first child has a view, then returns the
 * dialog with that list. The tests post reload and close events through EventSingleton. They
 * replace the bio feed with a temporary route, or mark the server down, and check the row count.
 * They also close the dialog by tapping a row, by its button, or by an event.
 */
package li.yapp.sdk.features.telretor.view.dialog

import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCloseTelreTorDialogEvent
import li.yapp.sdk.event.YLReloadFragmentEvent
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment
import li.yapp.sdk.features.telretor.YLBioFragment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.StandIn
import testing.clickCompose
import testing.openTab
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class YLTelreTorDialogTest {
    companion object {
        /**
         * Touches StandIn.server once before any test in the class runs.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /**
     * The stamp card's first child fragment is the dialog, and the dialog's first child is the bio
     * list; the wait covers both levels.
     */
    private fun open(f: YLStampcardFragment): Pair<YLTelreTorDialog, YLBioFragment> {
        f.requireView().performClick()
        idleUntil { f.childFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull()?.view != null }
        val d = f.childFragmentManager.fragments.first() as YLTelreTorDialog
        return d to d.childFragmentManager.fragments.first() as YLBioFragment
    }

    @Test fun bioListShowsAndReloadsAndATapClosesTheDialog() {
        val (d, bio) = open(openTab("application/x-yl-stampcard", "stampcard"))
        idleUntil { bio.adapter?.itemCount == 2 }
        // This route answers only the bio path, with one entry, so a reload shows one row instead
        // of two.
        val route = { _: String, path: String, _: String -> if (path == "/telretor/bio") StandInServer.Response(200, """{"entry": [{"title": "Desk"}]}""") else null }
        StandIn.server.routes += route
        try {
            // The reload event makes the list fetch again, this time through the added route.
            EventSingleton.reloadFragment.post(YLReloadFragmentEvent())
            idleUntil { bio.adapter?.itemCount == 1 }
        } finally { StandIn.server.routes -= route }
        (bio.view as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { !d.isAdded }
    }

    @Test fun dialogClosesByButtonOrCloseEventAndAFailedLoadEmptiesTheList() {
        val f = openTab<YLStampcardFragment>("application/x-yl-stampcard", "stampcard")
        val (d, bio) = open(f)
        idleUntil { bio.adapter?.itemCount == 2 }
        StandIn.server.down = true
        try {
            EventSingleton.reloadFragment.post(YLReloadFragmentEvent())
            // A failed reload leaves the list empty rather than keeping the old rows.
            idleUntil { bio.adapter?.itemCount == 0 }
        } finally { StandIn.server.down = false }
        // clickCompose on the dialog's view presses its close control.
        d.requireView().clickCompose()
        idleUntil { !d.isAdded }
        // The dialog is reopened on the same fragment, so the close event alone is what dismisses
        // it.
        val (d2, _) = open(f)
        EventSingleton.closeTelreTorDialog.post(YLCloseTelreTorDialogEvent())
        idleUntil { !d2.isAdded }
    }
}
