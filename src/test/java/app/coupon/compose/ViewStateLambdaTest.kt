/*
 * Robolectric test that ViewStateLambda, given a TextEditState, empties the wrapped
 * TextFieldState: its text goes from "abc" to "".
 */
package app.coupon.compose

import androidx.compose.foundation.text.input.TextFieldState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import textinput.TextEditState

@RunWith(RobolectricTestRunner::class)
class ViewStateLambdaTest {
    @Test fun clearEmptiesTextField() {
        val state = TextFieldState("abc")
        ViewStateLambda(4, TextEditState(state)).invoke()
        assertEquals("", state.text.toString())
    }
}
