/*
 * Loads PdfJsData for one URL and exposes the outcome as a State flow: Loading, Loaded, or Error
 * mapped from the failure.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase

class PdfJsReaderViewModel(private val useCase: PdfJsReaderUseCase, private val url: String) : ViewModel() {
    sealed interface State {
        object Loading : State
        data class Loaded(val data: PdfJsData) : State
        data class Error(val type: ErrorType) : State
    }

    val state = MutableStateFlow<State>(State.Loading)

    init {
        // Loading starts when the view model is built, so it runs once and is not repeated across
        // configuration changes.
        reloadData()
    }

    fun reloadData() {
        // Set before launching, so the UI shows Loading at once, even when retrying after an
        // Error.
        state.value = State.Loading
        viewModelScope.launch {
            state.value = useCase.getData(url).fold({ State.Loaded(it) }, { State.Error(ErrorType.fromNetWorkError(it)) })
        }
    }
}
