/*
 * Wraps content in MaterialTheme, using the given colours, or Material's default light palette
 * when none are passed.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

@Composable
fun YappliTheme(colors: Colors? = null, content: @Composable () -> Unit) =
    MaterialTheme(colors = colors ?: lightColors(), content = content)
