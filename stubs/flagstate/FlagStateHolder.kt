// Stand-in for compose-foundation's internal TextFieldSelectionState: flagState is the "show cursor handle" flag, kept as Compose state.
package flagstate

import androidx.compose.runtime.mutableStateOf

class FlagStateHolder(show: Boolean) {
    val flagState = Flag(show)

    class Flag(show: Boolean) {
        private val state = mutableStateOf(show)
        val value get() = state.value
        fun setValue(show: Boolean) { state.value = show }
    }
}
