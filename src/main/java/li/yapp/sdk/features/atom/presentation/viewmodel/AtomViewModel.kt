package li.yapp.sdk.features.atom.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

class AtomViewModel : ViewModel() {
    val viewHierarchy = MutableStateFlow<ViewBlueprint?>(null)
}
