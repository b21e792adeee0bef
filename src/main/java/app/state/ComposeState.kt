/*
 * Lets Java code collect flows into Compose State. collectAsState keeps a MutableState in the
 * composer's slot and starts an effect that writes each emitted value into it.
 */
@file:JvmName("ComposeStateKt")

package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.ui.composable.ComposeSupport
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Composable
fun <T> collectStateFlowAsState(flow: StateFlow<T>, context: CoroutineContext = EmptyCoroutineContext): State<T> =
    flow.collectAsState(context)

/** Flow.collectAsState(initial) for a caller holding only the Composer: a remembered state the flow writes to. */
@Suppress("UNCHECKED_CAST")
fun collectAsState(flow: Flow<Any?>, initial: Any?, composer: Composer): State<Any?> {
    // A slot holding Composer.Empty marks the first composition, so a state starting at initial is
    // created and stored; later compositions reuse it.
    val state = composer.rememberedValue().takeIf { it !== Composer.Empty } as MutableState<Any?>?
        ?: mutableStateOf(initial).also { composer.updateRememberedValue(it) }
    // Keyed on flow: the same flow keeps one collector across recompositions, while a new flow
    // restarts collection.
    ComposeSupport.launchedEffect(composer, { flow.collect { state.value = it } }, flow)
    return state
}
