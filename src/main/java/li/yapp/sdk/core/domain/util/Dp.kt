/*
 * toPixel multiplies by the display density and rounds, so 10 dp at density 2.625 gives 26.
 */
package li.yapp.sdk.core.domain.util

import android.content.res.Resources
import kotlin.math.roundToInt

data class Dp(val value: Float) {
    fun toPixel(resources: Resources) = (value * resources.displayMetrics.density).roundToInt()
}
