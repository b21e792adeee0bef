/*
 * One list row: its title, the item it opens, and an optional click listener.
 */
package li.yapp.sdk.features.notification.presentation.entity

import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel

data class YLNotificationCell(val title: String, val item: NotificationItem, val listener: YLNotificationViewModel? = null)
