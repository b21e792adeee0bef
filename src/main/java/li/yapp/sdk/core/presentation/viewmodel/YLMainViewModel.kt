/*
 * Main screen state. uiState starts at Loading and becomes Content.Main when the first navigation
 * settings arrive; navigationItems relays those settings. setCanPlaylistVisible rewrites the state
 * atomically through MainUiStateUpdater.
 */
package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dispatch.DispatchFunction
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import li.yapp.sdk.core.domain.usecase.GetNavigationSettingsUseCase

@Suppress("UNCHECKED_CAST")
class YLMainViewModel(getNavigationSettings: GetNavigationSettingsUseCase) : ViewModel() {
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState
    /**
     * compareAndSet moves only Loading to Main, so later emissions leave any Content or Error
     * state untouched. The switch happens only while someone collects navigationItems.
     */
    val navigationItems = getNavigationSettings.observe().onEach { _uiState.compareAndSet(UiState.Loading, UiState.Content.Main()) }

    fun setCanPlaylistVisible(canPlaylistVisible: Boolean) {
        // update retries when the state changed meanwhile, so MainUiStateUpdater may run more than
        // once per call.
        _uiState.update { MainUiStateUpdater()(it, canPlaylistVisible) }
    }

    sealed class UiState {
        class Error(val throwable: Throwable) : UiState()
        object Loading : UiState()
        sealed class Content : UiState() {
            /** Alpha of the tab bar (Main) or of the mini player over it (MusicPlayer). */
            abstract val alpha: Float

            data class Main(
                @JvmField val isVisible: Boolean = true,
                val showSoftKeyboard: Boolean = false,
                val canShareVisible: Boolean = false,
            ) : Content() {
                override val alpha by lazy(DispatchFunction(this, 13) as () -> Float)
            }

            data class MusicPlayer(
                @JvmField val isVisible: Boolean = true,
                @JvmField val progress: Float = 0f,
                val canPlaylistVisible: Boolean = false,
            ) : Content() {
                override val alpha by lazy(DispatchFunction(this, 14) as () -> Float)
            }
        }
    }
}
