/*
 * Applies a playlist-visibility flag to the main UI state: Error and Loading pass through
 * unchanged, and each content variant is returned as a copy with one visibility field set from the
 * flag.
 */
package li.yapp.sdk.core.presentation.viewmodel

import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel.UiState

internal class MainUiStateUpdater {
    operator fun invoke(uiState: UiState, canPlaylistVisible: Boolean) =
        when (uiState) {
            is UiState.Error,
            UiState.Loading -> {
                // do nothing
                uiState
            }

            is UiState.Content.Main -> {
                uiState.copy(
                    canShareVisible = canPlaylistVisible
                )
            }

            is UiState.Content.MusicPlayer -> {
                uiState.copy(
                    canPlaylistVisible = canPlaylistVisible
                )
            }
        }
}
