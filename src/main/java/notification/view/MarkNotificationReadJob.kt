/*
 * Marks the dialog's notification item as read through the fragment's read notification use case.
 */
package notification.view

import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment

/**
 * 通知を既読にする
 */
class MarkNotificationReadJob(
    private val fragment: YLNotificationDialogFragment
) {
    suspend fun run() {
        fragment.readNotificationUseCase.setReadItem(fragment.notificationItem)
    }
}
