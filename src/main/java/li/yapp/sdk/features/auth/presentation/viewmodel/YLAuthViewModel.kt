package li.yapp.sdk.features.auth.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class YLAuthViewModel : ViewModel() {
    private val _reloadRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val reloadRequests: SharedFlow<Unit> = _reloadRequests

    fun reloadData() {
        _reloadRequests.tryEmit(Unit)
    }
}
