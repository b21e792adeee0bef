/*
 * Fragment that publishes whether scroll-menu swiping is allowed, starting at true. It can also
 * collect another swipe flow through SwitchingFlowCollector.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.lifecycleScope
import app.ebook.ui.SwitchingFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomize

open class AtomFeedTabFragment : YLBaseFragment(), ScrollMenuCustomize {
    /**
     * The mutable source stays internal. Readers get a read-only Flow that gives new collectors
     * the latest value.
     */
    internal val _scrollMenuSwipeEnabled = MutableStateFlow(true)
    override val scrollMenuSwipeEnabled: Flow<Boolean> get() = _scrollMenuSwipeEnabled

    /**
     * The collection runs in lifecycleScope and stops when the fragment is destroyed. Each call
     * starts a further collector and returns its Job.
     */
    fun forwardScrollMenuSwipeEnabled(swipeEnabled: Flow<Boolean>) =
        lifecycleScope.launch {
            val forward: suspend (Boolean) -> Unit = { AtomFeedScrollSwipeCollector(it) }
            swipeEnabled.collect(SwitchingFlowCollector(forward, 7))
        }
}
