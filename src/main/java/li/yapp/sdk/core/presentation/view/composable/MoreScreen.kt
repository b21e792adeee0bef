/*
 * The More list in Compose. MoreList draws one full-width row per item and hands the tapped item
 * to onItemClick. MoreScreen passes the view model to ComposeScreenLambda for rendering.
 */
@file:JvmName("MoreScreenKt")

package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.composable.ComposeScreenLambda
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel

@Composable
fun MoreList(modifier: Modifier, items: List<NavigationItem>, onItemClick: (NavigationItem) -> Unit) = LazyColumn(modifier) {
    // Rows are composed lazily as they scroll into view, and an empty list draws nothing. The
    // padding follows clickable, so it lies inside the tap area.
    items(items) { Text(it.title, Modifier.fillMaxWidth().clickable { onItemClick(it) }.padding(16.dp)) }
}

@Composable
fun MoreScreen(viewModel: YLMoreViewModel) {
    ComposeScreenLambda(viewModel, 9).invoke(currentComposer, 0)
}
