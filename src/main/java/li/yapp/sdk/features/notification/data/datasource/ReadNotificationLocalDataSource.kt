/*
 * Marks a notification id as read by adding it to the default manager's readNotificationIds,
 * switching to the given dispatcher for that write.
 */
package li.yapp.sdk.features.notification.data.datasource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.config.YLDefaultManager

class ReadNotificationLocalDataSource(
    private val defaultManager: YLDefaultManager,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun addReadId(id: String) = withContext(dispatcher) {
        defaultManager.readNotificationIds += id
    }
}
