/*
 * Analytics entry points for push detail, scroll-menu screens and the my-coupon list, detail,
 * in-use and history flows. Every call only writes one info line to Logcat under the
 * AnalyticsManager tag. An Activity argument supplies only its simple class name, and the Context
 * arguments do not reach the log line. Each value is interpolated with toString, so the Date
 * prints in its default format.
 */
package li.yapp.sdk.analytics

import android.app.Activity
import android.content.Context
import android.util.Log

object AnalyticsManager {
    private const val TAG = "AnalyticsManager"

    @JvmStatic
    fun sendEventPushDetail(activity: Activity, body: String, date: java.util.Date, id: String) {
        Log.i(TAG, "push detail ${activity.javaClass.simpleName}: $id $date $body")
    }

    @JvmStatic
    fun sendScreenTrackingForScrollMenu(
        activity: Activity, screenName: String, screenId: String,
        itemScreenName: String, itemScreenId: String, itemScreenItemName: String?,
    ) {
        // A null itemScreenItemName prints as the word null at the end of the line.
        Log.i(TAG, "screen ${activity.javaClass.simpleName}: $screenName($screenId) / $itemScreenName($itemScreenId) $itemScreenItemName")
    }

    fun sendScreenTrackingForMyCouponList(context: Context, sku: String, tabbarId: String) =
        Log.i(TAG, "screen mycoupon/list $sku tab=$tabbarId")

    /**
     * qrId defaults to null, so callers may omit it; the log then shows qr=null.
     */
    fun sendEventForMyCouponListUseButton(context: Context, sku: String, tabbarId: String, couponId: String, qrId: String? = null) =
        Log.i(TAG, "event mycoupon/list/use $sku tab=$tabbarId coupon=$couponId qr=$qrId")

    fun sendScreenTrackingForMyCouponDetail(context: Context, sku: String, tabbarId: String, couponId: String) =
        Log.i(TAG, "screen mycoupon/detail $sku tab=$tabbarId coupon=$couponId")

    fun sendEventForMyCouponDetailUseButton(context: Context, sku: String, tabbarId: String, couponId: String, qrId: String? = null) =
        Log.i(TAG, "event mycoupon/detail/use $sku tab=$tabbarId coupon=$couponId qr=$qrId")

    fun sendScreenTrackingForMyCouponInUse(context: Context, sku: String, tabbarId: String, couponId: String) =
        Log.i(TAG, "screen mycoupon/in_use $sku tab=$tabbarId coupon=$couponId")

    fun sendScreenTrackingForMyCouponUsageHistory(context: Context, sku: String, tabbarId: String) =
        Log.i(TAG, "screen mycoupon/history $sku tab=$tabbarId")

    /**
     * Unlike the other coupon calls this takes no Context; a null label prints as null.
     */
    fun trackCouponInUseButtonClick(buttonLabel: String?, masterCouponId: String) =
        Log.i(TAG, "event mycoupon/in_use/button $buttonLabel coupon=$masterCouponId")
}
