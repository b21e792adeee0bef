/*
 * Applies each light-status-bar value from the view model to the given insets controller,
 * suspending for as long as it collects.
 */
package li.yapp.sdk.core.presentation.view

import androidx.core.view.WindowInsetsControllerCompat

internal suspend fun NoNavigationBarActivity.NoNavigationBarStatusBarCollector(glide: WindowInsetsControllerCompat) {
    viewModel.isAppearanceLightStatusBars.collect { oldString ->
        YLViewUtil.setStatusBarColorFromIsAppearanceLightStatusBars(glide, oldString)
    }
}
