/*
 * Shows one tab's coupon list and turns its callbacks into view model calls and navigation.
 * onCreate fills in the tab id from the link before anything reads the arguments. The view
 * collects the load state and the clock, passing ticks down only while a card counts down, and
 * collects one-shot events while started. Those events open the detail, in-use or history screens,
 * start a QR scan, or play haptics. Dialog callbacks dismiss the open dialog before retrying or
 * using a coupon.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.coupon.compose.ViewStateLambda
import dispatch.DispatchFunction
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.util.HapticFeedbackPerformer
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.coupon2.presentation.CouponListInterface
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon
import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListScreen
import li.yapp.sdk.features.coupon2.presentation.view.composable.LocalSecondTicker
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListEvent
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel
import li.yapp.sdk.routing.FeatureScreenFactory

/** My coupons of one tab; the "tabbarId" argument is required (as a tab, the last segment of its link). */
class CouponListFragment : Fragment(), CouponListInterface {
    private val viewModel: CouponListViewModel by viewModels { CouponViewModelFactory(requireContext()) }
    /**
     * Pending coupon id copied when a scan starts and written back by onQrErrorRetry.
     */
    private var scanCouponId: String? = null
    private val qrScan = registerForActivityResult(QrScanContract()) { viewModel.onQrScanResult(it) }

    /**
     * Read on each access; the cast fails if the result is not a String.
     */
    private val tabbarId get() = DispatchFunction(this, 28).invoke() as String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the argument exists before any code reads it. A link
        // ending in ".../coupons/abc" gives the tab id "abc"; a missing link parses as empty and
        // stores null, and null arguments skip the step.
        arguments?.run { if (!containsKey("tabbarId")) putString("tabbarId", Uri.parse(getString(FeatureScreenFactory.ARG_HREF).orEmpty()).lastPathSegment) }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(inflater.context).apply {
            setContent {
                YappliTheme {
                    val state by viewModel.loadingState.collectAsState()
                    val now by viewModel.clock.collectAsState()
                    // Ticks reach the cards only while one of them counts down.
                    CompositionLocalProvider(LocalSecondTicker provides if (state is ListLoadingState.Loaded && ViewStateLambda(3, viewModel)() == true) now else 0L) {
                        CouponListScreen(state, this@CouponListFragment)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        viewLifecycleOwner.lifecycleScope.launch {
            // Events reach onEvent only while the view is at least STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.event.collect(::onEvent) }
        }
        // Loads on every view creation, including on return from a pushed coupon screen.
        viewModel.reloadData()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    private fun onEvent(event: CouponListEvent) {
        when (event) {
            is CouponListEvent.NavigateToShowBarcode -> openInUse(event.tabbarId, event.memberCouponId)
            is CouponListEvent.NavigateToDetail -> openCouponScreen(
                CouponDetailFragment(), "tabbarId" to event.tabbarId, "memberCouponId" to event.memberCouponId, "isFromList" to true,
            )
            CouponListEvent.NavigateToScanQr -> {
                // Kept before launching so onQrErrorRetry can restore the coupon after a failed
                // scan.
                scanCouponId = viewModel.pendingMemberCouponId
                launchQrScan({ qrScan.launch(Unit) }, viewModel::onQrScanResult)
            }
            CouponListEvent.PerformSuccessHaptic -> HapticFeedbackPerformer(requireView()).performSuccess()
            CouponListEvent.PerformErrorHaptic -> HapticFeedbackPerformer(requireView()).performError()
        }
    }

    private fun openInUse(tabbarId: String, memberCouponId: String) =
        openCouponScreen(CouponInUseFragment(), "tabbarId" to tabbarId, "memberCouponId" to memberCouponId)

    override fun onReload() = viewModel.reloadData()

    /**
     * Without a stored id from an earlier scan, the retry only dismisses the dialog.
     */
    override fun onQrErrorRetry() {
        viewModel.dismissDialog()
        viewModel.pendingMemberCouponId = scanCouponId ?: return
        launchQrScan({ qrScan.launch(Unit) }, viewModel::onQrScanResult)
    }

    /**
     * Looks the coupon up by id in the current Loaded list; if the list is not loaded or no longer
     * holds the coupon, the dialog just closes.
     */
    override fun onUseCouponErrorRetry(memberCouponId: String) {
        viewModel.dismissDialog()
        (viewModel.loadingState.value as? ListLoadingState.Loaded)?.listViewData?.coupons
            ?.find { it.memberCouponId == memberCouponId }?.let(viewModel::onUseCouponClicked)
    }

    override fun onUseCouponErrorCancel() = viewModel.dismissDialog()

    override fun onUseCoupon(coupon: ListCoupon) {
        // The dialog is cleared before the use call, so a dialog set during that call stays open.
        viewModel.dismissDialog()
        viewModel.onUseCouponClicked(coupon)
    }

    override fun openQrForDisplay(coupon: ListCoupon) = viewModel.onDetailClick(coupon)

    override fun onDismissDialog() = viewModel.dismissDialog()

    override fun onErrorActionClick() = viewModel.reloadData()

    /**
     * Uses this tab's id from the arguments, as filled in by onCreate.
     */
    override fun onCouponHistoryClick() = openCouponScreen(CouponHistoryFragment(), "tabbarId" to tabbarId)

    override fun onUseCouponClick(coupon: ListCoupon) = openInUse(tabbarId, coupon.memberCouponId)

    override fun onShowConfirmDialog(memberCouponId: String) = viewModel.showConfirmDialog(memberCouponId)

    companion object {
        // The explicit argument wins over onCreate's link-derived fallback, which runs only when
        // tabbarId is absent.
        fun newInstance(tabbarId: String) = CouponListFragment().apply { arguments = Bundle().apply { putString("tabbarId", tabbarId) } }
    }
}
