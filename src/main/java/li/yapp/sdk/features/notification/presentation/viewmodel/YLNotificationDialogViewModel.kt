/*
 * Decides what a tap on a notification's link means: an empty href gives LINK_IS_INVALID, any
 * other WILL_TRANSITION. state starts null and, as a StateFlow, does not emit again when the same
 * state is set twice.
 */
package li.yapp.sdk.features.notification.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import li.yapp.sdk.features.notification.presentation.entity.NotificationItem

class YLNotificationDialogViewModel(val notificationItem: NotificationItem) : ViewModel() {
    enum class State { LINK_IS_INVALID, WILL_TRANSITION }

    val state = MutableStateFlow<State?>(null)

    fun onLinkTap() {
        state.value = if (notificationItem.link.href.isEmpty()) State.LINK_IS_INVALID else State.WILL_TRANSITION
    }
}
