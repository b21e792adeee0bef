/*
 * Passes each view model state to a NotificationStateCollector for the fragment while its view is
 * STARTED.
 */
package notification.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment

/**
 * STARTED の間、ViewModel の状態を収集する
 */
class CollectNotificationStateWhenStarted(
    private val fragment: YLNotificationFragment
) {

    /**
     * Suspends until the view lifecycle is destroyed.
     */
    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            fragment.viewModel.state.collect(NotificationStateCollector(fragment))
        }
    }
}
