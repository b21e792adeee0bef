/*
 * Player listener that writes Compose state: it applies a pending saved position once the player
 * is ready, and keeps the loading flag true only while the player loads without playing.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

@SuppressLint("UnstableApiUsage")
internal class VideoPlayerListener(
    private val player: ExoPlayer,
    private val onIsPlayingChanged: ((Boolean) -> Unit),
    private val isLoadingState: MutableState<Boolean>,
    private val positionState: MutableState<Long?>,
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            val currentPosition = positionState.value
            if (currentPosition != null) {
                player.seekTo(currentPosition)
            }
            // Cleared even when it was already null, so each saved position is applied by at most
            // one seek.
            positionState.value = null
        }
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        isLoadingState.value = isLoading && !player.isPlaying
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Recomputed from the player's live flags so that the spinner hides as soon as playback
        // starts, even while loading continues.
        isLoadingState.value = player.isLoading && !player.isPlaying
        onIsPlayingChanged.invoke(isPlaying)
    }
}
