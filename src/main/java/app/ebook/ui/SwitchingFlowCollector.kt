/*
 * Routes each value a flow emits to one of many UI or input actions, picked by a case index fixed
 * at construction. Receiver and value are both typed Any, so each case casts them to the types it
 * expects. A mismatched pair throws ClassCastException from emit, and the exception propagates out
 * of the flow's collect call. The receiver is held for the collector's whole life, so one instance
 * serves one receiver and case. Case 17 alone calls withContext; the other cases run on the
 * collecting coroutine's context.
 */
package app.ebook.ui

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.CursorAnchorInfo
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveDataScope
import cursor.CursorAnchorTracker
import flagstate.FlagStateHolder
import floatvalue.FloatValueRelay
import input.InputMethodConnector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.extension.setTint
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.util.ActivityInsets
import li.yapp.sdk.databinding.CellShopDetailCardBinding
import li.yapp.sdk.event.YLCloseTelreTorDialogEvent
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.event.YLTelreTorClickEvent
import li.yapp.sdk.event.YLReloadFragmentEvent
import li.yapp.sdk.features.animationlayout.domain.entity.AnimationLayoutThumbnailDesignSetting
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.catalog.domain.entity.CatalogDetailDesignSettings
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import li.yapp.sdk.features.telretor.YLBioFragment
import li.yapp.sdk.features.telretor.YLBioViewModel
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment
import li.yapp.sdk.features.shop.domain.entity.ShopDetailDesignSettings
import li.yapp.sdk.features.shop.domain.entity.ShopListDesignSettings
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.shop.presentation.view.dialog.ShopListFragmentDialog
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment

/**
 * caseIndex selects the branch in emit. Values 0 to 28 each have their own branch, and any other
 * value, including a negative one, falls to the notification-fragment case.
 */
