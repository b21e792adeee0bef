package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData

class PdfJsReaderViewModel : ViewModel() {
    sealed interface State {
        object Loading : State
        data class Loaded(val data: PdfJsData) : State
        data class Error(val type: ErrorType) : State
    }

    val state = MutableStateFlow<State>(State.Loading)
}
