/*
 * Drives per-second UI refreshes in a coroutine scope the owner supplies: start launches a loop
 * that updates clock and calls onTick, and stop cancels it.
 */
package li.yapp.sdk.features.coupon2.presentation.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Ticks every second while started: [clock] takes the time, then [onTick] runs. */
class UiTicker(private val scope: CoroutineScope, private val onTick: () -> Unit) {
    private val _clock = MutableStateFlow(System.currentTimeMillis())
    val clock: StateFlow<Long> = _clock
    private var job: Job? = null

    fun start() {
        // A second start while the loop runs is ignored, so only one loop ticks.
        if (job?.isActive == true) return
        job = scope.launch {
            while (isActive) {
                // The delay comes first, so the first tick lands one second after start.
                delay(1_000)
                _clock.value = System.currentTimeMillis()
                onTick()
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
