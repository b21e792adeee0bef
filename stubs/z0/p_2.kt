// Stand-in for the block that kotlinx.coroutines' ChannelFlowTransformLatest launches per value (short name z0.p_2).
package z0

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

fun p_2(block: suspend (Any?) -> Unit, value: Any?, scope: CoroutineScope, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = { block(value) }
