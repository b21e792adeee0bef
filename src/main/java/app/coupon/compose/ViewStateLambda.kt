/*
 * Dispatches an argument-less callback on an integer kind, casting the captured target to the type
 * each branch needs. Kinds 1 to 3 read a coupon view model's current loading state and report
 * whether a countdown is running, giving false for any state but Loaded. Kind 0 forwards an
 * error-action click, kind 4 clears an edit state's text, and every other kind returns the web
 * search bar's placeholder.
 */
package app.coupon.compose

import li.yapp.sdk.features.coupon2.domain.entity.Coupon
import li.yapp.sdk.features.coupon2.presentation.CouponInUseInterface
import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState
import li.yapp.sdk.features.coupon2.presentation.entity.Expiration
import li.yapp.sdk.features.coupon2.presentation.entity.InUseLoadingState
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon
import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponDetailViewModel
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponInUseViewModel
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchResultViewModel
import textinput.TextEditState
import textutil.EditorUtils

/** Argument-less callback whose behaviour is selected by [kind] and applied to [target]. */
internal class ViewStateLambda(
    private val kind: Int,
    private val target: Any,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // A null interface makes this a no-op; Unit is returned either way.
            0 -> (target as CouponInUseInterface?)?.onErrorActionClick().let { kotlin.Unit }
            1 -> {
                val state = (target as CouponDetailViewModel).loadingState.value
                val loaded = state as? DetailLoadingState.Loaded
                val view = loaded?.detailViewData
                // True only for a Loaded state whose coupon has an absolute expiration with an
                // active countdown; other states or expiration kinds give false.
                val coupon = view?.coupon
                (coupon != null && coupon.expiration is Expiration.Absolute && (coupon.expiration as Expiration.Absolute).isCountdownActive())
            }

            2 -> {
                val state = (target as CouponInUseViewModel).loadingState.value
                val loaded = if (state is InUseLoadingState.Loaded) state else null
                val data = loaded?.inUseViewData?.inUseData
                val time = data?.timeType
                // The countdown counts as running while the current time in milliseconds is at or
                // before countdown.time: with time 5000, a now of 5000 gives true and 5001 gives
                // false.
                val countdown = time as? Coupon.TimeRestrictionType.Countdown
                (countdown != null && System.currentTimeMillis() <= countdown.time)
            }

            3 -> {
                val state = (target as CouponListViewModel).loadingState.value
                val loaded = state as? ListLoadingState.Loaded
                val listView = loaded?.listViewData
                // True when any listed coupon has an active absolute countdown; a null or empty
                // list gives false.
                val coupons: List<ListCoupon>? = listView?.coupons
                (coupons != null && coupons.isNotEmpty() && coupons.any { it.expiration is Expiration.Absolute && (it.expiration as Expiration.Absolute).isCountdownActive() })
            }

            4 -> {
                val holder = target as TextEditState
                // The clear runs inside an edit session: the whole text range is replaced with an
                // empty string, post-edit processing runs, then the result is committed.
                val editable = holder.startEdit()
                try {
                    editable.replace(0, editable.text.length, "")
                    EditorUtils.afterEdit(editable)
                    holder.commitEdit(editable)
                } finally {
                    holder.endEdit(false)
                }
                kotlin.Unit
            }

            else -> (target as WebSearchResultViewModel).searchBar.placeholder
        }
    }
}
