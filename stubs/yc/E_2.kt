// Stand-in for kotlinx.coroutines' UndispatchedContextCollector emitRef lambda (short name yc.E_2): emits into the downstream collector.
package yc

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class E_2(private val downstream: FlowCollector<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) {
    suspend operator fun invoke(value: Any?) = downstream.emit(value)
}
