/*
 * Keeps the notification screen's empty message text color in step with the view model's color
 * flow while the view is started.
 */
package notification.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment

/**
 * STARTED の間、空メッセージの色を収集する
 */
class CollectEmptyMessageColorWhenStarted(
    private val fragment: YLNotificationFragment
) {
    suspend fun run() {
        // Collection is cancelled below STARTED and restarted on return.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            fragment.viewModel.emptyMessageColor.collect { color ->
                fragment.binding.emptyMessage.setTextColor(color)
            }
        }
    }
}
