package li.yapp.sdk.core.presentation.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.R
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment
import li.yapp.sdk.features.coupon2.presentation.view.CouponListFragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment
import li.yapp.sdk.features.music.presentation.MusicFragment
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.Duration
import kotlin.concurrent.thread
import testing.StandIn
import testing.clickCompose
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

    private val links = listOf("mypage", "home", "homethumbnail", "homemosaic", "prdetail", "productdetail", "scrollstampcard", "welcomeweb", "music", "healthconnect", "form2inputpager", "form2list")

    private fun withLinkTabs(test: (View) -> Unit) {
        val tabs = links.joinToString { """{"title": "$it", "href": "http://x.test/$it", "type": "application/x-yappli-$it"}""" }
        val design = """"status_bar_color": "#000000", "navigation_bar_color": "#0000FF", "accent_color": "#FF0000""""
        val layout = { _: String, path: String, _: String -> if (path == "/layout/main") StandInServer.Response(200, """{"design": {$design}, "tabbar": [$tabs]}""") else null }
        StandIn.server.routes.add(0, layout)
        try {
            activity.binding<OkHttpClient>(7).cache!!.evictAll()
            // off the main thread, whose collectors may not have taken the first layout yet
            thread { runBlocking { activity.binding<LayoutRemoteDataSource>(17).fetchNewData() } }
            val bar = activity.findViewById<View>(R.id.main_tab_bar)
            idleUntil { bar.texts() == links }
            test(bar)
        } finally {
            StandIn.server.routes.remove(layout)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified F : Fragment> shows(noinline shown: (F) -> () -> Boolean) = F::class.java to shown as (Fragment) -> () -> Boolean

    @Test
    fun linkScreensShowTheirBranchesEffects() = withLinkTabs { bar ->
        val loads = { f: Fragment, name: String -> shadowOf(f.view as WebView).lastLoadedUrl == "http://x.test/$name" }
        val screens = mapOf(
            "mypage" to shows<YLMypageFragment> { f -> { (f.binding!!.statusBarSpacer!!.background as? ColorDrawable)?.color == Color.BLACK } },
            "homethumbnail" to shows<YLHomeThumbnailFragment> { f -> { (f.binding!!.list!!.divider as? ColorDrawable)?.color == Color.RED } },
            "homemosaic" to shows<YLHomeMosaicFragment> { f -> { f.view!!.texts() == listOf("homemosaic") } },
            "prdetail" to shows<YLPrDetailFragment> { f ->
                (f.view as WebView).loadUrl("about:blank");
                { EventSingleton.favoriteSaveDone.post(YLFavoriteSaveDoneEvent()); loads(f, "prdetail") }
            },
            "productdetail" to shows<YLProductDetailFragment> { f -> { (f.binding.toolbar.background as? ColorDrawable)?.color == Color.BLUE } },
            "scrollstampcard" to shows<YLScrollStampcardFragment> { f ->
                { ViewCompat.dispatchApplyWindowInsets(f.view!!, WindowInsetsCompat.Builder().setInsets(4, Insets.of(0, 0, 0, 24)).build()); (f.bottomView!!.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin == 24 }
            },
            "welcomeweb" to shows<YLWelcomeWebFragment> { f -> { loads(f, "welcomeweb") } },
            "music" to shows<MusicFragment> { f -> { loads(f, "music") } },
            "healthconnect" to shows<HealthConnectFragment> { f -> { f.getString(R.string.health_connect_unavailable) in f.view!!.texts() } },
        )
        for ((name, shown) in screens) {
            val (type, effect) = shown
            bar.clickText(name)
            idleUntil { type.isInstance(screen()) && screen()!!.view != null }
            idleUntil(effect(screen()!!))
        }
        // Last: with the server down, the home screen's layout fetch fails
        StandIn.server.down = true
        try {
            bar.clickText("home")
            idleUntil { screen() is YLHomeFragment && activity.getString(R.string.reload) in activity.window.decorView.texts() }
        } finally {
            StandIn.server.down = false
        }
    }

    @Test
    fun formLinksOpenFullScreenAndCloseAfterTheExitDelay() = withLinkTabs { bar ->
        val main = shadowOf(Looper.getMainLooper())
        for ((name, type) in listOf("form2inputpager" to Form2InputPagerFragment::class.java, "form2list" to Form2ListFragment::class.java)) {
            assertTrue(bar.clickText(name))
            val page = Robolectric.buildActivity(FullScreenFragmentActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            idleUntil { type.isInstance(page.supportFragmentManager.findFragmentById(android.R.id.content)) }
            page.findViewById<View>(android.R.id.content).clickCompose()
            main.idleFor(Duration.ofMillis(349))
            assertFalse(page.isFinishing)
            main.idleFor(Duration.ofMillis(1))
            assertTrue(page.isFinishing)
        }
    }
}
