/*
 * Callable object that dismisses the given notification dialog fragment each time it is invoked.
 */
package notification.view

import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment

class NotificationDialogClose(
    private val fragment: YLNotificationDialogFragment,
    @Suppress("UNUSED_PARAMETER") index: Int,
) : () -> Unit {
    override fun invoke() = fragment.dismiss()
}
