/*
 * Plays one video URI in Compose through a remembered ExoPlayer shown in a PlayerView, with a
 * fading progress spinner on top while the player loads without playing. VideoPlayerScreen builds
 * the player, configures and prepares it in a DisposableEffect, and hands it to VideoPlayer for
 * display. LifecycleEffect turns the host's ON_PAUSE and ON_RESUME events into callbacks, so the
 * screen saves the position and pauses on pause, and seeks back on resume. The saved position
 * lives in rememberSaveable state shared with VideoPlayerListener and VideoPlayerScreenDisposable,
 * so a position saved on disposal is applied when a new player reaches STATE_READY.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import android.annotation.SuppressLint
import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView

@Composable
internal fun VideoPlayer(
    modifier: Modifier,
    player: Player,
) {
    val context = LocalContext.current
    // Tracks whether the view was paused by the lifecycle
    val isPausedState = remember { mutableStateOf(false) }
    // Remembered so the same view, bound to the player, survives recomposition; AndroidView's
    // factory only returns it.
    val playerView = remember {
        PlayerView(context, null).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            this.player = player
        }
    }

    // The resume branch is guarded because adding the observer replays ON_RESUME when the host is
    // already resumed; only a resume after a real pause reaches playerView.onResume().
    LifecycleEffect(
        onResume = {
            if (isPausedState.value) {
                playerView.onResume()
                isPausedState.value = false
            }
        },
        onPause = {
            playerView.onPause()
            isPausedState.value = true
        }
    )
    AndroidView(
        factory = { playerView },
        modifier = modifier,
    )
}

@SuppressLint("UnstableApiUsage")
@Suppress("LongParameterList", "FunctionNaming", "LongMethod")
@Composable
internal fun VideoPlayerScreen(
    modifier: Modifier,
    videoUri: Uri,
    isLoop: Boolean,
    onIsPlayingChanged: ((Boolean) -> Unit),
) {
    val context = LocalContext.current
    val isLoadingState = remember { mutableStateOf(false) }
    // Saved position in milliseconds, where null means no seek is pending; rememberSaveable keeps
    // it across activity recreation.
    val positionState = rememberSaveable { mutableStateOf<Long?>(null) }
    val playWhenReadyState = rememberSaveable { mutableStateOf(true) }

    val player = remember {
        ExoPlayer.Builder(context)
            .setTrackSelector(DefaultTrackSelector(context))
            .setLoadControl(DefaultLoadControl())
            .build()
    }

    LifecycleEffect(
        onResume = {
            val currentPosition = positionState.value
            // A resume replayed before the media item is set leaves the position to STATE_READY.
            if (currentPosition != null && player.currentMediaItem != null) {
                // For example, pausing at 12000 ms stores 12000; the next resume seeks there and
                // clears the state, so later resumes don't seek again.
                player.seekTo(currentPosition)
                positionState.value = null
            }
        },
        onPause = {
            positionState.value = player.currentPosition
            player.pause()
        }
    )

    // Keyed on the remembered player, so it runs once while this composable stays in composition;
    // videoUri, isLoop and onIsPlayingChanged are read at that time.
    DisposableEffect(player) {
        val videoMediaItem = MediaItem.Builder().apply {
            setMediaId(videoUri.toString())
            setUri(videoUri)
        }.build()

        player.setMediaItem(videoMediaItem)
        player.repeatMode = if (isLoop) {
            Player.REPEAT_MODE_ALL
        } else {
            Player.REPEAT_MODE_OFF
        }
        player.playWhenReady = playWhenReadyState.value
        player.addListener(
            VideoPlayerListener(
                player = player,
                onIsPlayingChanged = onIsPlayingChanged,
                isLoadingState = isLoadingState,
                positionState = positionState,
            )
        )
        // Called after the listener is added, so the listener receives the first STATE_READY
        // callback that applies a restored position.
        player.prepare()

        VideoPlayerScreenDisposable(player, positionState)
    }

    Box(
        modifier = modifier,
    ) {
        VideoPlayer(
            modifier = Modifier
                .matchParentSize(),
            player = player,
        )

        AnimatedVisibility(
            visible = isLoadingState.value,
            modifier = Modifier
                .align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            CircularProgressIndicator()
        }
    }
}

@Composable
internal fun LifecycleEffect(
    onResume: () -> Unit,
    onPause: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on lifecycleOwner, so the observer moves to a new owner if it changes; the callbacks
    // used are the ones captured when the effect last started.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onResume()
            }
            if (event == Lifecycle.Event.ON_PAUSE) {
                onPause()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleEffectObserverDisposable(lifecycleOwner, observer)
    }
}
