/*
 * Drives SwitchingFlowCollector branches, each picked by the integer passed with its receiver.
 * Screen tests host a fragment or activity in Robolectric, then poll with idleUntil until a view
 * shows the expected design color, failure text, margin or reload. Direct tests call emit, or
 * collect a flowOf, and then check the receiver's state. Tests that set StandIn.server.down put it
 * back, so later tests talk to a working server.
 */
package app.ebook.ui

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.CursorAnchorInfo
import android.webkit.WebView
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.liveData
import cursor.CursorAnchorTracker
import flagstate.FlagStateHolder
import floatvalue.FloatValueRelay
import input.InputMethodConnector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.event.YLReloadFragmentEvent
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment
import li.yapp.sdk.routing.FeatureScreenFactory
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import testing.idleUntil
import testing.texts
import com.google.android.material.R.id.snackbar_action

@RunWith(RobolectricTestRunner::class)
class SwitchingFlowCollectorTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /**
     * A getter, so every read blocks on a fresh first value from the design settings use case; the
     * expected colors come from the same source the screens read.
     */
    private val design get() = runBlocking { RuntimeEnvironment.getApplication().binding<GetApplicationDesignSettingsUseCase>(19).observe().first() }

    /**
     * Attaches the fragment to a freshly set-up activity's content view with commitNow, so its
     * view exists as soon as host returns.
     */
    private fun <F : Fragment> host(f: F) = f.also {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    @Test fun popupWindowTakesContentHeight() {
        val dialog = FragmentPopupDialog()
        dialog.show(Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager, null)
        // 120 dp must become a window height of 120 px, which holds at Robolectric's default
        // density of 1.
        dialog.contentsFullHeight.tryEmit(Dp(120f))
        idleUntil { dialog.dialog?.window?.attributes?.height == 120 }
    }

    @Test fun mypageStatusBarSpacerTakesStatusBarColor() {
        val f = host(YLMypageFragment())
        idleUntil { (f.binding!!.statusBarSpacer!!.background as? ColorDrawable)?.color == design.statusBarColor }
    }

    @Test fun authAndWelcomeShowTabBarFailure() {
        // The finally block resets this even when an activity never shows the text, so the failure
        // does not spread to other tests.
        StandIn.server.down = true
        try {
            for (c in listOf(YLAuthActivity::class.java, YLWelcomeActivity::class.java)) {
                val a = Robolectric.buildActivity(c).setup().get()
                // Both activities must put the tab bar failure string somewhere in their decor
                // view's text.
                idleUntil { a.getString(R.string.tab_bar_info_failure) in a.window.decorView.texts() }
            }
        } finally { StandIn.server.down = false }
    }

    @Test fun liveDataBuilderGetsEachValue() {
        val got = mutableListOf<Any?>()
        // The LiveData builder's scope is the receiver, so each flowed value becomes a LiveData
        // value; the observer must see 1 and then 2, with none lost.
        liveData<Any?> { flowOf(1, 2).collect(SwitchingFlowCollector(this, 9)) }.observeForever { got += it }
        idleUntil { got == listOf(1, 2) }
    }

    @Test fun stringCallbackGetsValue() {
        val got = mutableListOf<String>()
        runBlocking { flowOf("q").collect(SwitchingFlowCollector({ s: String -> got += s }, 10)) }
        assertEquals(listOf("q"), got)
    }

    @Test fun stampcardBottomViewClearsInsets() {
        val f = host(YLScrollStampcardFragment())
        idleUntil { true }
        // A bottom inset of 24 must reach the bottom view as a bottom margin of 24.
        ViewCompat.dispatchApplyWindowInsets(f.requireView(), WindowInsetsCompat.Builder().setInsets(4, Insets.of(0, 0, 0, 24)).build())
        idleUntil { (f.bottomView!!.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin == 24 }
    }

    @Test fun productDetailToolbarTakesNavigationBarColor() {
        val f = host(YLProductDetailFragment())
        idleUntil { (f.binding.toolbar.background as? ColorDrawable)?.color == design.navigationBarColor }
    }

    @Test fun durationScaleReachesTarget() {
        val relay = FloatValueRelay()
        runBlocking { flowOf(0.5).collect(SwitchingFlowCollector(relay, 22)) }
        // The flowed Double 0.5 arrives at the relay's target as the Float 0.5f.
        assertEquals(0.5f, relay.target.scaleFactor)
    }

    @Test fun homeShowsLayoutErrorAndRetries() {
        StandIn.server.down = true
        val f = host(YLHomeFragment())
        val root = f.requireView().rootView
        // First the failed layout load must show the server error text.
        idleUntil { f.getString(R.string.error_server) in root.texts() }
        StandIn.server.down = false
        // Records the request count after the server is back up, so the click below is judged by
        // at least one new request.
        val before = StandIn.server.requestCount.get()
        root.findViewById<View>(snackbar_action)!!.performClick()
        idleUntil { StandIn.server.requestCount.get() > before }
    }

    @Test fun thumbnailListTakesDividerColor() {
        val f = host(YLHomeThumbnailFragment())
        idleUntil { f.adapter.designSetting != null }
        // Runs after the adapter holds a design setting: the list divider takes the accent color
        // and a height of 1.
        assertEquals(design.accentColor, (f.binding!!.list!!.divider as ColorDrawable).color)
        assertEquals(1, f.binding!!.list!!.dividerHeight)
    }

    @Test fun prDetailReloadsAfterFavoriteSave() {
        val f = host(YLPrDetailFragment().apply { arguments = bundleOf(FeatureScreenFactory.ARG_HREF to "http://x/pr") })
        val web = f.requireView() as WebView
        // Loading a blank page first means lastLoadedUrl can only go back to the href through a
        // reload caused by the favorite-save event.
        web.loadUrl("about:blank")
        EventSingleton.favoriteSaveDone.post(YLFavoriteSaveDoneEvent())
        idleUntil { shadowOf(web).lastLoadedUrl == "http://x/pr" }
    }

    /**
     * Passes when neither input method branch throws while reaching the system service.
     */
    @Test fun imeBranchesReachInputMethodManager() = runBlocking {
        val connector = InputMethodConnector(View(RuntimeEnvironment.getApplication()))
        SwitchingFlowCollector(connector, 26).emit(Unit)
        SwitchingFlowCollector(CursorAnchorTracker(connector), 27).emit(CursorAnchorInfo.Builder().build())
    }

    @Test fun textChangeHidesCursorHandle() {
        val holder = FlagStateHolder(true)
        runBlocking { flowOf("a").collect(SwitchingFlowCollector(holder, 28)) }
        // Any text emission flips the holder from true to false.
        assertEquals(false, holder.flagState.value)
    }

    /**
     * Counts reloadData calls, so the test can tell whether a reload event reached the fragment.
     */
    class Reloading : YLBaseFragment() {
        var reloads = 0
        override fun reloadData() { reloads++ }
    }

    // Not started: YLBaseFragment takes the same events through ReloadFragmentEventCollector.
    @Test fun reloadEventReloadsOnlyAResumedFragment() = runBlocking {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val f = Reloading().also { activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        SwitchingFlowCollector(f, 20).emit(YLReloadFragmentEvent())
        // Once paused, the fragment is no longer resumed, so the second emit must leave reloads at
        // 1.
        activity.pause()
        SwitchingFlowCollector(f, 20).emit(YLReloadFragmentEvent())
        assertEquals(1, f.reloads)
    }
}
