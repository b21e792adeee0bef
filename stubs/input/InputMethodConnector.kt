// Stand-in for compose-foundation's internal ComposeInputMethodManager: talks to the platform InputMethodManager for one view.
package input

import android.view.View
import android.view.inputmethod.InputMethodManager

class InputMethodConnector(val view: View) {
    fun getInputMethodManager(): InputMethodManager = view.context.getSystemService(InputMethodManager::class.java)

    fun restartInput() = getInputMethodManager().restartInput(view)
}
