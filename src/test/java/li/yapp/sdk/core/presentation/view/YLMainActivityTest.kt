package li.yapp.sdk.core.presentation.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import android.graphics.drawable.ColorDrawable
import android.os.Looper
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
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.data.ReviewRepository
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.coupon2.presentation.view.CouponDetailFragment
import li.yapp.sdk.features.coupon2.presentation.view.CouponInUseFragment
import li.yapp.sdk.features.coupon2.presentation.view.CouponListFragment
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog
import testing.textNode
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment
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
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StandInServer
import java.time.Duration
import kotlin.concurrent.thread
import testing.StandIn
import testing.clickCompose
import testing.clickText
import testing.find
import testing.idleUntil
import testing.texts

@RunWith(RobolectricTestRunner::class)
class YLMainActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /**
     * Lazy, so a test can change the server before first use; the failure test sets down before
     * the activity is launched.
     */
    private val activity by lazy { launch() }
    private val bar by lazy { activity.findViewById<View>(R.id.main_tab_bar) }
    private val content by lazy { activity.findViewById<View>(R.id.main_activity_content) }
    private val tabs = listOf("Coupons", "Menu", "Videos", "News", "More")
    /**
     * Every launch, including the extra ones made by calling launch() directly, lands here, so
     * close tears them all down.
     */
    private val launched = mutableListOf<ActivityController<YLMainActivity>>()
    private fun launch() = Robolectric.buildActivity(YLMainActivity::class.java).setup().also { launched += it }.get()

    // Compose waits for a frame that a reset main looper would drop (a ticking screen), so the screens end before the test.
    @After fun close() {
        launched.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
    /**
     * Null when the activity's current content fragment is not a NavigationFragment; otherwise it
     * is the screen shown inside the selected tab.
     */
    private fun screen() = (activity.currentContentFragment as? NavigationFragment)?.currentContentFragment
    private fun back() = activity.onBackPressedDispatcher.onBackPressed()

    @Test
    fun fourTabsAndMoreWhoseListOpensTheSixthAndSeventhTabThereAndBackReturnsToIt() {
        // The first tab opens the coupon list, and only then is the bar expected to show all five
        // titles.
        idleUntil { screen() is CouponListFragment }
        assertEquals(tabs, bar.texts())
        assertTrue(bar.clickText("More"))
        idleUntil { content.texts() == listOf("Web", "Shops", "About") }
        // More is fifth in tabs, so its index is 4, and it stays the current tab while its list is
        // shown.
        assertEquals(4, activity.tabBar.currentTabIndex.intValue)
        // Each More entry opens its screen inside the More tab, and back must return to the
        // three-item list rather than leave it.
        for ((title, screenClass) in listOf("Shops" to YLShopMapFragment::class.java, "About" to YLCustomDetailFragment::class.java)) {
            assertTrue(content.clickText(title))
            idleUntil { screenClass.isInstance(screen()) }
            back()
            idleUntil { screen() is YLMoreFragment && content.texts().size == 3 }
        }
    }

    @Test
    fun aFailedLayoutLoadShowsTheFailureSnackbarWhoseReloadBringsTheTabs() {
        // Set before activity is first read, so the launch itself meets the down server.
        StandIn.server.down = true
        val reload = try {
            idleUntil { activity.getString(R.string.tab_bar_info_failure) in activity.window.decorView.texts() }
            // The reload action is the single TextView whose text is the reload string; it is
            // found while the server is still down and clicked only after the server is back up.
            activity.window.decorView.find<TextView>().single { it.text == activity.getString(R.string.reload) }
        } finally {
            StandIn.server.down = false
        }
        // While the layout has failed, the bar holds no titles.
        assertEquals(emptyList<String>(), bar.texts())
        reload.performClick()
        idleUntil { bar.texts() == tabs }
    }

    @Test
    fun couponListCardCountdownTicks() {
        val content = activity.findViewById<android.view.View>(R.id.main_activity_content)
        // The first text starting with the remaining-time prefix, or null while no card shows it.
        fun left() = content.texts().firstOrNull { it.startsWith("有効期限 残り") }
        idleUntil { left() != null }
        val first = left()
        // Waiting for a different value shows the countdown ticks rather than being drawn once.
        idleUntil { left() != first }
    }

    /** Coupons tab: list -> the barcode coupon's detail (its card laid out on a tall screen) -> its in-use screen. */
    private fun openInUse() {
        // The server's used record is cleared so the coupon starts unused, whichever test ran
        // before.
        StandIn.server.coupons.used.clear()
        idleUntil { content.clickText("詳細", 2) }
        idleUntil { screen() is CouponDetailFragment && content.clickText("Show") }
        // The confirm button sits in a dialog, so the click goes to the latest dialog's decor
        // view; a null at any step counts as not yet.
        idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.clickText("使用する") == true }
        idleUntil { screen() is CouponInUseFragment }
    }

    @Test @Config(qualifiers = "h3000dp")
    fun aTabKeepsItsScreensAcrossASwitchAndBackPopsThemThenLeavesFromItsRoot() {
        openInUse()
        // Switching to another tab and back must bring back the in-use screen, which shows the
        // Coupons tab kept its stack.
        assertTrue(bar.clickText("Menu"))
        idleUntil { screen() is YLScrollMenuFragment }
        assertTrue(bar.clickText("Coupons"))
        idleUntil { screen() is CouponInUseFragment }
        back()
        idleUntil { screen() is CouponDetailFragment }
        back()
        idleUntil { screen() is CouponListFragment }
        assertFalse(activity.isFinishing)
        // Back from the tab's root screen finishes the activity.
        back()
        assertTrue(activity.isFinishing)
    }

    @Test @Config(qualifiers = "h3000dp")
    fun aThirteenDigitBarcodeThatIsNoEan13ShowsItsBarsAndDigits() {
        // Wraps the coupons route and, when that route answers, swaps the barcode value in its
        // body for another thirteen-digit string, keeping the code and headers; a null answer
        // stays null.
        val odd = { m: String, p: String, b: String -> StandIn.server.coupons(m, p, b)?.run { StandInServer.Response(code, body.replace("4901234567894", "4900000000017"), headers) } }
        // Inserted at index 0, ahead of the server's own routes, and removed in finally.
        StandIn.server.routes.add(0, odd)
        try {
            openInUse()
            // the digits, and beside them the bars that the code describes
            idleUntil { content.textNode("4900000000017")?.parent?.children?.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("4900000000017") } == true }
        } finally {
            StandIn.server.routes.remove(odd)
        }
    }

    @Test
    fun designSettingsAndStatusBarFollowTheLayout() {
        // The controller reports whether the status bar icons are set for a light background.
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        // The default layout gives a white status bar with light appearance.
        idleUntil { controller.isAppearanceLightStatusBars && activity.window.statusBarColor == Color.WHITE }
        // The coupon detail sets the window's colour; closing it gives the layout's back.
        idleUntil { content.clickText("詳細") }
        idleUntil { screen() is CouponDetailFragment }
        // Red is a marker: returning to the list must set the layout's white again.
        activity.window.statusBarColor = Color.RED
        back()
        idleUntil { screen() is CouponListFragment && activity.window.statusBarColor == Color.WHITE }
        // Answers only /layout/main, with a design whose status bar is black; every other path
        // returns null.
        val dark = { _: String, path: String, _: String -> if (path == "/layout/main") StandInServer.Response(200, """{"design": {"status_bar_color": "#000000"}}""") else null }
        StandIn.server.routes.add(0, dark)
        try {
            activity.binding<OkHttpClient>(7).cache!!.evictAll()
            // Fetched straight from the remote source; the running activity must follow without a
            // relaunch.
            runBlocking { activity.binding<LayoutRemoteDataSource>(17).fetchNewData() }
            idleUntil { !controller.isAppearanceLightStatusBars && activity.window.statusBarColor == Color.BLACK }
        } finally {
            StandIn.server.routes.remove(dark)
        }
        assertEquals(Color.BLACK, runBlocking { activity.binding<GetApplicationDesignSettingsUseCase>(19).observe().first() }.statusBarColor)
        // The compatibility map keeps the colour as eight-digit ARGB hex, so the served "#000000"
        // appears as "#FF000000".
        assertEquals("#FF000000", activity.binding<ApplicationDesignSettingsRepository>(16).applicationDesignConfigForCompatibility[ApplicationDesignSettings.DeprecatedKey.STATUS_BAR_COLOR])
    }

    @Test
    fun reviewPromptShowsOnceWhenActivationEnablesItAndNotAfterAnAnswer() {
        // Review prompts are the YappliReviewDialogFragment instances among the activity's
        // fragments.
        fun prompts(a: YLMainActivity) = a.supportFragmentManager.fragments.filterIsInstance<YappliReviewDialogFragment>()
        // Each call launches a new activity, asks the repository to decide, and waits for that
        // activity's coupon list so any prompt has had time to be added.
        fun launchAndDecide() = launch().also { a ->
            runBlocking { a.binding<ReviewRepository>(23).shouldShowReviewDialog() }
            idleUntil { (a.currentContentFragment as? NavigationFragment)?.currentContentFragment is CouponListFragment }
        }
        // While activation disables reviews, the first launch must show no prompt.
        val off = { _: String, path: String, _: String -> if (path == "/activation") StandInServer.Response(200, """{"review_enabled": false}""") else null }
        StandIn.server.routes.add(0, off)
        try {
            assertEquals(emptyList<Any>(), prompts(launchAndDecide()))
        } finally {
            StandIn.server.routes.remove(off)
        }
        val app = RuntimeEnvironment.getApplication()
        // Emptied and refetched so the default activation, now without the route, reaches the
        // source.
        app.binding<OkHttpClient>(7).cache!!.evictAll()
        runBlocking { app.binding<ActivationRemoteDataSource>(4).fetchNewData() }
        // activity is first read here, which launches another main activity; its prompt must get a
        // view.
        idleUntil { prompts(activity).singleOrNull()?.view != null }
        idleUntil { screen() is CouponListFragment }
        // Still exactly one after the coupon list settles, so the prompt was not added twice.
        assertEquals(1, prompts(activity).size)
        // Rating 4 is the answer, and the test waits for it to be stored under star_count.
        prompts(activity).single().requireView().findViewById<RatingBar>(R.id.rating_bar).rating = 4f
        idleUntil { activity.getSharedPreferences("review", Context.MODE_PRIVATE).getInt("star_count", 0) == 4 }
        // After an answer, a new launch shows no prompt even though reviews are enabled.
        assertEquals(emptyList<Any>(), prompts(launchAndDecide()))
    }

    /** Serves a layout of one tab a link type (at most five, so the bar shows them all) while [test] runs. */
    private fun withLinkTabs(links: List<String>, hrefs: Map<String, String> = emptyMap(), test: (View) -> Unit) {
        val tabs = links.joinToString { """{"title": "$it", "href": "${hrefs[it] ?: "http://x.test/$it"}", "type": "application/x-yl-$it"}""" }
        // Black status bar, blue navigation bar and red accent are the colours that the link
        // screen checks below look for.
        val design = """"status_bar_color": "#000000", "navigation_bar_color": "#0000FF", "accent_color": "#FF0000""""
        val layout = { _: String, path: String, _: String -> if (path == "/layout/main") StandInServer.Response(200, """{"design": {$design}, "tabbar": [$tabs]}""") else null }
        StandIn.server.routes.add(0, layout)
        try {
            // Emptied so the fetch below reaches the server instead of the cached first layout.
            activity.binding<OkHttpClient>(7).cache!!.evictAll()
            // off the main thread, whose collectors may not have taken the first layout yet
            thread { runBlocking { activity.binding<LayoutRemoteDataSource>(17).fetchNewData() } }
            val bar = activity.findViewById<View>(R.id.main_tab_bar)
            // Ready once the bar shows exactly the link titles in order; the test block receives
            // this bar.
            idleUntil { bar.texts() == links }
            test(bar)
        } finally {
            StandIn.server.routes.remove(layout)
        }
    }

    /**
     * Pairs a fragment class with a factory that, given the shown fragment, returns the condition
     * to poll. The unchecked cast widens F to Fragment, and the caller waits for type.isInstance
     * before calling the factory.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified F : Fragment> shows(noinline shown: (F) -> () -> Boolean) = F::class.java to shown as (Fragment) -> () -> Boolean

    @Test
    fun linkScreensShowTheirBranchesEffects() {
        // True when the fragment's web view last loaded the tab's served href.
        val loads = { f: Fragment, name: String -> shadowOf(f.view as WebView).lastLoadedUrl == "http://x.test/$name" }
        // Each tab type maps to the screen it must open and to an effect check: design colours on
        // a spacer, divider or toolbar, a title text, insets applied as a bottom margin, a web
        // view load, or an unavailable message. For prdetail the factory loads about:blank once,
        // and each poll then posts a favourite-saved event and checks that its href was loaded
        // again.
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
        // Nine types at most five per layout run as one layout of five and then one of four.
        for (names in screens.keys.chunked(5)) withLinkTabs(names) { bar ->
            for (name in names) {
                val (type, effect) = screens.getValue(name)
                bar.clickText(name)
                // The screen must be of the expected type and have a view before its effect
                // factory may be called.
                idleUntil { type.isInstance(screen()) && screen()!!.view != null }
                // effect runs once, doing its setup, and returns the condition that is then
                // polled.
                idleUntil(effect(screen()!!))
            }
        }
        // Last: with the server down, the home screen's layout fetch fails
        withLinkTabs(listOf("mypage", "home")) { bar ->
            StandIn.server.down = true
            try {
                // home is clicked with the server down, so its own layout fetch fails and the
                // reload action appears.
                bar.clickText("home")
                idleUntil { screen() is YLHomeFragment && activity.getString(R.string.reload) in activity.window.decorView.texts() }
            } finally {
                StandIn.server.down = false
            }
        }
    }

    @Test
    fun anAtomPageShowsEachOfItsItemsOneUnderAnother() = withLinkTabs(listOf("mypage", "atom"), mapOf("atom" to "atom/spring")) { bar ->
        bar.clickText("atom")
        val items = listOf("Spring fair", "Every weekend in April at all our stores", "Open 10:00-20:00")
        idleUntil { items.all { content.textNode(it) != null } }
        val bounds = items.map { content.textNode(it)!!.boundsInRoot }
        // Each item has a height and sits entirely above the next; the bounds are printed if not.
        assertTrue(bounds.toString(), bounds.all { it.height > 0 } && bounds.zipWithNext().all { (above, below) -> above.bottom <= below.top })
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun formTabsOpenTheirFormEachTimeWhichOnlyItsCloseButtonClosesAfterTheExitDelay() = withLinkTabs(listOf("mypage", "form2inputpager", "form2list")) { bar ->
        val main = shadowOf(Looper.getMainLooper())
        // form2list appears twice to show that a second press opens the form again.
        for ((name, type) in listOf("form2inputpager" to Form2InputPagerFragment::class.java, "form2list" to Form2ListFragment::class.java, "form2list" to Form2ListFragment::class.java)) {
            assertTrue(bar.clickText(name))
            // The tab press starts an activity instead of switching tabs, and that activity is
            // built from the intent the main activity started.
            val page = Robolectric.buildActivity(FullScreenFragmentActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            idleUntil { type.isInstance(page.supportFragmentManager.findFragmentById(android.R.id.content)) }
            val root = page.findViewById<View>(android.R.id.content)
            // the close icon's cross, drawn dark on the white page at its top corner
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            // The pixel 24dp in from the top and left edges must be dark.
            assertTrue(Color.luminance(shot.getPixel((24 * root.resources.displayMetrics.density).toInt(), (24 * root.resources.displayMetrics.density).toInt())) < 0.5f)
            // A tap in the middle of the page leaves it open 350ms later, so only the close button
            // closes it.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, root.width / 2f, root.height / 2f, 0))
            main.idleFor(Duration.ofMillis(350))
            assertFalse(page.isFinishing)
            // Waiting 349ms and then 1ms more pins the exit delay at 350ms.
            root.clickCompose()
            main.idleFor(Duration.ofMillis(349))
            assertFalse(page.isFinishing)
            main.idleFor(Duration.ofMillis(1))
            assertTrue(page.isFinishing)
            // the tab selected before stays shown
            assertEquals(0, activity.tabBar.currentTabIndex.intValue)
            assertTrue(screen() is YLMypageFragment)
        }
    }
}
