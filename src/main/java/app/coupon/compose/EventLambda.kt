/*
 * Dispatches a one-argument callback on an integer kind, casting the argument and the captured
 * target to the types each branch expects. Kinds 0 to 2 drive UI and return Unit: a coupon list
 * click, a notification dialog's state change and a notification list refresh. Kinds 3 and 4 and
 * every other kind transform data: notification cells gain the view model as listener, a photo
 * feed becomes detail info, and a book feed becomes reader data. A kind paired with the wrong
 * argument or target throws at its first cast.
 */
package app.coupon.compose

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.exception.DataNotFoundException
import li.yapp.sdk.features.coupon2.presentation.CouponListInterface
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData
import li.yapp.sdk.features.notification.presentation.entity.YLNotificationCell
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationDialogViewModel
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel
import li.yapp.sdk.features.photo.data.YLPhotoRepository
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailInfo
import li.yapp.sdk.model.gson.YLContent
import java.util.Date

/** Single-argument callback whose behaviour is selected by [kind] and applied to [target]. */
internal class EventLambda(
    private val kind: Int,
    private val target: Any,
) : Function1<Any?, Any?> {
    /**
     * Nothing checks kind against the argument or target types, so each caller must pair them
     * correctly; a mismatch throws rather than returning null.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> run {
                val coupon = arg as ListCoupon
                val listener = target as CouponListInterface?
                if (coupon.canNaviToInUse) {
                    listener?.onUseCouponClick(coupon)
                } else {
                    listener?.onShowConfirmDialog(coupon.memberCouponId)
                }
                kotlin.Unit
            }

            1 -> run {
                // A null state, like any state other than the two handled below, falls into the
                // else branch and does nothing.
                val state = arg as YLNotificationDialogViewModel.State?
                val fragment = target as YLNotificationDialogFragment
                when (state) {
                    // If the fragment has no dialog, the safe call makes this a no-op.
                    YLNotificationDialogViewModel.State.LINK_IS_INVALID -> fragment.getDialog()?.cancel()

                    YLNotificationDialogViewModel.State.WILL_TRANSITION -> {
                        val ctx = fragment.getContext()
                        // Without a context nothing happens, not even dismissal, so the dialog
                        // stays open.
                        if (ctx != null) {
                            val view = fragment.viewModel
                            val item = view.notificationItem
                            val link = item.link
                            val url = link
                            // Only a loadable link is logged and redirected; an unloadable one
                            // still reaches the dismiss below.
                            if (url.canLoadUrl()) {
                                val notificationItem = fragment.viewModel.notificationItem
                                val activity = fragment.getActivity()
                                // The analytics event is skipped when no activity is attached.
                                if (activity != null) {
                                    val body = notificationItem.body
                                    val publishTime = notificationItem.publishedDate
                                    // A missing published date is reported as the current time.
                                    val sendDate = publishTime ?: Date()
                                    val pageId = notificationItem.id
                                    AnalyticsManager.sendEventPushDetail(
                                        activity, body, sendDate, pageId
                                    )
                                }
                                val redirectConfig = YLRedirectConfig.from(ctx).fakeEntry(url)
                                val requiredActivity = fragment.requireActivity()
                                redirectConfig.redirect(requiredActivity)
                            }
                            fragment.dismiss()
                        }
                    }

                    else -> Unit
                }
                kotlin.Unit
            }

            2 -> run {
                // A null list is ignored entirely, leaving the empty message and adapter as they
                // were.
                @Suppress("UNCHECKED_CAST") val items = arg as List<YLNotificationCell>?
                if (items != null) {
                    val fragment = target as YLNotificationFragment
                    // The empty message is shown only for an empty list and hidden otherwise, so
                    // it follows every refresh.
                    if (items.isEmpty()) {
                        val message = fragment.binding.emptyMessage
                        message.setVisibility(View.VISIBLE)
                    } else {
                        val message = fragment.binding.emptyMessage
                        message.setVisibility(View.GONE)
                    }
                    val adapter = fragment.adapter
                    val cells = adapter.cells
                    // The old list is cleared, then replaced by a new mutable copy, so later edits
                    // to the adapter's cells do not reach the caller's list.
                    cells.clear()
                    val cellsN: MutableList<YLNotificationCell> = items.toMutableList()
                    fragment.adapter.cells = cellsN
                    fragment.adapter.notifyDataSetChanged()
                }
                kotlin.Unit
            }

            3 -> run {
                @Suppress("UNCHECKED_CAST") val cells = arg as List<YLNotificationCell>
                val vm = target as YLNotificationViewModel
                // The offline handler runs asynchronously in the view model scope; nothing here
                // waits for it, so the success state is set and the cells are returned either way.
                if (!YLNetworkUtil.isOnline(vm.context)) {
                    vm.viewModelScope.launch {
                        vm.onOffline()
                    }
                }
                val newNull = YLNotificationViewModel.UiState.Success(null)
                vm.uiState.value = newNull
                // Each cell is copied with the view model as listener, keeping size and order:
                // three cells in give three copies out, the inputs left as they were.
                val out = ArrayList<YLNotificationCell>(cells.size)
                for (cell in cells) {
                    val newCell = cell.copy(listener = vm)
                    out.add(newCell)
                }
                out
            }

            4 -> run {
                val result = arg as YLPhotoJSON
                val feed = result.feed
                val media: MutableList<YLPhotoDetailCell> = ArrayList()
                // One detail cell per entry, in feed order; an empty entry list gives info with no
                // media.
                for (entry in feed.entry) {
                    val content: YLContent = entry.content ?: YLContent()
                    val src = entry.id
                    val title = entry.title
                    val summary = entry.summary
                    // Each entry needs at least one link; an empty link list throws
                    // IndexOutOfBoundsException and aborts the whole conversion.
                    val link = entry.link.get(0)
                    val photoCell = YLPhotoDetailCell(content, src, title, summary, link)
                    media.add(photoCell)
                }
                val feedId = feed.id
                val feedTitle = feed.title
                val category = feed.category
                // Square layout is decided once from the feed's categories, not per entry.
                val isSquarePhoto = (target as YLPhotoRepository).isSquareStyle(category)
                YLPhotoDetailInfo(feedId, feedTitle, media, isSquarePhoto)
            }

            else -> run {
                // Every kind other than 0 to 4 lands here and expects a book SKU feed.
                val result = arg as YLBookSkuJSON
                val rawCategory = result.feed.category
                val firstOrNull = rawCategory.firstOrNull {
                category ->
                    val categoryScheme = category.scheme
                    // The scheme is split on "/" and trailing empty segments are dropped, so
                    // "a/b/book?utm/" gives ["a", "b", "book?utm"] and matches on its last
                    // segment.
                    // A scheme of only slashes, or an empty one, leaves no segment and no match.
                    val split = categoryScheme.split(Regex("\\/")).dropLastWhile { it.isEmpty() }.toTypedArray()
                    split.lastOrNull() == "book?utm"
                }
                // With no matching category the term becomes an empty string, which is passed to
                // the UTM builder.
                val term = firstOrNull?.term
                val cat = term.orEmpty()
                val contentList = result.feed.entry.map { it.content }
                // Only the first entry whose content is text/html supplies the source; null
                // contents are passed over by the safe call.
                val loadJsStr = contentList.firstOrNull { it?.type == "text/html" }?.src
                // A missing or empty source throws DataNotFoundException instead of returning
                // partial data.
                if (!loadJsStr.isNullOrEmpty()) {
                    val id = result.feed.id
                    val title = result.feed.title
                    val utmParam = (target as BookPdfJsReaderRepository).generateUtmParam(cat)
                    PdfJsData(id, title, loadJsStr, utmParam)
                } else {
                    throw DataNotFoundException()
                }
            }
        }
    }
}
