/*
 * Marks a notification as read by passing the item's id down through the repository to the local
 * store.
 */
package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository
import li.yapp.sdk.features.notification.presentation.entity.NotificationItem

class ReadNotificationUseCase(private val readNotificationRepository: ReadNotificationRepository) {
    suspend fun setReadItem(item: NotificationItem) = readNotificationRepository.setRead(item.id)
}
