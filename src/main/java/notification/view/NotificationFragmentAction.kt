/*
 * Runs a choice on the notification screen by index: 0 hides the error view and reloads, any other
 * index navigates back.
 */
package notification.view

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment

class NotificationFragmentAction(
    private val fragment: YLNotificationFragment,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                fragment.hideErrorView()
                fragment.reloadData()
            }
            else -> {
                // Does nothing when the fragment has no activity.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
