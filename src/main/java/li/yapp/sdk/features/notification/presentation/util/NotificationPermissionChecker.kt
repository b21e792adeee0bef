/*
 * Holds the geo push settings and cloud messaging use cases; it declares no methods, so it only
 * keeps these two.
 */
package li.yapp.sdk.features.notification.presentation.util

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.features.notification.domain.usecase.GeoPushSettingsUseCase

class NotificationPermissionChecker(
    private val geoPushSettingsUseCase: GeoPushSettingsUseCase,
    private val firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase,
)
