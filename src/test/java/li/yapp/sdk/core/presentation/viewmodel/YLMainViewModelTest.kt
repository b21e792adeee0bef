/*
 * Checks MainUiStateUpdater and the alpha of UI states: given true, it sets the share flag on Main
 * and the playlist flag on MusicPlayer, and returns the Loading object itself.
 */
package li.yapp.sdk.core.presentation.viewmodel

import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel.UiState.Content.Main
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel.UiState.Content.MusicPlayer
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel.UiState.Loading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class YLMainViewModelTest {
    @Test
    fun playlistFlagAndBarAlphaFollowTheUiState() {
        val update = MainUiStateUpdater()
        assertEquals(Main(canShareVisible = true), update(Main(), true))
        assertEquals(MusicPlayer(canPlaylistVisible = true), update(MusicPlayer(), true))
        assertSame(Loading, update(Loading, true))
        // Main is opaque unless the soft keyboard shows or the bar is not visible.
        assertEquals(listOf(1f, 0f, 0f), listOf(Main(), Main(showSoftKeyboard = true), Main(isVisible = false)).map { it.alpha })
        // MusicPlayer alpha is one minus progress, so 0.25 gives 0.75, and it is 0 when the first
        // argument is false.
        assertEquals(listOf(0.75f, 0f), listOf(MusicPlayer(progress = 0.25f), MusicPlayer(false, 0.25f)).map { it.alpha })
    }
}
