// Stand-in for compose-material's FAB elevation animation lambda (short name z0.d0_2): animates to the latest interaction.
package z0

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

fun d0_2(animatable: G0_2, to: Interaction?, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = { animatable.animateElevation(to) }
