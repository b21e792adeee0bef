/*
 * Implements several flow collectors in one class: the integer i picks what emit does, and the
 * untyped slots p1, p2 and p3 hold that case's state and targets, which are cast back on every
 * call. The secondary constructors fix i to 2, 5 or 4 and place their arguments in the matching
 * slots. Several cases keep their state in Ref holders or a list passed in from outside, so the
 * same holder must stay with the collector for the whole collection.
 */
package app.flow2

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import z0.G0_2
import z0.d0_2

/**
 * The types the slots must have depend on i; a mismatch fails at the first cast in emit.
 */
@Suppress("UNCHECKED_CAST")
class FlowSwitchCollector(val p1: Any?, val p2: Any?, val p3: Any?, val i: Int): FlowCollector<Any?> {

    // passes values on once the predicate has returned false
    constructor(matched: Ref.BooleanRef, flowCollector: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean):
        this(matched, flowCollector, predicate, 2)

    // cancels the previous job and starts the block again for each value
    constructor(job: Ref.ObjectRef<Job?>, scope: CoroutineScope, block: suspend (Any?) -> Unit):
        this(job, scope, block, 5)

    // emits to the downstream collector within the given context
    constructor(flowCollector: FlowCollector<Any?>, emitContext: CoroutineContext):
        this(emitContext, zc.b_2.o(emitContext), yc.E_2(flowCollector, null), 4)

    override suspend fun emit(value: Any?) {
        when(i){
            0->{
                // A false value gives false without reading p3, so the stored function is called
                // only while the input is true.
                val enabled = if (value as Boolean) {
                    val predicate = (p3 as State<*>).value as (Any?, Any?) -> Any?
                    val state = p2 as Transition<*>
                    // The function is read from the State on every emit, so a replaced function
                    // applies from the next value on.
                    predicate(state.currentState, state.targetState) as Boolean
                } else {
                    false
                }
                (p1 as MutableState<Boolean>).value = enabled
            }
            1->{
                val distinct = p1 as xc.f_2<Any?>
                val previous = p2 as Ref.ObjectRef<Any?>
                val last = previous.element
                // When the stored element is yc.c_2.b, Y is not called; otherwise a value passes
                // only if Y returns false, e.g. with an equality test and 1 stored, another 1 is
                // dropped and a 2 is forwarded.
                if (last === yc.c_2.b || !(distinct.Y.invoke(last, value) as Boolean)){
                    // Only forwarded values are stored, so each comparison is against the last
                    // emitted value.
                    previous.element = value
                    (p3 as FlowCollector<Any?>).emit(value)
                }
            }
            2->{
                val matched = p1 as Ref.BooleanRef
                val flowCollector = p2 as FlowCollector<Any?>
                if (matched.element){
                    flowCollector.emit(value)
                    return
                }
                // The first value the predicate rejects is itself forwarded, and the flag keeps
                // later values from reaching the predicate.
                if (!((p3 as suspend (Any?) -> Any?)(value) as Boolean)){
                    matched.element = true
                    flowCollector.emit(value)
                }
            }
            3->{
                val consumed = p1 as Ref.IntRef
                val flowCollector = p2 as FlowCollector<Any?>
                // The count is raised before the test, so from 0 the first value already reaches 1
                // and goes to xc.k_2.d.
                if (++consumed.element >= 1){
                    xc.k_2.d(flowCollector, value, p3)
                }else{
                    flowCollector.emit(value)
                }
            }
            4->{
                yc.c_2.c(p1 as CoroutineContext, value, p2, p3 as yc.E_2)
            }
            5->{
                val jobRef = p1 as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                // join waits for the cancelled job to finish, so two blocks from this collector
                // never run at once.
                if (previous != null) {
                    previous.cancel(z0.k_2())
                    previous.join()
                }
                val scope = p2 as CoroutineScope
                // UNDISPATCHED runs the block in the caller's thread up to its first suspension;
                // the stored job lets the next value cancel it.
                jobRef.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = z0.p_2(p3 as suspend (Any?) -> Unit, value, scope, null) as suspend CoroutineScope.() -> Unit,
                )
            }
            else->{
                val interactions = p1 as ArrayList<Any?>
                val interaction = value as Interaction
                // End events remove the interaction that started them, so the list keeps the
                // active ones in start order; unmatched ends and other types change nothing.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // This is null once all interactions have ended; a new coroutine starts for every
                // value and earlier ones are not cancelled.
                val latest = interactions.lastOrNull() as Interaction?
                (p2 as CoroutineScope).launch(
                    block = d0_2(p3 as G0_2, latest, null) as suspend CoroutineScope.() -> Unit,
                )
            }
        }
    }

}
