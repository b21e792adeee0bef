/*
 * Loads the notification history: it fetches the raw data from the remote source, parses it with
 * Gson into YLNotificationJSON, passes that through SwitchMapper(24) and wraps the resulting
 * feed's entries in NotificationData. The context, geo push source and geofence manager are kept
 * as constructor dependencies.
 */
package li.yapp.sdk.features.notification.data.repository

import android.content.Context
import app.mapper.SwitchMapper
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.config.YLGeoFenceManager
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource
import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.domain.entity.NotificationData

class NotificationRepository(
    private val context: Context,
    private val notificationRemoteDataSource: NotificationRemoteDataSource,
    private val geoPushHistoryLocalDataSource: GeoPushHistoryLocalDataSource,
    private val yLGeoFenceManager: YLGeoFenceManager,
) {
    suspend fun getHistory(url: String): NotificationData {
        // Fetch and Gson parse errors are not caught here and reach the caller.
        val json = YLGsonUtil.gson().fromJson(notificationRemoteDataSource.fetch(url), YLNotificationJSON::class.java)
        // The mapper result is cast to Feed, so any other type throws ClassCastException; a null
        // entry list becomes an empty list.
        return NotificationData((SwitchMapper(24)(json) as YLNotificationJSON.Feed).entry.orEmpty())
    }
}
