/*
 * Turns reloadData calls into events on a shared flow that observers collect. It also exposes an
 * ErrorActionType.Reload for error views, built from a DispatchFunction on this view model.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dispatch.DispatchFunction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import li.yapp.sdk.core.presentation.view.model.ErrorActionType

class YLAuthViewModel : ViewModel() {
    /**
     * There is no replay and one extra slot. A reload made while a collector is busy waits in that
     * slot. A second one before the slot drains makes tryEmit return false and is dropped. With no
     * collector at all the event is simply lost.
     */
    private val _reloadRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val reloadRequests: SharedFlow<Unit> = _reloadRequests
    val errorAction = ErrorActionType.Reload(DispatchFunction(this, 8))

    fun reloadData() {
        _reloadRequests.tryEmit(Unit)
    }
}
