package li.yapp.sdk.features.coupon2.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper.getMainLooper
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState
import li.yapp.sdk.features.coupon2.presentation.entity.HistoryLoadingState
import li.yapp.sdk.features.coupon2.presentation.entity.InUseLoadingState
import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState
import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState.Dialog
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.routing.FeatureScreenFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp") // tall enough for every card of the list to be laid out
class CouponFragmentsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    private val server = StandIn.server
    /**
     * Every opened activity is kept so close can tear them all down; activity is always the latest
     * one.
     */
    private val activities = mutableListOf<ActivityController<FragmentActivity>>()
    private val activity get() = activities.last().get()

    @Before fun reset() {
        server.down = false
        server.coupons.used.clear()
    }

    // Compose waits for a frame that a reset main looper would drop, so the screens end before the test.
    @After fun close() {
        activities.forEach { it.pause().stop().destroy() }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        reset()
    }

    /**
     * Default arguments are set only when the fragment has none, so factory-made fragments keep
     * theirs. The extra pairs follow the default, so a tabbarId among them overrides it:
     * "tabbarId" to "empty" gives empty.
     */
    private fun <F : Fragment> open(f: F, vararg args: Pair<String, Any?>) = f.also {
        if (it.arguments == null) it.arguments = bundleOf("tabbarId" to "mycoupon1", *args)
        activities += Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    private fun until(cond: () -> Boolean) {
        // Up to 400 rounds of 10ms looper time plus a 5ms sleep, about 4s of looper time, then
        // fails with the screen's texts.
        repeat(400) { if (cond()) return; shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(5) }
        throw AssertionError("timed out; screen: ${texts()}")
    }

    /**
     * A Compose root is measured and laid out first, then walked level by level: each step takes
     * all children of the previous level, and the sequence ends at the first empty level. Other
     * view groups are searched child by child, and plain views give no nodes.
     */
    private fun nodes(v: View): List<SemanticsNode> = when (v) {
        is ViewRootForTest -> generateSequence(listOf(v.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        is ViewGroup -> v.children.flatMap(::nodes).toList()
        else -> emptyList()
    }

    /**
     * A dialog's nodes are added only while it is showing.
     */
    private fun screen() = nodes(activity.window.decorView) + ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::nodes).orEmpty()
    private fun texts() = screen().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    /**
     * Matches by prefix, so a ticking countdown such as "有効期限 残り 19:" is found whatever its
     * seconds.
     */
    private fun has(text: String) = texts().any { it.startsWith(text) }

    private fun click(text: String) {
        until { has(text) }
        // Clicks need an exact match; from the first such node the walk climbs to the nearest
        // ancestor with a click action. If no ancestor has one, the walk ends on null and !!
        // throws.
        var n: SemanticsNode? = screen().filter { it.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }.first()
        while (n!!.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n.config[SemanticsActions.OnClick].action!!()
    }

    /**
     * A null code answers the pending scan as cancelled; any other code answers OK and is passed
     * as SCAN_RESULT.
     */
    private fun scanResult(code: String?) = shadowOf(activity).run {
        receiveResult(nextStartedActivityForResult.intent, if (code == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
    }

    private fun shown() = activity.supportFragmentManager.findFragmentById(android.R.id.content)

    @Test
    fun listLoadsCardsIgnoresReloadWhileLoadingAndReloadsAfterError() {
        val requests = server.requestCount.get()
        // A fake tab entry with a coupon href and type is turned into a fragment by the factory,
        // the same way the tab bar would.
        val tab = YLCommonEntry.makeFakeEntry(RuntimeEnvironment.getApplication(), "https://example.com/mycoupon/mycoupon1", "application/x-yl-mycoupon")
        val f = open(FeatureScreenFactory().createFragment(FragmentFactory(), tab, Bundle()) as CouponListFragment)
        val vm = ViewModelProvider(f)[CouponListViewModel::class.java]
        // Still Loading right after open, so the onReload that follows falls during the load and
        // must add no request.
        assertEquals(ListLoadingState.Loading, vm.loadingState.value)
        f.onReload()
        until { has("Birthday cake") }
        // Only the one load reached the server.
        assertEquals(1, server.requestCount.get() - requests)
        // Six coupons, m1 to m6, in served order.
        assertEquals(listOf("m1", "m2", "m3", "m4", "m5", "m6"), (vm.loadingState.value as ListLoadingState.Loaded).listViewData.coupons.map { it.memberCouponId })
        listOf("Drink 100 yen off", "有効期限 残り 19:", "有効期限 無期限", "Once", "利用不可", "使用済み", "詳細", "Use", "Scan", "Show").forEach { assertTrue(it, has(it)) }

        server.down = true
        // With the server down, a reload ends in Error; the screen's reload button brings the list
        // back once the server is up.
        f.onReload()
        until { vm.loadingState.value == ListLoadingState.Error }
        server.down = false
        click("再読み込み")
        until { has("Drink 100 yen off") }

        // A new activity with tab empty shows the empty message.
        open(CouponListFragment(), "tabbarId" to "empty")
        until { has("クーポンはありません") }
    }

    @Test
    fun useFromListMarksUsedDropsDeleteAfterUseAndRetriesFailedBarcodeUse() {
        val f = open(CouponListFragment())
        val vm = ViewModelProvider(f)[CouponListViewModel::class.java]
        fun coupons() = (vm.loadingState.value as ListLoadingState.Loaded).listViewData.coupons
        click("Use")
        // The first Use button belongs to m1 and opens its confirm dialog.
        assertEquals(Dialog.ConfirmDialog("m1"), (vm.loadingState.value as ListLoadingState.Loaded).dialog)
        click("使用する")
        // A successful use gives CONFIRM haptic feedback, after which four cards show as used.
        until { shadowOf(f.requireView()).lastHapticFeedbackPerformed() == HapticFeedbackConstants.CONFIRM }
        until { texts().count { it == "使用済み" } == 4 }
        click("Use")
        click("使用する")
        // The next use removes m4 from the list and closes the dialog.
        until { coupons().none { it.memberCouponId == "m4" } && !has("使用する") }

        // A barcode use with the server down fails: m3 stays unused and usable with REJECT
        // feedback, and retrying with the server up opens the in-use screen.
        server.down = true
        click("Show")
        click("使用する")
        until { has("クーポンを使用できませんでした。") }
        assertTrue(coupons().single { it.memberCouponId == "m3" }.let { !it.isUsed && it.canInteract })
        assertEquals(HapticFeedbackConstants.REJECT, shadowOf(f.requireView()).lastHapticFeedbackPerformed())
        server.down = false
        click("再試行")
        until { shown() is CouponInUseFragment }
    }

    @Test
    fun qrCouponShowsErrorOnCancelledOrInvalidScanAndUsesOnValidCode() {
        val f = open(CouponListFragment())
        val vm = ViewModelProvider(f)[CouponListViewModel::class.java]
        fun state() = vm.loadingState.value as ListLoadingState.Loaded
        click("Scan")
        click("使用する")
        // Confirming starts the scanner for a result, which is awaited here before it is answered.
        until { shadowOf(activity).peekNextStartedActivityForResult() != null }
        scanResult(null)
        until { state().dialog == Dialog.QrErrorDialog }
        click("再試行")
        // A code for another tabbar_id fails just like a cancel; only tabbar_id mycoupon1 uses the
        // coupon.
        scanResult("https://example.com/qr?tabbar_id=other&store_id=s1")
        until { state().dialog == Dialog.QrErrorDialog }
        click("再試行")
        scanResult("https://example.com/qr?tabbar_id=mycoupon1&store_id=s1")
        until { shadowOf(f.requireView()).lastHapticFeedbackPerformed() == HapticFeedbackConstants.CONFIRM }
        // Index 1 is m2, the coupon that was scanned for.
        assertTrue(state().listViewData.coupons[1].isUsed)
    }

    @Test
    fun detailOpensFromListCountsDownAndUses() {
        open(CouponListFragment())
        click("詳細")
        until { shown() is CouponDetailFragment }
        val vm = (shown() as CouponDetailFragment).viewModel
        // The detail shows its text and countdown before use.
        until { has("One drink per visit.") && has("有効期限 残り 19:") }
        click("Use")
        assertEquals(DetailLoadingState.Dialog.ConfirmDialog, (vm.loadingState.value as DetailLoadingState.Loaded).dialog)
        click("使用する")
        until { has("使用済み") }
        assertTrue((vm.loadingState.value as DetailLoadingState.Loaded).detailViewData.coupon.isUsed)

        // A second activity opens m2's detail directly to use it by scan.
        val qr = open(CouponDetailFragment(), "memberCouponId" to "m2")
        click("Scan")
        click("使用する")
        until { shadowOf(activity).peekNextStartedActivityForResult() != null }
        scanResult("https://example.com/qr?tabbar_id=mycoupon1&store_id=s1")
        until { (qr.viewModel.loadingState.value as DetailLoadingState.Loaded).detailViewData.coupon.isUsed }
    }

    @Test
    fun aSecondConfirmTapWhileTheUseIsPendingSendsNoSecondUse() {
        // Thirty rounds after the state settles give a late second request time to arrive.
        fun settle() = repeat(30) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(5) }
        val f = open(CouponDetailFragment(), "memberCouponId" to "m1")
        fun state() = f.viewModel.loadingState.value as DetailLoadingState.Loaded
        click("Use")
        val requests = server.requestCount.get()
        // Two taps in a row; the second must not send another use.
        click("使用する"); click("使用する")
        until { !state().detailViewData.isProcessing }
        settle()
        // Exactly one request since Use was tapped.
        assertEquals(1, server.requestCount.get() - requests)
        assertTrue(state().detailViewData.coupon.isUsed && state().dialog == null)

        val vm = ViewModelProvider(open(CouponListFragment()))[CouponListViewModel::class.java]
        fun listed() = vm.loadingState.value as ListLoadingState.Loaded
        click("Use")
        // The same on the list: a double confirm on m4 removes it once and leaves no dialog.
        click("使用する"); click("使用する")
        until { listed().listViewData.coupons.none { it.memberCouponId == "m4" } }
        settle()
        assertTrue(listed().dialog == null && listed().listViewData.coupons.none { it.memberCouponId == "m4" })
    }

    @Test
    fun barcodeFromDetailOpensInUseWithCountdown() {
        open(CouponDetailFragment(), "memberCouponId" to "m3")
        click("Show")
        click("使用する")
        // Using m3 from its detail opens the in-use screen.
        until { shown() is CouponInUseFragment }
        val vm = (shown() as CouponInUseFragment).viewModel
        until { vm.loadingState.value is InUseLoadingState.Loaded && has("4901234567894") }
        // The in-use countdown starts at about ten minutes, so either reading is accepted.
        assertTrue(texts().toString(), has("残り 09:5") || has("残り 10:00"))
        val bars = screen().single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("4901234567894") }
        // The bars node, described by the digits, ends above the digits text.
        assertTrue(bars.boundsInRoot.bottom <= screen().single { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "4901234567894" }.boundsInRoot.top)
    }

    @Test
    fun emptyHistoryFromTheListShowsItsMessageWithNoListOverIt() {
        open(CouponListFragment(), "tabbarId" to "empty")
        click("利用履歴")
        until { has("利用履歴はありません") }
        // No node carries collection info, so no list is drawn over the message.
        assertTrue(screen().none { SemanticsProperties.CollectionInfo in it.config })
    }

    @Test
    fun historyRetriesAfterErrorAndListsUsedCoupons() {
        server.down = true
        val f = open(CouponHistoryFragment())
        // Opened with the server down, history ends in Error; after a reload only m6 is listed.
        until { f.viewModel.loadingState.value == HistoryLoadingState.Error }
        server.down = false
        click("再読み込み")
        until { has("Birthday cake") }
        assertEquals(listOf("m6"), (f.viewModel.loadingState.value as HistoryLoadingState.Loaded).historyViewData.items.map { it.memberCouponId })
    }
}
