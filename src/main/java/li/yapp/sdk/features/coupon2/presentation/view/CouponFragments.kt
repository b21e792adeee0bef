/*
 * Hosts three coupon screens as Compose fragments that share CouponViewModelFactory. The detail
 * fragment lets its view model follow its lifecycle. While started, it forwards one-shot events to
 * navigation, the QR scanner and haptics, and it keeps the pending coupon id so a failed scan can
 * be retried. The in-use and history fragments load when their view is created and reload from the
 * error screen. Each opens the next screen with openCouponScreen, which puts it on the back stack.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.composable.ComposeScreenLambda
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.util.HapticFeedbackPerformer
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel
import li.yapp.sdk.features.coupon2.presentation.CouponHistoryInterface
import li.yapp.sdk.features.coupon2.presentation.CouponInUseInterface
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponDetailEvent
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponDetailViewModel
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponHistoryViewModel
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponInUseViewModel

/** Arguments: "memberCouponId", "tabbarId", "isFromList". */
class CouponDetailFragment : Fragment() {
    internal val viewModel: CouponDetailViewModel by viewModels { CouponViewModelFactory(requireContext()) }
    private val design: YLCouponDetailViewModel by viewModels { viewModelFactory { initializer { YLCouponDetailViewModel(requireContext().binding(19)) } } }
    /**
     * Copy of the view model's pending coupon id, taken when a scan starts; retryQrScan writes it
     * back to the view model before scanning again.
     */
    private var scanCouponId: String? = null
    /**
     * Registered at construction, because the Activity Result API requires registration before the
     * fragment is created; the result, null when cancelled, goes to the view model.
     */
    private val qrScan = registerForActivityResult(QrScanContract()) { viewModel.onQrScanResult(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(inflater.context).apply { setContent { ComposeScreenLambda(this@CouponDetailFragment, 14).invoke(currentComposer, 0) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the view model follow this fragment's lifecycle; onDestroy removes it again.
        lifecycle.addObserver(viewModel)
        // The status bar takes the layout's status bar colour while the detail shows.
        @Suppress("DEPRECATION")
        viewLifecycleOwner.lifecycleScope.launch { design.statusBarBackgroundColor.collect { requireActivity().window.statusBarColor = it } }
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only between start and stop, and collection restarts when the
            // view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect {
                    when (it) {
                        is CouponDetailEvent.NavigateToShowBarcode -> openCouponScreen(
                            CouponInUseFragment(), "tabbarId" to it.tabbarId, "memberCouponId" to it.memberCouponId,
                        )
                        CouponDetailEvent.NavigateToScanQr -> scanQr()
                        CouponDetailEvent.PerformSuccessHaptic -> HapticFeedbackPerformer(requireView()).performSuccess()
                        CouponDetailEvent.PerformErrorHaptic -> HapticFeedbackPerformer(requireView()).performError()
                    }
                }
            }
        }
        // Loads again on every view creation, including on return from the back stack.
        viewModel.reloadData()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    private fun scanQr() {
        // Saved before launching, so a retry after a failed scan can restore the same coupon.
        scanCouponId = viewModel.pendingMemberCouponId
        launchQrScan({ qrScan.launch(Unit) }, viewModel::onQrScanResult)
    }

    /**
     * Dismisses the error dialog and, when an earlier scan left an id, restores it and scans
     * again; with no id it only dismisses.
     */
    internal fun retryQrScan() {
        viewModel.dismissDialog()
        viewModel.pendingMemberCouponId = scanCouponId ?: return
        scanQr()
    }
}

/** Arguments: "tabbarId", "memberCouponId". */
class CouponInUseFragment : Fragment(), CouponInUseInterface {
    /**
     * Built by the shared factory, whose saved-state handle takes this fragment's arguments as
     * defaults.
     */
    internal val viewModel: CouponInUseViewModel by viewModels { CouponViewModelFactory(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(inflater.context).apply { setContent { ComposeScreenLambda(this@CouponInUseFragment, 15).invoke(currentComposer, 0) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads on every view creation; the error screen's action reloads through
        // onErrorActionClick.
        viewModel.reloadData()
    }

    override fun onErrorActionClick() = viewModel.reloadData()
}

/** Arguments: "tabbarId". */
class CouponHistoryFragment : Fragment(), CouponHistoryInterface {
    internal val viewModel: CouponHistoryViewModel by viewModels { CouponViewModelFactory(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(inflater.context).apply { setContent { YappliTheme { CouponHistoryScreen(this@CouponHistoryFragment) } } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.reloadData()
    }

    override fun onErrorActionClick() = viewModel.reloadData()
}
