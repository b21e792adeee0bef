/*
 * Restarts the status-bar collector each time the activity reaches STARTED and cancels it below
 * STARTED, suspending until the lifecycle is destroyed.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.core.view.WindowInsetsControllerCompat

internal suspend fun NoNavigationBarActivity.NoNavigationBarStartedLauncher(glide: WindowInsetsControllerCompat) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        NoNavigationBarStatusBarCollector(glide)
    }
}
