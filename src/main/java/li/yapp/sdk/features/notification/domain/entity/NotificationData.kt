/*
 * Domain wrapper for the list of notification history entries.
 */
package li.yapp.sdk.features.notification.domain.entity

import li.yapp.sdk.features.notification.data.api.YLNotificationJSON

data class NotificationData(val notificationHistory: List<YLNotificationJSON.Entry>)
