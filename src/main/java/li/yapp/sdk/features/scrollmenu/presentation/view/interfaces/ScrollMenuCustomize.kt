/*
 * Lets a LifecycleOwner expose a swipe-enabled flag as a flow and forward each value to a
 * callback.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view.interfaces

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

interface ScrollMenuCustomize : LifecycleOwner {
    val scrollMenuSwipeEnabled: Flow<Boolean>
}

/**
 * Collects in lifecycleScope, so it stops when the owner is destroyed or the returned Job is
 * cancelled.
 */
fun ScrollMenuCustomize.observeScrollMenuCustomize(onChange: (Boolean) -> Unit): Job =
    lifecycleScope.launch { scrollMenuSwipeEnabled.collect { onChange(it) } }
