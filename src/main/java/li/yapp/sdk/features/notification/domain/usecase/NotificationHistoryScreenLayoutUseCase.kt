/*
 * History screen layout use case that only holds the NotificationRepository.
 */
package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.repository.NotificationRepository

class NotificationHistoryScreenLayoutUseCase(private val notificationRepository: NotificationRepository)
