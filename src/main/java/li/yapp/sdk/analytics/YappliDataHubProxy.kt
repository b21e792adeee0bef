/*
 * Holds a Context, Gson, the YLDefaultManager and a YappliAnalyticsDataDao; the class body has
 * only an empty companion object.
 */
package li.yapp.sdk.analytics

import android.content.Context
import com.google.gson.Gson
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

class YappliDataHubProxy(
    private val context: Context,
    private val gson: Gson,
    private val defaultManager: YLDefaultManager,
    private val dao: YappliAnalyticsDataDao,
) {
    companion object
}
