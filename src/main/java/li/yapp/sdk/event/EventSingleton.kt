/*
 * Process-wide event channels; a collector gets only events posted after it starts collecting.
 */
package li.yapp.sdk.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object EventSingleton {
    class Channel<T> {
        private val flow = MutableSharedFlow<T>(extraBufferCapacity = 64)
        val events: SharedFlow<T> = flow
        /**
         * Never suspends; with no collector the event is dropped, and a full 64-event buffer makes
         * it return false.
         */
        fun post(event: T) = flow.tryEmit(event)
    }

    val reloadFragment = Channel<YLReloadFragmentEvent>()
    val clickedTelreTor = Channel<YLTelreTorClickEvent>()
    val closeTelreTorDialog = Channel<YLCloseTelreTorDialogEvent>()
    val favoriteSaveDone = Channel<YLFavoriteSaveDoneEvent>()
}
