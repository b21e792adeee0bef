/*
 * Tests screens that draw with Compose inside fragments and dialogs by reading their semantics
 * trees instead of pixels. nodes walks ordinary ViewGroups down to each ComposeView and gathers
 * its unmerged semantics nodes. texts flattens their Text values, and click invokes the first
 * OnClick it finds. Tests set view model state or open a screen, drain the main looper with idle,
 * then read texts or click.
 */
package app.ui.composable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import java.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.core.presentation.view.YLMoreFragment
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.find
import testing.idleUntil
import testing.openTab

@RunWith(RobolectricTestRunner::class)
class ComposeScreenLambdaTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /**
     * Adds the fragment to a fresh AppCompatActivity with commitNow, so its view exists as soon as
     * host returns.
     */
    private fun <F : Fragment> host(f: F) = f.apply {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
    }

    // every test ends with Compose's main dispatcher drained, or the next test's recomposition never runs
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Any non-ComposeView is cast to ViewGroup, so a plain leaf View here throws
     * ClassCastException. Passing false reads the unmerged tree, so nested texts show up as
     * separate nodes.
     */
    private fun nodes(v: View?): List<SemanticsNode> = if (v is ComposeView) ((v.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(false))
        else (0 until (v as ViewGroup).childCount).flatMap { nodes(v.getChildAt(it)) }

    private fun texts(v: View?) = nodes(v).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * Clicks the first clickable node in tree order; first throws NoSuchElementException when the
     * screen has none.
     */
    private fun click(v: View?) = nodes(v).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

    @Test
    fun atomPageDrawsEachBlueprintAndKeepsEmptyLines() {
        val f = host(AtomFragment())
        val m = PaddingValues(1.dp)
        val look = TextAppearance(Font(Sp(14f)), 0)
        // Every blueprint swap needs idle before reading, so recomposition has drawn the new
        // hierarchy.
        f.viewModel.viewHierarchy.value = TextItemAViewBlueprint(m, look, "A")
        idle()
        assertTrue("A" in texts(f.view))
        f.viewModel.viewHierarchy.value = VerticalItemDViewBlueprint(m, look, "D1", m, look, "D2")
        idle()
        assertTrue(texts(f.view).containsAll(listOf("D1", "D2")))
        f.viewModel.viewHierarchy.value = VerticalItemEViewBlueprint(m, look, "E1", m, look, "E2", m, look, "")
        idle()
        // The third text is empty, but it must still be drawn as a zero-width space rather than
        // dropped.
        assertTrue(texts(f.view).containsAll(listOf("E1", "E2", "\u200b")))
    }

    @Test
    fun formCloseButtonsLeaveTheirPages() {
        for (f in listOf(Form2InputPagerFragment(), Form2ListFragment())) {
            // The close button must be the first clickable node, and pressing it finishes the
            // hosting activity.
            click(host(f).view)
            assertTrue(f.requireActivity().isFinishing)
        }
    }

    @Test
    fun moreTabListsItemsAndOpensTheClickedOne() = runBlocking {
        val f = host(YLMoreFragment())
        // The view model is reached through the accessor generated for the fragment's private
        // property.
        val vm = YLMoreFragment.`_access$getViewModel`(f)
        val item = NavigationItem(NavigationItem.Type.Normal, "Shop", NavigationItem.Destination("https://x.test", "text/html"))
        vm.items.value = listOf(item)
        // Starting undispatched subscribes to openItem before the click, so an item sent at click
        // time is not missed.
        val opened = async(start = CoroutineStart.UNDISPATCHED) { vm.openItem.first() }
        idle()
        assertEquals(listOf("Shop"), texts(f.view))
        click(f.view)
        // The timeout turns a missing emission into a failure instead of a hang.
        assertEquals(item, withTimeout(5000) { opened.await() })
    }

    @Test
    fun popupCloseButtonDismisses() {
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val d = FragmentPopupDialog().apply { show(a.supportFragmentManager, null) }
        // The first idle lets the dialog's content compose, so click finds its button; the second
        // lets the dismissal finish.
        idle()
        click(d.view)
        idle()
        assertFalse(d.isAdded)
    }

    @Test
    fun healthConnectSaysItIsUnavailable() {
        // Under Robolectric the health screen must show the unavailable string as Compose text.
        assertTrue(RuntimeEnvironment.getApplication().getString(R.string.health_connect_unavailable) in texts(host(HealthConnectFragment()).view))
    }

    @Test
    fun redirectSpinnerIsDrawnUntilTheServerGivesTheLinksLocationWhosePageReplacesIt() {
        val f = openTab<YLRedirectFragment>("application/x-yl-redirect", "redirect/pages/top")
        // the answer is taken on the main looper, which has not run yet; measure, lay out and draw the screen as its first frame would
        val size = View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY)
        // A 320 by 320 exact measure gives the spinner a real size, which the check below needs.
        f.requireView().run { measure(size, size); layout(0, 0, 320, 320); draw(Canvas(Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888))) }
        // The spinner must be an indeterminate progress node with a width above zero, meaning it
        // was really laid out.
        assertTrue(nodes(f.view).any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate && it.size.width > 0 })
        // Waits until the single WebView has loaded the API base URL from the system property
        // joined with pages/top.
        idleUntil { f.requireView().find<WebView>().singleOrNull()?.let { shadowOf(it).lastLoadedUrl } == System.getProperty("yl.api.base_url") + "pages/top" }
        // Once the page loads, no ComposeView is left, so the spinner has been replaced rather
        // than covered.
        assertTrue(f.requireView().find<ComposeView>().isEmpty())
    }
}
