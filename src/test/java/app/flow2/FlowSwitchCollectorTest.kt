/*
 * Drives FlowSwitchCollector, where the constructor shape and the trailing integer pick one
 * operator branch. The branches tested are a dispose flag driven by a transition, dropping
 * repeats, drop-while, take-one, emitting in a given context, collect-latest and an elevation
 * animation on press. Most tests collect into down, which appends to got. JUnit makes a new
 * instance for each test, so got starts empty every time.
 */
package app.flow2

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import z0.G0_2
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class FlowSwitchCollectorTest {
    private val got = mutableListOf<Any?>()
    private val down = FlowCollector<Any?> { got += it }

    @Test fun exitFinishedSetsDisposeState() = runBlocking {
        val disposed = mutableStateOf(false)
        // Built outside a composition: the constructor is public in bytecode, internal in Kotlin.
        val transition = Transition::class.java.getConstructor(MutableTransitionState::class.java, String::class.java).newInstance(MutableTransitionState(1), "t")
        // The predicate holds only when both states are 1, and the transition sits at state 1;
        // under that, each emitted flag must land in disposed.
        val c = FlowSwitchCollector(disposed, transition, mutableStateOf({ a: Any?, b: Any? -> a == 1 && b == 1 }), 0)
        c.emit(true)
        assertEquals(true, disposed.value)
        c.emit(false)
        assertEquals(false, disposed.value)
    }

    @Test fun distinctDropsRepeats() = runBlocking {
        val distinct = xc.f_2(flowOf<Any?>(), { a, b -> a == b })
        // Trace for 1, 1, 2, 1: the second 1 equals its predecessor and is dropped, while the last
        // 1 follows a 2 and passes, giving 1, 2, 1.
        flowOf(1, 1, 2, 1).collect(FlowSwitchCollector(distinct, Ref.ObjectRef<Any?>().apply { element = yc.c_2.b }, down, 1))
        assertEquals(listOf(1, 2, 1), got)
    }

    @Test fun dropWhilePassesFromFirstRejected() = runBlocking {
        // Trace: 1 and 2 satisfy the predicate and are dropped; 3 fails it and passes, and from
        // then on the BooleanRef lets 1 pass even though 1 is below 3.
        flowOf(1, 2, 3, 1).collect(FlowSwitchCollector(Ref.BooleanRef(), down, { v: Any? -> (v as Int) < 3 }))
        assertEquals(listOf(3, 1), got)
    }

    @Test fun takeOneAbortsAfterFirst() = runBlocking {
        // After the first value, collection ends by throwing AbortFlowException, which the test
        // swallows, so 2 is never appended.
        try { flowOf(1, 2).collect(FlowSwitchCollector(Ref.IntRef(), down, this, 3)) } catch (e: xc.k_2.AbortFlowException) { }
        assertEquals(listOf(1), got)
    }

    @Test fun emitsInGivenContext() = runBlocking {
        flowOf(1).collect(FlowSwitchCollector(FlowCollector { got += currentCoroutineContext()[CoroutineName]?.name }, CoroutineName("up")))
        assertEquals(listOf("up"), got)
    }

    @Test fun latestCancelsPrevious() = runBlocking {
        // Each value starts a job in the scope; 2 arrives while 1's job is still in its 50 ms
        // delay, so 1 is cancelled and only 2 is recorded.
        coroutineScope { flowOf(1, 2).collect(FlowSwitchCollector(Ref.ObjectRef<Job?>(), this, { v: Any? -> delay(50); got += v })) }
        assertEquals(listOf(2), got)
    }

    @Test fun pressAnimatesElevation() {
        var t = 0L
        // Every frame moves time forward 16 ms, so the animation advances frame by frame without
        // real waiting.
        val clock = object : MonotonicFrameClock { override suspend fun <R> withFrameNanos(onFrame: (Long) -> R) = onFrame(16_000_000L * ++t) }
        val fab = G0_2(0.dp, 8.dp, 4.dp, 2.dp)
        val interactions = ArrayList<Any?>()
        // coroutineScope returns only when the launched animation ends; the press must be stored
        // in interactions and the animatable must end at 8.dp.
        runBlocking(clock) { coroutineScope { FlowSwitchCollector(interactions, this, fab, 6).emit(PressInteraction.Press(Offset.Zero)) } }
        assertEquals(1, interactions.size)
        assertEquals(8.dp, fab.animatable.value)
    }
}
