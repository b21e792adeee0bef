/*
 * Holds the bio list in items, which is null until the first load ends. Loading starts on creation
 * and repeats on each reloadData call.
 */
package li.yapp.sdk.features.telretor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ebook.ui.SwitchingFlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.telretor.domain.usecase.TelreTorPopupUseCase

class YLBioViewModel(private val useCase: TelreTorPopupUseCase) : ViewModel() {
    val items = MutableStateFlow<List<YLBio>?>(null)

    init {
        // Collects reloadFragment events for the ViewModel's whole lifetime, handing each one to
        // SwitchingFlowCollector.
        viewModelScope.launch { EventSingleton.reloadFragment.events.collect(SwitchingFlowCollector(this@YLBioViewModel, 5)) }
        reloadData()
    }

    fun reloadData() {
        // getOrNull turns a failed use-case result into null, so a failed reload replaces any
        // earlier list with null.
        viewModelScope.launch { items.value = useCase.getBios().getOrNull() }
    }
}
