package li.yapp.sdk.features.notification.presentation.entity

import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel

data class YLNotificationCell(val id: String, val title: String, val listener: YLNotificationViewModel? = null)
