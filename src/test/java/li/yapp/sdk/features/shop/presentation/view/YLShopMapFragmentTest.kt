package li.yapp.sdk.features.shop.presentation.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.Button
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandIn
import testing.clickText
import testing.find
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class YLShopMapFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    private val activity = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
    private val shop by lazy {
        idleUntil { activity.findViewById<View>(R.id.main_tab_bar).clickText("More") }
        idleUntil { activity.findViewById<View>(R.id.main_activity_content).clickText("Shops") }
        lateinit var found: YLShopMapFragment
        idleUntil { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { (it as? YLShopMapFragment)?.isResumed == true && it.also { found = it } != null } }
        found.showShopDetail("Shibuya", "1 km", "10-20", listOf("Tel" to "03"), listOf("https://example.com/1.png", "https://example.com/2.png"))
        idleUntil { found.behavior!!.state == STATE_COLLAPSED }
        found
    }
    private inline fun <reified T> dialog() = shop.childFragmentManager.fragments.filterIsInstance<T>().singleOrNull()

    @Test
    fun detailInDesignColoursOpensDialogsAndClosesWhenHidden() {
        val card = shop.binding.detailCard.find<YLShopDetailCard>().single()
        idleUntil { card.binding.shopName.currentTextColor == Color.BLACK }
        assertEquals(Color.parseColor("#E4007F"), (card.binding.listBorder.background as ColorDrawable).color)
        assertEquals(Color.BLACK, card.find<TextView>().single { it.text == "Tel" }.currentTextColor)
        card.binding.photosButton.performClick()
        idleUntil { dialog<YLPhotoPagerDialog>()?.view != null }
        assertEquals(2, (dialog<YLPhotoPagerDialog>()!!.view as ViewPager).adapter!!.count)
        card.binding.checkinButton.performClick()
        idleUntil { dialog<YLCheckinDialog>()?.view != null }
        dialog<YLCheckinDialog>()!!.requireView().find<Button>().single().performClick()
        idleUntil { dialog<YLCheckinDialog>() == null }
        shop.behavior!!.state = STATE_HIDDEN
        idleUntil { shop.binding.detailCard.childCount == 0 }
        assertFalse(shop.backPressedCallback.isEnabled)
        assertSame(shop.viewModel, ViewModelProvider(shop)[YLShopMapViewModel::class.java])
    }

    @Test
    fun mapGestureCollapsesListTogglesAndSearchOpens() {
        shop.behavior!!.state = STATE_EXPANDED
        idleUntil { shop.binding.mapContainer.importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS }
        val map = shop.childFragmentManager.fragments.filterIsInstance<YLSupportMapFragment>().single().requireView() as MapWrapperLayout
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1f, 1f, 0))
        idleUntil { shop.binding.mapContainer.importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO }
        shop.behavior!!.state = STATE_HIDDEN
        shop.binding.listButton.performClick()
        idleUntil { shop.binding.shopList.visibility == View.VISIBLE && shop.binding.shopList.alpha == 1f }
        shop.binding.listButton.performClick()
        idleUntil { shop.binding.shopList.visibility == View.GONE }
        assertEquals(STATE_COLLAPSED, shop.behavior!!.state)
        shop.binding.searchButton.performClick()
        idleUntil { (dialog<ShopListFragmentDialog>()?.dialog?.window?.decorView?.background as? ColorDrawable)?.color == Color.WHITE }
    }
}
