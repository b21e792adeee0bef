/*
 * State shared by YLMoreFragment and its Compose list.
 */
package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import li.yapp.sdk.core.domain.entity.NavigationItem

/** The tabs that do not fit in the tab bar; a clicked one is emitted for the host to open. */
class YLMoreViewModel : ViewModel() {
    val items = MutableStateFlow<List<NavigationItem>>(emptyList())
    val openItem = MutableSharedFlow<NavigationItem>(extraBufferCapacity = 1)

    fun onItemClick(item: NavigationItem) {
        // Buffer capacity 1 lets tryEmit succeed without waiting. With no collector the tap is
        // dropped, and while one tap is still buffered a second is lost.
        openItem.tryEmit(item)
    }
}
