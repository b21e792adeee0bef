/*
 * Drives the shop map screen reached through More and then Shops. The screen has shop rows, a
 * bottom sheet holding a detail card, a map, a slide-in shop list and a search dialog. Each test
 * gets a fresh main activity as a field. The lazy shop property navigates on first use and waits
 * for the two shop rows, so every test starts from the same state. card() taps a row and returns
 * that shop's card once the sheet collapses, and dialog() finds an attached child dialog of one
 * type. The tests check design colours, dialogs, sheet states, map accessibility flags, search
 * filtering and the favourite toggle against the server's stored favourites.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.shop.presentation.view.dialog.ShopListFragmentDialog
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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
import testing.texts

@RunWith(RobolectricTestRunner::class)
class YLShopMapFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /**
     * JUnit makes a new test instance per test method, so each test builds its own activity.
     */
    private val activity = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
    /**
     * The lazy block defers navigation until first access inside a test body.
     */
    private val shop by lazy {
        idleUntil { activity.findViewById<View>(R.id.main_tab_bar).clickText("More") }
        idleUntil { activity.findViewById<View>(R.id.main_activity_content).clickText("Shops") }
        lateinit var found: YLShopMapFragment
        // The also inside any assigns found as a side effect, and only a resumed map fragment
        // satisfies the check; found is read only after that match.
        idleUntil { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { (it as? YLShopMapFragment)?.isResumed == true && it.also { found = it } != null } }
        idleUntil { found.binding.shopRows.childCount == 2 }
        found
    }
    /**
     * The card is read after the sheet collapses, and the assertion confirms it shows the tapped
     * shop.
     */
    private fun card(name: String): YLShopDetailCard {
        shop.binding.shopRows.find<TextView>().single { it.text == name }.performClick()
        idleUntil { shop.behavior!!.state == STATE_COLLAPSED }
        return shop.binding.detailCard.find<YLShopDetailCard>().single().also { assertEquals(name, it.binding.shopName.text) }
    }
    /**
     * Returns null when none or several of that type are attached, so a wait for null also detects
     * dismissal.
     */
    private inline fun <reified T> dialog() = shop.childFragmentManager.fragments.filterIsInstance<T>().singleOrNull()

    @Test
    fun detailInDesignColoursOpensDialogsAndClosesWhenHidden() {
        val card = card("North Store")
        // Waited on because the design colours may be applied after the card appears.
        idleUntil { card.binding.shopName.currentTextColor == Color.BLACK }
        assertEquals(Color.parseColor("#E4007F"), (card.binding.listBorder.background as ColorDrawable).color)
        assertEquals(Color.BLACK, card.find<TextView>().first { it.text == "Tel" }.currentTextColor)
        card.binding.photosButton.performClick()
        idleUntil { dialog<YLPhotoPagerDialog>()?.view != null }
        // The photo dialog's root is a ViewPager that holds two photos.
        assertEquals(2, (dialog<YLPhotoPagerDialog>()!!.view as ViewPager).adapter!!.count)
        card.binding.checkinButton.performClick()
        idleUntil { dialog<YLCheckinDialog>()?.view != null }
        // The check-in dialog has a single button, and pressing it dismisses the dialog.
        dialog<YLCheckinDialog>()!!.requireView().find<Button>().single().performClick()
        idleUntil { dialog<YLCheckinDialog>() == null }
        // Hiding the sheet must empty the card container and disable the back callback, so the
        // back press is no longer taken.
        shop.behavior!!.state = STATE_HIDDEN
        idleUntil { shop.binding.detailCard.childCount == 0 }
        assertFalse(shop.backPressedCallback.isEnabled)
        // ViewModelProvider on the fragment returns the same instance, which shows the view model
        // is scoped to the fragment.
        assertSame(shop.viewModel, ViewModelProvider(shop)[YLShopMapViewModel::class.java])
    }

    @Test
    fun mapGestureCollapsesListAndSearchShowTheShopsAndSearchFiltersByName() {
        shop.behavior!!.state = STATE_EXPANDED
        // While the sheet is expanded, the map and its descendants are hidden from accessibility
        // services.
        idleUntil { shop.binding.mapContainer.importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS }
        val map = shop.childFragmentManager.fragments.filterIsInstance<YLSupportMapFragment>().single().requireView() as MapWrapperLayout
        // A single move event on the wrapper counts as a map gesture, which returns the map to
        // AUTO accessibility.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1f, 1f, 0))
        idleUntil { shop.binding.mapContainer.importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO }
        shop.behavior!!.state = STATE_HIDDEN
        shop.binding.listButton.performClick()
        // The alpha check waits for the list's fade-in to finish, not just for it to become
        // visible.
        idleUntil { shop.binding.shopList.visibility == View.VISIBLE && shop.binding.shopList.alpha == 1f }
        assertEquals(listOf("North Store", "South Store"), shop.binding.shopList.texts())
        shop.binding.listButton.performClick()
        idleUntil { shop.binding.shopList.visibility == View.GONE }
        // The sheet was hidden before the list opened; closing the list brings it back to
        // collapsed.
        assertEquals(STATE_COLLAPSED, shop.behavior!!.state)
        shop.binding.searchButton.performClick()
        // The search dialog is taken as ready once its window background is white.
        idleUntil { (dialog<ShopListFragmentDialog>()?.dialog?.window?.decorView?.background as? ColorDrawable)?.color == Color.WHITE }
        val search = dialog<ShopListFragmentDialog>()!!.requireView()
        // The empty string is the search field's text, which comes before the shop names.
        assertEquals(listOf("", "North Store", "South Store"), search.texts())
        search.find<EditText>().single().setText("South")
        // Filtering takes effect as soon as setText runs, with no wait.
        assertEquals(listOf("South", "South Store"), search.texts())
        // The last TextView is the only shop row left after the filter.
        search.find<TextView>().last().performClick()
        idleUntil { dialog<ShopListFragmentDialog>() == null && shop.behavior!!.state == STATE_COLLAPSED }
        // Picking a search result closes the dialog and shows that shop's card in the collapsed
        // sheet.
        assertEquals("South Store", shop.binding.detailCard.find<YLShopDetailCard>().single().binding.shopName.text)
    }

    @Test
    fun rowTapShowsThatShopsCardWithEveryInfoRow() {
        val card = card("South Store")
        // The address line and description come from the South shop's record.
        assertEquals(listOf("2-2 South Street", "Open 11:00-21:00"), listOf(card.binding.shopAddressAndDistance.text, card.binding.shopDescription.text))
        // Info rows appear as label and value pairs in order.
        assertEquals(listOf("Tel", "03-0000-0002", "Seats", "40"), card.binding.listContainer.find<TextView>().map { it.text })
    }

    @Test
    fun cardTapMovesTheCollapsedCardUpToTheComputedOffsetAndBackHidesIt() {
        val card = card("North Store")
        // The expanded top is half the sheet's height plus the dimension offset; for example, a
        // 1000 px sheet and a 48 px offset give 548.
        val offset = shop.binding.bottomSheet.height / 2 + shop.resources.getDimensionPixelSize(R.dimen.shop_map_detail_bottom_sheet_expand_offset)
        // While collapsed, the sheet sits below that offset.
        assertTrue(shop.binding.bottomSheet.top > offset)
        card.binding.card.performClick()
        idleUntil { shop.behavior!!.state == STATE_EXPANDED }
        assertEquals(offset, shop.binding.bottomSheet.top)
        // A back press while expanded hides the sheet and clears the card.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { shop.behavior!!.state == STATE_HIDDEN && shop.binding.detailCard.childCount == 0 }
    }

    @Test
    fun listShowsAsKeptWithACardCollapsedAndAfterATabSwitch() {
        card("North Store")
        shop.binding.listButton.performClick()
        idleUntil { shop.binding.shopList.visibility == View.VISIBLE && shop.binding.shopList.alpha == 1f }
        val row = shop.binding.shopRows.find<TextView>().single { it.text == "South Store" }
        // A point 10 px inside the South row's top-left corner, in window coordinates, taken while
        // the list is visible.
        val at = IntArray(2).also { row.getLocationInWindow(it) }.map { it + 10f }
        shop.binding.listButton.performClick()
        idleUntil { shop.binding.shopList.visibility == View.GONE }
        // A tap at the row's old position after the list is hidden must not select South, so
        // North's card stays.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0], at[1], 0)) }
        idleUntil { true }
        assertEquals("North Store", shop.binding.detailCard.find<YLShopDetailCard>().single().binding.shopName.text)
        shop.binding.listButton.performClick()
        idleUntil { shop.binding.shopList.alpha == 1f }
        // Switching to another tab and back must keep the list shown.
        idleUntil { activity.findViewById<View>(R.id.main_tab_bar).clickText("Coupons") }
        idleUntil { activity.findViewById<View>(R.id.main_tab_bar).clickText("More") }
        idleUntil { shop.view?.isShown == true && shop.binding.shopList.visibility == View.VISIBLE }
        shop.binding.listButton.performClick()
        idleUntil { shop.binding.shopList.visibility == View.GONE }
    }

    @Test
    fun favoriteToggleReachesTheServerAndShows() {
        val toggle = card("South Store").binding.favoriteButton
        // With the server down, the toggle reverts to unchecked.
        StandIn.server.down = true
        try {
            toggle.performClick()
            idleUntil { !toggle.isChecked }
        } finally { StandIn.server.down = false }
        toggle.performClick()
        // The server's favourites map and the view model's shop record must both turn true.
        idleUntil { StandIn.server.shops.favorites["shop2"] == true && shop.viewModel.shops.value.single { it.id == "shop2" }.favorite }
        // Opening the card again shows the stored favourite state.
        assertTrue(card("South Store").binding.favoriteButton.isChecked)
    }
}
