// Stand-in for compose-foundation's TextFieldState edit session (startEdit/commitEdit/finishEditing), applied through TextFieldState.edit.
package textinput

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.text.TextRange

class TextEditState(val state: TextFieldState) {
    fun startEdit() = Editable(state.text)

    fun commitEdit(e: Editable) = state.edit { replace(0, length, e.text); selection = TextRange(e.cursor) }

    fun endEdit(@Suppress("UNUSED_PARAMETER") notify: Boolean) {}

    class Editable(text: CharSequence) {
        val text = StringBuilder(text)
        var cursor = 0
        fun replace(start: Int, end: Int, with: CharSequence) { text.replace(start, end, with.toString()) }
    }
}
