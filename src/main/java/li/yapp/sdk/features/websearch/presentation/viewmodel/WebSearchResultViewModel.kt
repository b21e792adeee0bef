/*
 * Loads web search settings once on creation and uses them to turn queries into result URLs.
 * settings stays null until the load succeeds, and stays null if it fails, since only init starts
 * a load. Searches made before then do nothing.
 */
package li.yapp.sdk.features.websearch.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.websearch.data.api.WebSearchInfoJSON
import li.yapp.sdk.features.websearch.domain.usecase.BuildSearchUrlUseCase
import li.yapp.sdk.features.websearch.domain.usecase.GetWebSearchSettingsUseCase

class WebSearchResultViewModel(useCase: GetWebSearchSettingsUseCase, private val buildSearchUrl: BuildSearchUrlUseCase, url: String) : ViewModel() {
    data class SearchBar(val placeholder: String)

    val settings = MutableStateFlow<WebSearchInfoJSON?>(null)
    /**
     * Computed on each read, so the placeholder is empty until settings arrive.
     */
    val searchBar get() = SearchBar(settings.value?.placeholder.orEmpty())

    /** The page of the last search's results. */
    val resultUrl = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch { settings.value = useCase(url).getOrNull() }
    }

    fun search(query: String) {
        // Does nothing while settings are null or the query is blank, because the builder then
        // returns null; otherwise it replaces resultUrl.
        settings.value?.let { buildSearchUrl(it.searchUrl, query) }?.let { resultUrl.value = it }
    }
}
