package li.yapp.sdk.core.presentation.view

import com.bumptech.glide.j

private suspend fun NoNavigationBarActivity.NoNavigationBarStatusBarCollector(glide: j) {
    // Reapplies the status bar appearance for each emitted value until cancelled.
    viewModel.isAppearanceLightStatusBars().collect { oldString ->
        YLViewUtil.setStatusBarColorFromIsAppearanceLightStatusBars(glide, oldString)
    }
}
