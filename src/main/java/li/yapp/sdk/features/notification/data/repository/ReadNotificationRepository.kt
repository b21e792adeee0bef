/*
 * Passes a notification id to the local source, which stores it as read.
 */
package li.yapp.sdk.features.notification.data.repository

import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource

class ReadNotificationRepository(private val readNotificationLocalDataSource: ReadNotificationLocalDataSource) {
    suspend fun setRead(id: String) = readNotificationLocalDataSource.addReadId(id)
}
