/*
 * Keeps the sku string, read once from resources at construction, and the read notification ids in
 * a private SharedPreferences file.
 */
package li.yapp.sdk.config

import android.content.Context
import li.yapp.sdk.R

/** The app's identity settings; sku names this app to the server. */
class YLDefaultManager(context: Context) {
    val sku: String = context.getString(R.string.yl_sku)
    private val prefs = context.getSharedPreferences("YLDefaultManager", Context.MODE_PRIVATE)
    /**
     * The getter returns an empty set when nothing is stored. The setter replaces the whole set
     * and writes it asynchronously with apply.
     */
    var readNotificationIds: Set<String>
        get() = prefs.getStringSet("read_notification_ids", null).orEmpty()
        set(value) = prefs.edit().putStringSet("read_notification_ids", value).apply()
}
