/*
 * Applies PaddingValues to a Modifier through a plain function, appending the padding after
 * whatever the modifier already holds.
 */
@file:JvmName("ModifierExtKt")

package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

fun padding(modifier: Modifier, margin: PaddingValues) = modifier.padding(margin)
