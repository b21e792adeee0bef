/*
 * Disposal result for the player setup effect: it stores the current position in the shared
 * saveable state, then releases the player, and a new player seeks to that value on reaching
 * STATE_READY.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

internal class VideoPlayerScreenDisposable(
    private val player: ExoPlayer,
    private val positionState: MutableState<Long?>,
) : DisposableEffectResult {
    override fun dispose() {
        positionState.value = player.currentPosition
        player.release()
    }
}
