/*
 * Packages one collector and one value as a suspending function that emits that value when
 * invoked.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FlowEmitContinuation<T>(
    private val collector: FlowCollector<T>,
    private val value: T
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused, and each invoke emits the same stored value again.
        collector.emit(value)
    }
}
