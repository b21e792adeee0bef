package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.j

private suspend fun NoNavigationBarActivity.NoNavigationBarStartedLauncher(glide: j) {
    // Collects only while STARTED and restarts on each return to STARTED.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        NoNavigationBarStatusBarCollector(glide)
    }
}
