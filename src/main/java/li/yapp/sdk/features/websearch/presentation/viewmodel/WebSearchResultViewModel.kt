package li.yapp.sdk.features.websearch.presentation.viewmodel

import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.websearch.data.api.WebSearchInfoJSON

class WebSearchResultViewModel(settings: WebSearchInfoJSON) : ViewModel() {
    data class SearchBar(val placeholder: String)

    val searchBar = SearchBar(settings.placeholder)
}
