package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import li.yapp.sdk.core.presentation.view.model.ErrorType

class YLBookViewModel : ViewModel() {
    private val cacheError = MutableSharedFlow<ErrorType?>(extraBufferCapacity = 1)
    val showCacheError = cacheError.asSharedFlow()
}
