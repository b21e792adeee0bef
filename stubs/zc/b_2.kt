// Stand-in for kotlinx.coroutines.internal.ThreadContextKt (short name zc.b_2): o = threadContextElements, the count of thread-context elements.
package zc

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object b_2 {
    /**
     * Always returns an Int count here, whereas kotlinx.coroutines returns the element itself when
     * exactly one is present.
     */
    fun o(context: CoroutineContext): Any = context.fold(0) { n, e -> if (e is ThreadContextElement<*>) n + 1 else n }
}
