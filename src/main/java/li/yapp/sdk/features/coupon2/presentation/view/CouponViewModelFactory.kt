/*
 * Wires the coupon screens to their dependencies and to each other. The factory pulls one
 * repository and the view mappers from the app component, and builds fresh use cases and a
 * YLDefaultManager for each view model. Each view model also gets a saved-state handle from the
 * creation extras. openCouponScreen pushes the next coupon fragment into the container that holds
 * the current one. The QR contract and launchQrScan send scanner results, cancellation and a
 * missing scanner app to the same callback, with null for the last two.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.appComponent
import li.yapp.sdk.features.coupon2.data.CouponRepository
import li.yapp.sdk.features.coupon2.presentation.CouponDetailViewMapper
import li.yapp.sdk.features.coupon2.presentation.CouponHistoryViewMapper
import li.yapp.sdk.features.coupon2.presentation.CouponInUseViewMapper
import li.yapp.sdk.features.coupon2.presentation.CouponListViewMapper
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponDetailUseCase
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponHistoryUseCase
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponInUseUseCase
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponListUseCase
import li.yapp.sdk.features.coupon2.domain.usecase.UseCouponUseCase
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponDetailViewModel
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponHistoryViewModel
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponInUseViewModel
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel

/** Builds the coupon view models from the app's graph (SwitchingProvider ids 96, 100-103). */
internal class CouponViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Reads the component from the context given at construction, which the fragments pass as
        // their own.
        val component = context.appComponent
        val app = component.baseApplication()
        val repository = component.get(96) as CouponRepository
        // Built from the extras, so it holds the fragment's arguments, such as tabbarId, as
        // defaults.
        val handle = extras.createSavedStateHandle()
        val defaultManager = YLDefaultManager(app)
        // Chosen by exact class; any other class gets a CouponHistoryViewModel.
        return when (modelClass) {
            CouponListViewModel::class.java -> CouponListViewModel(
                app, handle, GetCouponListUseCase(repository), UseCouponUseCase(repository), component.get(103) as CouponListViewMapper,
                AnalyticsManager, defaultManager,
            )
            CouponDetailViewModel::class.java -> CouponDetailViewModel(
                app, handle, GetCouponDetailUseCase(repository), UseCouponUseCase(repository), component.get(100) as CouponDetailViewMapper,
                AnalyticsManager, defaultManager,
            )
            CouponInUseViewModel::class.java -> CouponInUseViewModel(
                app, handle, GetCouponInUseUseCase(repository), component.get(102) as CouponInUseViewMapper, AnalyticsManager, defaultManager,
            )
            else -> CouponHistoryViewModel(
                app, handle, GetCouponHistoryUseCase(repository), component.get(101) as CouponHistoryViewMapper, AnalyticsManager, defaultManager,
            )
        } as T
    }
}

/** Opens [next] with [args] in this screen's container, going back here on Back. */
internal fun Fragment.openCouponScreen(next: Fragment, vararg args: Pair<String, Any?>) {
    // These arguments replace any the next fragment already had.
    next.arguments = bundleOf(*args)
    // The container is this fragment's parent view, so the view must exist and its parent needs an
    // id.
    parentFragmentManager.beginTransaction().replace((requireView().parent as View).id, next).addToBackStack(null).commit()
}

/** Asks a barcode scanner app for one QR code; null when cancelled. */
internal class QrScanContract : ActivityResultContract<Unit, String?>() {
    /**
     * Asks for an app that handles the scan action in QR mode; if none is installed, launch
     * throws.
     */
    override fun createIntent(context: Context, input: Unit) =
        Intent("com.google.zxing.client.android.SCAN").putExtra("SCAN_MODE", "QR_CODE_MODE")

    /**
     * Any result other than RESULT_OK, or a missing intent or extra, yields null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        intent?.takeIf { resultCode == Activity.RESULT_OK }?.getStringExtra("SCAN_RESULT")
}

/**
 * A missing scanner app reports null, the same as a cancelled scan, so callers handle both on one
 * path.
 */
internal fun launchQrScan(launch: () -> Unit, onResult: (String?) -> Unit) =
    try { launch() } catch (e: ActivityNotFoundException) { onResult(null) }
