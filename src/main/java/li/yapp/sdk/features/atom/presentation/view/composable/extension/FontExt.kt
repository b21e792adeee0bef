/*
 * Turns the domain Font into Compose text settings.
 */
@file:JvmName("FontExtKt")

package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import li.yapp.sdk.features.atom.domain.entity.appearance.Font

/**
 * Returns the Int value of FontStyle.Italic or FontStyle.Normal, which the caller wraps back into
 * a FontStyle.
 */
fun getFontStyle(font: Font) = if (font.isItalic) FontStyle.Italic.value else FontStyle.Normal.value

/**
 * FontWeight accepts only 1 to 1000, so a weight outside that range throws; the default 400 gives
 * normal weight.
 */
fun getFontWeight(font: Font) = FontWeight(font.weight)
