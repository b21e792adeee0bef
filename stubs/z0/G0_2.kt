// Stand-in for compose-material's private FloatingActionButtonElevationAnimatable (short name z0.G0_2), driven by a Compose Animatable.
package z0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

class G0_2(private val default: Dp, private val pressed: Dp, private val hovered: Dp, private val focused: Dp) {
    val animatable = Animatable(default, Dp.VectorConverter)

    /**
     * Always uses animateTo's default spring, unlike material's per-interaction elevation
     * animation specs.
     */
    suspend fun animateElevation(to: Interaction?) {
        animatable.animateTo(when (to) {
            is PressInteraction.Press -> pressed
            is HoverInteraction.Enter -> hovered
            is FocusInteraction.Focus -> focused
            else -> default
        })
    }
}
