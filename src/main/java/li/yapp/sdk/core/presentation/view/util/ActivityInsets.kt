/*
 * Converts the window insets for a type mask from pixels to Dp by dividing each side by the
 * density. For example, a 72 px top inset at density 3 gives Dp(24).
 */
package li.yapp.sdk.core.presentation.view.util

import androidx.core.view.WindowInsetsCompat
import li.yapp.sdk.core.domain.util.Dp

class ActivityInsets(private val insets: WindowInsetsCompat, private val density: Float) {
    data class Insets(val left: Dp, val top: Dp, val right: Dp, val bottom: Dp)

    fun getInsets(typeMask: Int) = insets.getInsets(typeMask).let {
        Insets(Dp(it.left / density), Dp(it.top / density), Dp(it.right / density), Dp(it.bottom / density))
    }
}
