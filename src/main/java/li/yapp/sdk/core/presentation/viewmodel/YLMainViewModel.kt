package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class YLMainViewModel : ViewModel() {
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    fun setCanPlaylistVisible(canPlaylistVisible: Boolean) {
        _uiState.update { MainUiStateUpdater()(it, canPlaylistVisible) }
    }

    sealed class UiState {
        class Error(val throwable: Throwable) : UiState()
        object Loading : UiState()
        sealed class Content : UiState() {
            data class Main(
                @JvmField val isVisible: Boolean = true,
                val showSoftKeyboard: Boolean = false,
                val canShareVisible: Boolean = false,
            ) : Content()

            data class MusicPlayer(
                @JvmField val isVisible: Boolean = true,
                @JvmField val progress: Float = 0f,
                val canPlaylistVisible: Boolean = false,
            ) : Content()
        }
    }
}
