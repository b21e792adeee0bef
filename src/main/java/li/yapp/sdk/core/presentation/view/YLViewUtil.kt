/*
 * Switches the status bar icons to the light-background appearance, or back, through the given
 * insets controller; no colour is set.
 */
package li.yapp.sdk.core.presentation.view

import androidx.core.view.WindowInsetsControllerCompat

object YLViewUtil {
    @JvmStatic
    fun setStatusBarColorFromIsAppearanceLightStatusBars(controller: WindowInsetsControllerCompat, isLight: Boolean) {
        controller.isAppearanceLightStatusBars = isLight
    }
}
