/*
 * Draws one atom text. Non-empty text goes to material3 Text, with colour, size, style and weight
 * taken from its TextAppearance. Empty text is instead handed to ComposeScreenLambda together with
 * the font.
 */
@file:JvmName("AtomTextKt")

package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.composable.ComposeScreenLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.atom.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.atom.presentation.view.composable.extension.getFontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.getFontWeight

@Composable
fun AtomText(modifier: Modifier = Modifier, appearance: TextAppearance, text: String) {
    // An empty text still takes one line of its font (ComposeScreenLambda 4).
    if (text.isEmpty()) {
        ComposeScreenLambda(appearance.font, 4).invoke(currentComposer, 0)
        // Returning here keeps the Text call below from also running for an empty string.
        return
    }
    // Arguments follow material3 Text's positional order: text, modifier, color, fontSize,
    // fontStyle, fontWeight. The Int colour becomes a Compose Color, the Sp value goes through
    // Sp.composeSp, and getFontStyle's Int is wrapped back into a FontStyle.
    Text(
        text, modifier, Color(appearance.color), Sp.composeSp(appearance.font.size.value),
        FontStyle(getFontStyle(appearance.font)), getFontWeight(appearance.font),
    )
}
