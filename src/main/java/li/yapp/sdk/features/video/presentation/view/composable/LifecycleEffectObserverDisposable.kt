/*
 * Removes the held observer from the owner's lifecycle when disposed, ending the registration that
 * LifecycleEffect makes in its DisposableEffect.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleEffectObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
