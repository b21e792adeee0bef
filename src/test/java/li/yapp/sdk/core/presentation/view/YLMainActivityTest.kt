package li.yapp.sdk.core.presentation.view

import android.graphics.Color
import androidx.core.view.WindowCompat
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.R
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.coupon2.presentation.view.CouponDetailFragment
import li.yapp.sdk.features.coupon2.presentation.view.CouponListFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.StandIn
import testing.clickText
import testing.idleUntil
import testing.texts

@RunWith(RobolectricTestRunner::class)
class YLMainActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    private val activity = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
    private fun screen() = (activity.currentContentFragment as? NavigationFragment)?.currentContentFragment

    @Test
    fun showsTheLayoutsTabsAndATapShowsThatTabsScreen() {
        idleUntil { screen() is CouponListFragment }
        val bar = activity.findViewById<android.view.View>(R.id.main_tab_bar)
        assertEquals(listOf("Coupons", "Menu", "Videos", "News", "Web", "Shops"), bar.texts())
        assertTrue(bar.clickText("Web"))
        idleUntil { screen() is YLCustomDetailFragment }
        assertEquals(4, activity.tabBar.currentTabIndex.intValue)
    }

    @Test
    fun couponListCardCountdownTicks() {
        val content = activity.findViewById<android.view.View>(R.id.main_activity_content)
        fun left() = content.texts().firstOrNull { it.startsWith("有効期限 残り") }
        idleUntil { left() != null }
        val first = left()
        idleUntil { left() != first }
    }

    @Test
    fun backPopsTheTabsOwnStackThenLeavesFromItsRoot() {
        idleUntil { activity.window.decorView.clickText("詳細") }
        idleUntil { screen() is CouponDetailFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { screen() is CouponListFragment }
        assertTrue(!activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun designSettingsAndStatusBarFollowTheLayout() {
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        idleUntil { controller.isAppearanceLightStatusBars }
        val dark = { _: String, path: String, _: String -> if (path == "/layout/main") StandInServer.Response(200, """{"design": {"status_bar_color": "#000000"}}""") else null }
        StandIn.server.routes.add(0, dark)
        try {
            activity.binding<OkHttpClient>(7).cache!!.evictAll()
            runBlocking { activity.binding<LayoutRemoteDataSource>(17).fetchNewData() }
            idleUntil { !controller.isAppearanceLightStatusBars }
        } finally {
            StandIn.server.routes.remove(dark)
        }
        assertEquals(Color.BLACK, runBlocking { activity.binding<GetApplicationDesignSettingsUseCase>(19).observe().first() }.statusBarColor)
    }
}
