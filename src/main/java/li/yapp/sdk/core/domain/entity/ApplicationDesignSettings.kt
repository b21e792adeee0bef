/*
 * Holds the app's status bar, navigation bar and accent colours as ARGB ints.
 */
package li.yapp.sdk.core.domain.entity

import androidx.core.graphics.ColorUtils

data class ApplicationDesignSettings(val statusBarColor: Int, val navigationBarColor: Int, val accentColor: Int) {
    /**
     * White has luminance 1.0, so it counts as light; black has 0 and does not.
     */
    val isAppearanceLightStatusBars: Boolean get() = ColorUtils.calculateLuminance(statusBarColor) > 0.5

    enum class DeprecatedKey { STATUS_BAR_COLOR, NAVIGATION_BAR_COLOR, ACCENT_COLOR }
}
