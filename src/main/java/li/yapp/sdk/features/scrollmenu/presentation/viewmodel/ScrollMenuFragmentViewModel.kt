/*
 * Holds the scroll menu's loaded page, its loading and online flags, and the selected tab index as
 * StateFlows. reloadData fetches through the remote data source, maps the result, and then
 * replaces or patches pageState; tab titles and the swipe setting always come from whatever data
 * is current.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource
import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData

class ScrollMenuFragmentViewModel(
    private val remoteDataSource: ScrollMenuRemoteDataSource,
    private val mapper: ScrollMenuDataMapper,
) : ViewModel() {
    /** isOnline is false when a reload failed; data then keeps the last loaded menu. */
    data class PageState(val data: ScrollMenuData? = null, val isLoading: Boolean = false, val isOnline: Boolean = true)

    private val _pageState = MutableStateFlow(PageState())
    val pageState: StateFlow<PageState> = _pageState

    private val _selectedIndex = MutableStateFlow(0)
    val selectedIndex: StateFlow<Int> = _selectedIndex

    val loadedData: ScrollMenuData? get() = _pageState.value.data
    /**
     * Swipe stays enabled while nothing is loaded or while the settings leave it unset.
     */
    val settingSwipeEnabled: Boolean get() = loadedData?.settings?.swipeEnabled ?: true

    /** Tab titles. */
    val tabItemViewModels: StateFlow<List<String>> = _pageState
        .map { state -> state.data?.items.orEmpty().map { it.title } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Loop pager positions are folded onto the items. */
    fun onPagerSelected(position: Int) {
        // With three items, position 7 selects 1; with no data or no items the divisor is 1, so
        // the index becomes 0.
        _selectedIndex.value = position % (loadedData?.items?.size?.takeIf { it > 0 } ?: 1)
    }

    fun selectPage(index: Int) {
        // Stores the index as given, without folding it the way onPagerSelected does.
        _selectedIndex.value = index
    }

    fun reloadData(href: String) {
        // The flag is raised before the launch and keeps the current data, so the old menu stays
        // visible while loading.
        _pageState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // Success replaces the whole state, which also clears isLoading and resets isOnline to
            // true; if reloads overlap, the last one to finish wins.
            runCatching { mapper.map(remoteDataSource.fetch(href)) }
                .onSuccess { _pageState.value = PageState(it) }
                .onFailure { _pageState.update { it.copy(isLoading = false, isOnline = false) } }
        }
    }
}
