/*
 * Flow collector that mirrors each notification UiState onto the fragment's error, data and
 * loading views, with at most one of them shown per state. It reads fragment.binding, so it must
 * only collect while the fragment's view exists.
 */
package notification.view

import android.view.ViewGroup
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel.UiState

class NotificationStateCollector(private val fragment: YLNotificationFragment) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        fragment.changeUiState(
            errorVisible = value is UiState.Error,
            dataVisible = value is UiState.Success,
            loadingVisible = value is UiState.Loading,
            container = fragment.binding.root as ViewGroup,
        )
    }
}
