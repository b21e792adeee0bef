@file:JvmName("ComposeStateKt")

package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Composable
fun <T> collectStateFlowAsState(flow: StateFlow<T>, context: CoroutineContext = EmptyCoroutineContext): State<T> =
    flow.collectAsState(context)

private val collecting: @Composable (Flow<Any?>, Any?) -> State<Any?> = { flow, initial -> flow.collectAsState(initial) }

/** Flow.collectAsState(initial) for a caller holding only the Composer. */
@Suppress("UNCHECKED_CAST")
fun collectAsState(flow: Flow<Any?>, initial: Any?, composer: Composer): State<Any?> =
    (collecting as (Any?, Any?, Composer, Int) -> State<Any?>)(flow, initial, composer, 0)
