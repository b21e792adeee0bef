/*
 * Holds the read-notification and history use cases; no methods declared.
 */
package li.yapp.sdk.features.notification.domain.usecase

class StartupNotificationUseCase(
    private val readNotificationUseCase: ReadNotificationUseCase,
    private val notificationHistoryUseCase: NotificationHistoryUseCase,
)
