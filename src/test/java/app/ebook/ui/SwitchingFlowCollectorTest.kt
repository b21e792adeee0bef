package app.ebook.ui

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.CursorAnchorInfo
import android.webkit.WebView
import android.widget.TextView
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
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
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
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import com.google.android.material.R.id.snackbar_action
import com.google.android.material.R.id.snackbar_text

@RunWith(RobolectricTestRunner::class)
class SwitchingFlowCollectorTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    private val design get() = runBlocking { RuntimeEnvironment.getApplication().binding<GetApplicationDesignSettingsUseCase>(19).observe().first() }

    private fun until(done: () -> Boolean) {
        for (i in 0..300) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
        assertTrue(done())
    }

    private fun <F : Fragment> host(f: F) = f.also {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    private fun ViewGroup.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    @Test fun popupWindowTakesContentHeight() {
        val dialog = FragmentPopupDialog()
        dialog.show(Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager, null)
        dialog.contentsFullHeight.tryEmit(Dp(120f))
        until { dialog.dialog?.window?.attributes?.height == 120 }
    }

    @Test fun mypageStatusBarSpacerTakesStatusBarColor() {
        val f = host(YLMypageFragment())
        until { (f.binding!!.statusBarSpacer!!.background as? ColorDrawable)?.color == design.statusBarColor }
    }

    @Test fun authAndWelcomeShowTabBarFailure() {
        StandIn.server.down = true
        try {
            for (c in listOf(YLAuthActivity::class.java, YLWelcomeActivity::class.java)) {
                val a = Robolectric.buildActivity(c).setup().get()
                until { (a.window.decorView as ViewGroup).text(snackbar_text) == a.getString(R.string.tab_bar_info_failure) }
            }
        } finally { StandIn.server.down = false }
    }

    @Test fun liveDataBuilderGetsEachValue() {
        val got = mutableListOf<Any?>()
        liveData<Any?> { flowOf(1, 2).collect(SwitchingFlowCollector(this, 9)) }.observeForever { got += it }
        until { got == listOf(1, 2) }
    }

    @Test fun stringCallbackGetsValue() {
        val got = mutableListOf<String>()
        runBlocking { flowOf("q").collect(SwitchingFlowCollector({ s: String -> got += s }, 10)) }
        assertEquals(listOf("q"), got)
    }

    @Test fun stampcardBottomViewClearsInsets() {
        val f = host(YLScrollStampcardFragment())
        shadowOf(Looper.getMainLooper()).idle()
        ViewCompat.dispatchApplyWindowInsets(f.requireView(), WindowInsetsCompat.Builder().setInsets(4, Insets.of(0, 0, 0, 24)).build())
        until { (f.bottomView!!.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin == 24 }
    }

    @Test fun productDetailToolbarTakesNavigationBarColor() {
        val f = host(YLProductDetailFragment())
        until { (f.binding.toolbar.background as? ColorDrawable)?.color == design.navigationBarColor }
    }

    @Test fun durationScaleReachesTarget() {
        val relay = FloatValueRelay()
        runBlocking { flowOf(0.5).collect(SwitchingFlowCollector(relay, 22)) }
        assertEquals(0.5f, relay.target.scaleFactor)
    }

    @Test fun homeShowsLayoutErrorAndRetries() {
        StandIn.server.down = true
        val f = host(YLHomeFragment())
        val root = f.requireView().rootView as ViewGroup
        until { root.text(snackbar_text) == f.getString(R.string.error_server) }
        StandIn.server.down = false
        val before = StandIn.server.requestCount.get()
        root.findViewById<View>(snackbar_action).performClick()
        until { StandIn.server.requestCount.get() > before }
    }

    @Test fun thumbnailListTakesDividerColor() {
        val f = host(YLHomeThumbnailFragment())
        until { f.adapter.designSetting != null }
        assertEquals(design.accentColor, (f.binding!!.list!!.divider as ColorDrawable).color)
        assertEquals(1, f.binding!!.list!!.dividerHeight)
    }

    @Test fun prDetailReloadsAfterFavoriteSave() {
        val f = host(YLPrDetailFragment().apply { arguments = bundleOf(FeatureScreenFactory.ARG_HREF to "http://x/pr") })
        val web = f.requireView() as WebView
        web.loadUrl("about:blank")
        EventSingleton.favoriteSaveDone.post(YLFavoriteSaveDoneEvent())
        until { shadowOf(web).lastLoadedUrl == "http://x/pr" }
    }

    @Test fun imeBranchesReachInputMethodManager() = runBlocking {
        val connector = InputMethodConnector(View(RuntimeEnvironment.getApplication()))
        SwitchingFlowCollector(connector, 26).emit(Unit)
        SwitchingFlowCollector(CursorAnchorTracker(connector), 27).emit(CursorAnchorInfo.Builder().build())
    }

    @Test fun textChangeHidesCursorHandle() {
        val holder = FlagStateHolder(true)
        runBlocking { flowOf("a").collect(SwitchingFlowCollector(holder, 28)) }
        assertEquals(false, holder.flagState.value)
    }
}
