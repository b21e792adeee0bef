/*
 * Loads the book list through YLBookUseCase. books holds the last list received and stays null
 * until the first success. showCacheError reports each load's error, or null.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository.YLBookListJSON
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase

class YLBookViewModel(private val useCase: YLBookUseCase) : ViewModel() {
    /**
     * With no replay, values emitted while nothing collects are lost; the one extra slot lets emit
     * return without waiting for a slow collector.
     */
    private val cacheError = MutableSharedFlow<ErrorType?>(extraBufferCapacity = 1)
    val showCacheError = cacheError.asSharedFlow()
    val books = MutableStateFlow<List<YLBookListJSON.Entry>?>(null)

    fun reloadData(url: String) {
        viewModelScope.launch {
            useCase.getBooks(url).onSuccess { (list, error) ->
                books.value = list
                // Emits null after a live success, and the mapped error when the list came from
                // the cache.
                cacheError.emit(error?.let(ErrorType::fromNetWorkError))
            }.onFailure { cacheError.emit(ErrorType.fromNetWorkError(it)) }
        }
    }
}
