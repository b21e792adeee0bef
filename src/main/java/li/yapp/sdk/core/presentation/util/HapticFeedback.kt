/*
 * Wraps a View's haptic feedback as click, success and error calls. A Compose helper keeps one
 * performer per view.
 */
package li.yapp.sdk.core.presentation.util

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

class HapticFeedbackPerformer(private val view: View) {
    /**
     * Returns whether feedback was performed; a view with haptic feedback turned off returns
     * false.
     */
    fun performClick() = view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

    /**
     * CONFIRM and REJECT exist from API 30 (R). Older devices fall back to VIRTUAL_KEY and
     * LONG_PRESS.
     */
    fun performSuccess() = view.performHapticFeedback(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) HapticFeedbackConstants.CONFIRM else HapticFeedbackConstants.VIRTUAL_KEY,
    )

    fun performError() = view.performHapticFeedback(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) HapticFeedbackConstants.REJECT else HapticFeedbackConstants.LONG_PRESS,
    )
}

@Composable
fun rememberHapticFeedback(): HapticFeedbackPerformer {
    val view = LocalView.current
    // The key is view, so a new performer is made only when LocalView changes.
    return remember(view) { HapticFeedbackPerformer(view) }
}