class SwitchingFlowCollector(
    private val receiver: Any,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Null errors are skipped, so clearing the error state shows nothing; a non-null error
            // shows the fragment's reload snackbar.
            0  -> (value as ErrorType?)?.let { (receiver as YLBookFragment).showReloadDataErrorSnackbar(it) }
            1  -> {
                val type = value as ErrorType?; val activity = receiver as YLPdfJsReaderActivity
                // Unlike case 0, a null type is still passed on. The helper may return null, and
                // then nothing is shown. The retry action reloads the activity's data.
                activity.makeLoadDataErrorSnackbar(activity.binding.root, type) { activity.reloadData() }?.show()
            }
            2  -> (receiver as FragmentPopupDialog).reportContentsFullHeight(value as Dp)
            // Any Number is accepted and truncated to Int; for example, a Long color keeps only
            // its low 32 bits.
            3  -> (receiver as YLMypageFragment).binding?.statusBarSpacer?.setBackgroundColor((value as Number).toInt())
            4  -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>?
                val fragment = receiver as YLBioFragment
                // Without an adapter the list is dropped entirely; a null list clears the
                // adapter's contents.
                fragment.adapter?.let {
                    it.submitList(list ?: emptyList())
                    // Re-applying the window attributes makes the window lay out again
                    fragment.activity?.window?.let { window -> window.attributes = window.attributes }
                }
            }
            // The emitted value is ignored, so every emission triggers a reload.
            5  -> (receiver as YLBioViewModel).reloadData()
            6  -> (receiver as YLTelreTorDialog).closeDialog((value as YLTelreTorClickEvent).isCancelled)
            // The receiver is a suspending callback, so emit waits for it to return before the
            // next value is collected.
            7  -> @Suppress("UNCHECKED_CAST") (receiver as suspend (Boolean) -> Unit).invoke(value as Boolean)
            // Only true shows the snackbar; false is ignored, as in case 11.
            8  -> if (value as Boolean) (receiver as YLAuthActivity).showTabBarInfoFailureSnackBar()
            // Re-emits the value into a LiveData builder scope, so this flow can feed a LiveData.
            9  -> @Suppress("UNCHECKED_CAST") (receiver as LiveDataScope<Any?>).emit(value)
            10 -> (receiver as kotlin.jvm.functions.Function1<String, kotlin.Unit>).invoke(value as String)
            11 -> if (value as Boolean) (receiver as YLWelcomeActivity).showTabBarInfoFailureSnackBar()
            12 -> (receiver as CellShopDetailCardBinding).run { title.setTextColor((value as ShopDetailDesignSettings).itemTitleColor); summary.setTextColor(value.itemSummaryColor); border.setBackgroundColor(value.borderColor); image.setTint(value.itemImageTintColor) }
            13 -> (receiver as RelativeLayout).setBackgroundColor((value as ShopDetailDesignSettings).borderColor)
            14 -> (receiver as YLShopDetailCard).binding.run { val v = value as ShopDetailDesignSettings; card.setCardBackgroundColor(v.contentBackgroundColor); listContainer.setBackgroundColor(v.listBackgroundColor); slideBar.setCardBackgroundColor(v.slideBarColor); shopName.setTextColor(v.shopNameColor); shopAddressAndDistance.setTextColor(v.shopAddressAndDistanceColor); shopDescription.setTextColor(v.shopDescriptionColor) }
            // Does nothing until the dialog has been created and has a window.
            15 -> (receiver as ShopListFragmentDialog).dialog?.window?.setBackgroundDrawable(ColorDrawable((value as ShopListDesignSettings).contentBackgroundColor))
            16 -> {
                val insets = (value as ActivityInsets).getInsets(4)
                val fragment = receiver as YLScrollStampcardFragment
                // The bottom inset is converted to pixels with the fragment's resources and
                // applied as the bottom view's margin. Calling setLayoutParams makes the view
                // request a layout with the changed margin.
                fragment.bottomView?.let { val lp = it.layoutParams as ViewGroup.MarginLayoutParams; lp.bottomMargin = insets.bottom.toPixel(fragment.resources); it.setLayoutParams(lp) }
            }
            17 -> {
                val ev = value as YLCloseTelreTorDialogEvent; val fragment = receiver as YLStampcardFragment
                // Events that arrive while the fragment is not RESUMED are dropped, not queued.
                // Closing runs on the main dispatcher whatever context the collection uses.
                if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) withContext(Dispatchers.Main) { fragment.closeTelreTorDialog(ev) }
            }
            18 -> (receiver as YLProductDetailFragment).binding.toolbar.setBackgroundColor((value as CatalogDetailDesignSettings).toolbarBackgroundColor)
            19 -> (receiver as androidx.core.view.WindowInsetsControllerCompat).isAppearanceLightStatusBars = value as Boolean
            20 -> {
                val ev = value as YLReloadFragmentEvent
                val fragment = receiver as YLBaseFragment
                // As in case 17, a reload happens only when the fragment is RESUMED; an event in
                // any other state is lost.
                if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) fragment.reloadData()
            }
            21 -> (value as ErrorType?)?.let { (receiver as YLVideoFragment).showReloadDataErrorSnackbar(it) }
            // Any Number becomes a Float, so both Int and Double emissions work.
            22 -> (receiver as FloatValueRelay).target.update((value as Number).toFloat())
            23 -> {
                val type = value as ErrorType?; val fragment = receiver as YLHomeFragment
                val activity = fragment.activity
                // Skipped when the fragment has no activity. requireView throws if the fragment's
                // view does not exist.
                if (activity != null) activity.makeLoadDataErrorSnackbar(fragment.requireView(), type) { fragment.reloadData() }?.show()
            }
            24 -> {
                val setting = (value as AnimationLayoutThumbnailDesignSetting)
                val fragment = receiver as YLHomeThumbnailFragment
                // Divider height is 0 when bit 2 of flags is set: flags 3 gives 0, and flags 1
                // gives 1.
                fragment.binding?.let { it.list?.apply { setDivider(ColorDrawable(setting.listDividerColor)); setDividerHeight(if (fragment.flags and 2 > 0) 0 else 1) } }
                fragment.adapter.designSetting = setting
                // A full rebind is needed because the new design setting applies to every row.
                fragment.adapter.notifyDataSetChanged()
            }
            // The cast only checks the event type; every favorite-save event reloads the fragment.
            25 -> { (value as YLFavoriteSaveDoneEvent).also { (receiver as YLPrDetailFragment).reloadData() } }
            // The value is ignored, and each emission restarts the input connection.
            26 -> (receiver as InputMethodConnector).restartInput()
            27 -> {
                val connector = (receiver as CursorAnchorTracker).connector as InputMethodConnector
                // Pushes each new cursor anchor info to the input method manager for the
                // connector's view.
                connector.getInputMethodManager().updateCursorAnchorInfo(connector.view as View, value as CursorAnchorInfo)
            }
            // Each emission resets the flag to false, whatever the value.
            28 -> (receiver as FlagStateHolder).flagState.setValue(false)
            else -> (receiver as YLNotificationFragment).binding.emptyMessage.setTextColor((value as Number).toInt())
        }
    }
}
