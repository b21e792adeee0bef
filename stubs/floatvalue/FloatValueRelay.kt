// Stand-in for compose-ui's WindowRecomposer duration-scale collector: target is the MotionDurationScale that receives each scale.
package floatvalue

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.MotionDurationScale

class FloatValueRelay(val target: Scale = Scale()) {
    class Scale : MotionDurationScale {
        private val state = mutableFloatStateOf(1f)
        override val scaleFactor get() = state.floatValue
        fun update(scale: Float) { state.floatValue = scale }
    }
}
