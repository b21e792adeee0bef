/*
 * Activity that shows a linked screen full screen and sends back presses to finishDelayed. Passing
 * savedInstanceState lets showLinkedScreen add the screen only on first creation.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

open class FullScreenFragmentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hosts the page of the link in its intent (FeatureScreenFactory's arguments).
        showLinkedScreen(savedInstanceState)
        // Back closes the full-screen page after its exit delay rather than at once.
        onBackPressedDispatcher.addCallback(this) { finishDelayed() }
    }

    /**
     * Each call launches a new coroutine in lifecycleScope, which is cancelled if the activity is
     * destroyed first. The returned Job lets a caller cancel it.
     */
    fun finishDelayed() = lifecycleScope.launch { FullScreenFinishCoroutine() }
}
