/*
 * Holds data for three text layouts, with one, two and three text slots, each slot being a margin,
 * an appearance and a string. None draws itself: every content getter passes the blueprint to
 * ComposeScreenLambda with its own distinct fixed number, so rendering happens there.
 */
package li.yapp.sdk.features.atom.presentation.entity.item

import androidx.compose.foundation.layout.PaddingValues
import app.ui.composable.ComposeScreenLambda
import li.yapp.sdk.features.atom.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * As data classes, two blueprints with equal margins, appearances and strings compare equal.
 */
data class TextItemAViewBlueprint(val textViewMargin: PaddingValues, val textAppearance: TextAppearance, val text: String) : ViewBlueprint {
    /**
     * A new ComposeScreenLambda is created on each read of content rather than cached.
     */
    override val content get() = ComposeScreenLambda(this, 5)
}

/**
 * Each numbered slot repeats TextItemAViewBlueprint's margin, appearance and text triple, suffixed
 * by its slot number.
 */
data class VerticalItemDViewBlueprint(
    val textView1Margin: PaddingValues, val text1Appearance: TextAppearance, val text1: String,
    val textView2Margin: PaddingValues, val text2Appearance: TextAppearance, val text2: String,
) : ViewBlueprint {
    override val content get() = ComposeScreenLambda(this, 6)
}

/**
 * Same pattern as the two-slot blueprint with a third slot added; only the fixed number given to
 * ComposeScreenLambda differs.
 */
data class VerticalItemEViewBlueprint(
    val textView1Margin: PaddingValues, val text1Appearance: TextAppearance, val text1: String,
    val textView2Margin: PaddingValues, val text2Appearance: TextAppearance, val text2: String,
    val textView3Margin: PaddingValues, val text3Appearance: TextAppearance, val text3: String,
) : ViewBlueprint {
    override val content get() = ComposeScreenLambda(this, 7)
}
