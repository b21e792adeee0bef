/*
 * Use case holding the NotificationRepository; it declares no methods.
 */
package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.repository.NotificationRepository

class GeoPushSettingsUseCase(private val notificationRepository: NotificationRepository)
