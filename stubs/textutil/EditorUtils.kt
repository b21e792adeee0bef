// Stand-in for compose-foundation's TextFieldBuffer.placeCursorAtEnd on the TextEditState edit buffer.
package textutil

import textinput.TextEditState

object EditorUtils {
    fun afterEdit(e: TextEditState.Editable) { e.cursor = e.text.length }
}
