/*
 * Base activity without a navigation bar. In onCreate it runs NoNavigationBarStartedLauncher with
 * the window's insets controller in a lifecycle coroutine, then calls showLinkedScreen with the
 * saved state.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.viewmodel.NoNavigationBarActivityViewModel

open class NoNavigationBarActivity : AppCompatActivity() {
    /**
     * Built from binding(19) on first access and kept across configuration changes by the
     * viewModels delegate.
     */
    internal val viewModel: NoNavigationBarActivityViewModel by viewModels {
        viewModelFactory { initializer { NoNavigationBarActivityViewModel(binding(19)) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        lifecycleScope.launch { NoNavigationBarStartedLauncher(controller) }
        showLinkedScreen(savedInstanceState)
    }
}
