package li.yapp.sdk.core.presentation.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

open class FullScreenFragmentActivity : AppCompatActivity() {
    fun finishDelayed() = lifecycleScope.launch { FullScreenFinishCoroutine() }
}
