/*
 * Waits 350 ms, then finishes the activity unless it is already finishing.
 */
package li.yapp.sdk.core.presentation.view

import kotlinx.coroutines.delay

internal suspend fun FullScreenFragmentActivity.FullScreenFinishCoroutine() {
    delay(350)
    if (!isFinishing) {
        finish()
    }
}
