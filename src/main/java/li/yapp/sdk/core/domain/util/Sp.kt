/*
 * Inline wrapper for a scaled-pixel float. composeSp turns a raw float into a Compose TextUnit and
 * is exposed to Java under a fixed JVM name.
 */
package li.yapp.sdk.core.domain.util

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@JvmInline
value class Sp(val value: Float) {
    companion object {
        @JvmStatic
        @JvmName("getComposeSp_XSAIIZE")
        fun composeSp(value: Float): TextUnit = value.sp
    }
}
