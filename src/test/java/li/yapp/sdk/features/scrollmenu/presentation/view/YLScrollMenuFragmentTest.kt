/*
 * Opens the Menu tab of the main activity and checks its ViewPager2 of server-defined pages. The
 * pager must follow both a direct page change and a tap on a tab label. The test also checks the
 * third page's link and confirms that a page's title update leaves the activity title unchanged.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.viewpager2.widget.ViewPager2
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandIn
import testing.clickText
import testing.find
import testing.idleUntil
import testing.textNode

@RunWith(RobolectricTestRunner::class)
class YLScrollMenuFragmentTest {
    companion object {
        /**
         * Touches StandIn.server once before any test in the class runs.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    @Test
    fun serverPagesSwitchBySwipeAndTabTap() {
        val activity = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        idleUntil { activity.findViewById<View>(R.id.main_tab_bar).clickText("Menu") }
        val content = activity.findViewById<View>(R.id.main_activity_content)
        // singleOrNull keeps the wait going while there are no pagers or several, and until the
        // adapter holds all three pages.
        idleUntil { content.find<ViewPager2>().singleOrNull()?.adapter?.itemCount == 3 }
        val pager = content.find<ViewPager2>().single()
        assertTrue(pager.isUserInputEnabled)
        // Setting currentItem plays the part of a swipe; the label at index 1 must then be marked
        // selected in the Compose semantics.
        pager.currentItem = 1
        idleUntil { content.textNode("News")?.config?.get(SemanticsProperties.Selected) == true }
        // Tapping the "Access" label must move the pager to the third page.
        assertTrue(content.clickText("Access"))
        idleUntil { pager.currentItem == 2 }
        // Expects exactly one child fragment across all top-level fragments, and that it is the
        // menu.
        val menu = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.single() as YLScrollMenuFragment
        // "f2" is looked up as the pager's page for item 2, the one the tap selected.
        val page = menu.childFragmentManager.findFragmentByTag("f2") as YLBaseFragment
        assertEquals("https://example.com/access", page.tabbarLink.href)
        activity.title = "Menu"
        // A page's title update must leave the activity title as set just above.
        page.updateNavigationTitle("Access")
        assertEquals("Menu", activity.title)
    }
}
