// Stand-in for kotlinx.coroutines' private FlowKt__LimitKt (short name xc.k_2): d = emitAbort, emits the last value then aborts the flow.
package xc

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.cancellation.CancellationException

object k_2 {
    /**
     * A class of its own, so kotlinx's catches of its internal AbortFlowException miss it.
     */
    class AbortFlowException(val owner: Any?) : CancellationException("Flow was aborted, no more elements needed")

    suspend fun d(collector: FlowCollector<Any?>, value: Any?, owner: Any?) {
        collector.emit(value)
        throw AbortFlowException(owner)
    }
}
