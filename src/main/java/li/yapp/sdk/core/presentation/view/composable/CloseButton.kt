/*
 * Two Compose close icons that differ only in look. The fullscreen one is black with 12 dp padding
 * around a 24 dp icon and accepts a content description. The popup one is gray with 8 dp padding
 * and has none. The caller's modifier comes before the padding and size.
 */
@file:JvmName("CloseButtonKt")

package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun FullscreenCloseButton(modifier: Modifier = Modifier, contentDescription: String? = null) =
    Icon(Icons.Filled.Close, contentDescription, modifier.padding(12.dp).size(24.dp), Color.Black)

@Composable
fun PopupCloseButton(modifier: Modifier = Modifier) =
    Icon(Icons.Filled.Close, null, modifier.padding(8.dp).size(24.dp), Color.Gray)
