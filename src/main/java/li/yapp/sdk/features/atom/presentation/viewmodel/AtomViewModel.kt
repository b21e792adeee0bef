/*
 * Holds the atom page as a state flow that is null until the first successful load and a
 * PageViewBlueprint afterwards. load runs in viewModelScope, so an unfinished fetch is cancelled
 * when the view model is cleared.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase
import li.yapp.sdk.features.atom.presentation.entity.PageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint

class AtomViewModel : ViewModel() {
    val viewHierarchy = MutableStateFlow<ViewBlueprint?>(null)

    /** Loads the page at [url] and shows its text items; a page that fails to load stays empty. */
    fun load(fetchPage: FetchPageUseCase, url: String) = viewModelScope.launch {
        // runCatching turns any fetch failure into a silent no-op, leaving viewHierarchy at its
        // earlier value. Each fetched item becomes a TextItemAViewBlueprint with 16 dp horizontal
        // and 8 dp vertical margin, in fetched order.
        runCatching { fetchPage(url) }.onSuccess { items ->
            viewHierarchy.value = PageViewBlueprint(items.map { TextItemAViewBlueprint(PaddingValues(16.dp, 8.dp), it.appearance, it.text) })
        }
    }
}
