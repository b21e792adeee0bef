package li.yapp.sdk.features.telretor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ebook.ui.SwitchingFlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.event.EventSingleton

class YLBioViewModel : ViewModel() {
    private val reloads = MutableSharedFlow<Unit>(replay = 1)
    val reloadRequests = reloads.asSharedFlow()

    init {
        viewModelScope.launch { EventSingleton.reloadFragment.events.collect(SwitchingFlowCollector(this@YLBioViewModel, 5)) }
    }

    fun reloadData() {
        reloads.tryEmit(Unit)
    }
}
