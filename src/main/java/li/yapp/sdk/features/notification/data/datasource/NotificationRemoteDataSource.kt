/*
 * Requests the notification history at url and returns the data of its cacheableData() wrapper,
 * suspending the caller.
 */
package li.yapp.sdk.features.notification.data.datasource

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.extension.cacheableData

class NotificationRemoteDataSource(private val service: YLService) {
    suspend fun fetch(url: String) = service.requestNotificationHistory(url).cacheableData().data
}
