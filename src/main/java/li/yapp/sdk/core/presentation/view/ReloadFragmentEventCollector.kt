/*
 * Calls onRefresh for every reload-fragment event, suspending for as long as it collects.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.event.EventSingleton

internal suspend fun YLBaseFragment.ReloadFragmentEventCollector() {
    EventSingleton.reloadFragment.events.collect {
        onRefresh()
    }
}
