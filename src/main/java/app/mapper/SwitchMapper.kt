/*
 * Bundles many unrelated single-argument functions into one class, with the integer i choosing
 * which body invoke runs. Several cases only cast the argument and return Unit, so they act as
 * type checks that throw on null or a mismatched type. The others are predicates, field getters or
 * small builders over app JSON and entity types, and case 10 uses fresh instances of cases 11 and
 * 12 as its filters.
 */
package app.mapper

import C2.q0_2
import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImageData
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel
import li.yapp.sdk.features.coupon2.data.api.MyCouponGetJSON
import li.yapp.sdk.features.coupon2.data.api.MyCouponUsedJOSN
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon
import li.yapp.sdk.features.healthcare.presentation.view.composable.Period
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.legal.domain.entity.LegalData
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.domain.entity.NotificationData
import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON
import li.yapp.sdk.features.stampcard.data.api.YLStampcardListJSON
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLAppJSON

/**
 * Any i not matched by a case, 29 or negative ones included, takes the else branch, which expects
 * a ListCoupon.
 */
class SwitchMapper(val i: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (i) {
        0 -> {
            value as NavigationItem
            Unit
        }
        1 -> {
            value as NavigationItem
            Unit
        }
        2 -> J7.e_2.p((value as Zg.g_2<*>).a)
        3 -> {
            value as Zg.g_2<*>
            true
        }
        4 -> {
            // With a null root and attachToRoot false, inflate returns the inflated view itself,
            // which is then cast to AppCompatTextView.
            val view = LayoutInflater.from((value as Context)).inflate(R.layout.view_auto_text_size, null, false)
            (view as AppCompatTextView)
        }
        5 -> {
            value as Period
            Unit
        }
        6 -> {
            value as Int
            // The Int is only type-checked; its value is not used.
            Z8.b_2(32)
        }
        7 -> {
            value as Boolean
            Unit
        }
        8 -> {
            value as String
            Unit
        }
        9 -> {
            val json = value as YLLegalJSON
            // The entry list is cast without checking its elements, so a wrong element type shows
            // up only when an element is read.
            LegalData(json.feed.id, json.feed.entry as List<YLLegalJSON.Entry>, json.feed.logo, json.feed.rights)
        }
        10 -> {
            val link = (value as YLStampcardListJSON.Entry).link
            // A null link list throws NullPointerException with the message "source is null"
            // before any Observable is built.
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(link, "source is null")
            // keeps only JSON links that carry an href
            io.reactivex.Observable.fromIterable(link).filter { SwitchMapper(11)(it) as Boolean }.filter { SwitchMapper(12)(it) as Boolean }
        }
        // A null link or type gives false, since the safe call yields null.
        11 -> ((value as YLLink?)?.type == "application/json")
        // A null link also gives false, because its href then counts as null.
        12 -> !((value as YLLink?)?.href.isNullOrEmpty())
        13 -> ((value as YLLink?)?.type == "application/json")
        14 -> {
            // A null entry gives false before image is read; e.g. type "image/png" with a
            // non-empty src gives true.
            val entry = value as YLStampcardJSON.Entry?
            entry != null && entry.image.stamp.type.startsWith("image/") && entry.image.stamp.src.length > 0
        }
        15 -> {
            value as q0_2
            Unit
        }
        16 -> {
            value as q0_2
            Unit
        }
        17 -> (value as Sequence<*>).iterator()
        // isInstance returns false for null, so null does not throw here.
        18 -> EditText::class.java.isInstance(value)
        19 -> (value == null)
        20 -> {
            // A null throwable puts the text null into the message.
            val e = value as Throwable?
            LogInstrumentation.d(
                YLCouponViewModel.TAG,
                "[startExpirationCountdownForEach][invokeOnCompletion] ${e?.stackTraceToString()}",
            )
            Unit
        }
        21 -> ((value as MyCouponUsedJOSN).memberCouponId.isNotEmpty())
        22 -> (value as MyCouponGetJSON).memberCouponId
        23 -> (value as YLAppJSON).feed.title
        24 -> (value as YLNotificationJSON).feed
        25 -> (value as YLARCoreAugmentedImageData).contents
        26 -> (value as NotificationData).notificationHistory
        // Any other type, or null, gives null instead of throwing.
        27 -> (value as? kotlinx.coroutines.CoroutineDispatcher)
        28 -> {
            value as String
            Unit
        }
        else -> {
            value as ListCoupon
            Unit
        }
    }
}
