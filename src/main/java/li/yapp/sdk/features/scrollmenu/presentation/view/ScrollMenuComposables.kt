/*
 * Compose pieces for the scroll menu: a full-size loading spinner that appears only once its host
 * view is actually shown, and a scrollable tab row fed from two StateFlows, one of titles and one
 * of the selected index. Each tab click reports its index twice, first through onIndexSelected and
 * then through onSelectTab, in that order.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun YLScrollMenuLoadingScreen() {
    // The indicator animates every frame, so it runs only once the (usually GONE) view is laid out shown.
    val view = LocalView.current
    // Starts false, so no indicator is composed before the first positioning callback reads
    // view.isShown.
    var shown by remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize().onGloballyPositioned { shown = view.isShown }, contentAlignment = Alignment.Center) {
        if (shown) CircularProgressIndicator()
    }
}

/** A tab click moves the pager (onIndexSelected) and tells the view model (onSelectTab). */
@Composable
internal fun ScrollMenuTabBar(
    onIndexSelected: (Int) -> Unit,
    tabItemViewModels: StateFlow<List<String>>,
    selectedIndex: StateFlow<Int>,
    onSelectTab: (Int) -> Unit,
) {
    val titles by tabItemViewModels.collectAsState()
    val selected by selectedIndex.collectAsState()
    if (titles.isEmpty()) return
    // coerceIn throws on an empty range, which is why empty titles return early above; with three
    // titles, a stale index of 5 puts the indicator on tab 2.
    ScrollableTabRow(selectedTabIndex = selected.coerceIn(titles.indices)) {
        titles.forEachIndexed { index, title ->
            Tab(selected = index == selected, onClick = {
                onIndexSelected(index)
                onSelectTab(index)
            }, text = { Text(title) })
        }
    }
}
