/*
 * SwitchMapper(n) returns a function picked by n. Each test casts it to the function type its
 * owner would use and checks the result on real inputs. The branches checked are view inflation,
 * link and stamp filters, completion logging, sequence helpers, a coroutine context key,
 * feed-to-entity mapping and callbacks. ShadowLog and RuntimeEnvironment come from Robolectric, so
 * the logging and view branches run off-device.
 */
package app.mapper

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import io.reactivex.Observable
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImageData
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel
import li.yapp.sdk.features.healthcare.presentation.view.composable.Period
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.legal.domain.entity.LegalData
import li.yapp.sdk.model.gson.fragmented.YLAppJSON
import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON
import li.yapp.sdk.features.stampcard.data.api.YLStampcardListJSON
import li.yapp.sdk.model.gson.YLLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class SwitchMapperTest {
    @Test
    fun autoSizeTextViewIsInflated() {
        assertTrue(SwitchMapper(4)(RuntimeEnvironment.getApplication()) is AppCompatTextView)
    }

    @Test
    fun stampcardKeepsJsonLinksWithHref() {
        val ok = YLLink("a", "application/json")
        // Only the first link survives: the second has an empty href and the third is not
        // application/json.
        val links = listOf(ok, YLLink("", "application/json"), YLLink("b", "text/html"))
        (SwitchMapper(10)(YLStampcardListJSON.Entry(links)) as Observable<YLLink>).test().assertValues(ok)
    }

    @Test
    fun stampNeedsImageTypeAndSource() {
        fun ok(type: String, src: String) = SwitchMapper(14)(YLStampcardJSON.Entry(YLStampcardJSON.Image(YLStampcardJSON.Stamp(type, src))))
        // The stamp passes only with an image type and a non-empty source; text/plain or an empty
        // source gives false.
        assertEquals(listOf(true, false, false), listOf(ok("image/png", "s"), ok("text/plain", "s"), ok("image/png", "")))
        // A null entry is rejected instead of throwing.
        assertEquals(false, SwitchMapper(14)(null))
    }

    @Test
    fun countdownEndIsLoggedWithItsCause() {
        // Used as a completion handler, the mapper must write exactly one log line under the
        // coupon view model's tag, and that line must carry the cause's class and message.
        val job = Job().apply { invokeOnCompletion(SwitchMapper(20) as (Throwable?) -> Unit) }
        job.completeExceptionally(IllegalStateException("expired"))
        assertTrue(ShadowLog.getLogsForTag(YLCouponViewModel.TAG).single().msg.contains("IllegalStateException: expired"))
    }

    @Test
    fun sequenceFlattenAndFilterNotNull() {
        val nested = sequenceOf(sequenceOf(1, null), sequenceOf(2))
        val flat = nested.flatMap { (SwitchMapper(17)(it) as Iterator<Int?>).asSequence() }
        // Branch 17 turns each inner sequence into an iterator for flatMap, and branch 19 is a
        // null test used with filterNot, so 1, null, 2 becomes 1, 2.
        assertEquals(listOf(1, 2), flat.filterNot(SwitchMapper(19) as (Int?) -> Boolean).toList())
    }

    @OptIn(ExperimentalStdlibApi::class)
    @Test
    fun dispatcherKeyFindsOnlyDispatchers() {
        // Branch 27 maps a context element to a CoroutineDispatcher or null, so the key finds
        // Dispatchers.Default as itself.
        val key = object : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(ContinuationInterceptor, SwitchMapper(27) as (CoroutineContext.Element) -> CoroutineDispatcher?) {}
        assertSame(Dispatchers.Default, Dispatchers.Default[key])
    }

    // Branches that no screen in the project starts yet, called as their owner would.
    @Test
    fun feedJsonMapsToItsEntity() {
        val entries = listOf(YLLegalJSON.Entry())
        // Each feed field is copied into LegalData in the same order, with the entries list passed
        // through.
        assertEquals(LegalData("id", entries, "logo", null), SwitchMapper(9)(YLLegalJSON(YLLegalJSON.Feed("id", entries, "logo", null))))
        assertEquals("Title", SwitchMapper(23)(YLAppJSON(YLAppJSON.Feed("Title"))))
        assertEquals("model.glb", SwitchMapper(25)(YLARCoreAugmentedImageData("model.glb")))
    }

    @Test
    fun editTextFilterSkipsOtherViewsAndNull() {
        val context = RuntimeEnvironment.getApplication()
        val views = sequenceOf(TextView(context), EditText(context), null)
        // Only the EditText passes; the plain TextView and the null are filtered out, even though
        // EditText extends TextView.
        assertEquals(1, views.filter(SwitchMapper(18) as (Any?) -> Boolean).count())
    }

    @Test
    fun defaultCallbacksOnlyCheckTheirArgumentType() {
        val item = NavigationItem(NavigationItem.Type.More, "More", NavigationItem.Destination("https://x.test", "text/html"))
        // Each index is paired with a value of the one type its callback accepts.
        val accepted = mapOf(0 to item, 1 to item, 5 to Period.Week, 7 to true, 8 to "s", 15 to C2.q0_2(), 16 to C2.q0_2(), 28 to "s")
        for ((i, value) in accepted) {
            // Such a callback does nothing visible with an accepted value and returns Unit, but a
            // plain Any fails its cast.
            assertEquals(Unit, SwitchMapper(i)(value))
            assertThrows(ClassCastException::class.java) { SwitchMapper(i)(Any()) }
        }
    }
}
