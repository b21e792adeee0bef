/*
 * Emits the given flag into the fragment's _scrollMenuSwipeEnabled flow through a suspending call.
 */
package li.yapp.sdk.core.presentation.view

internal suspend fun AtomFeedTabFragment.AtomFeedScrollSwipeCollector(it: Boolean) {
    _scrollMenuSwipeEnabled.emit(it)
}
