/*
 * Loads notification history for the list screen and turns each entry into a YLNotificationCell.
 * reloadData sets uiState to Loading, fetches through the history use case and, on success, maps
 * entries to cells and passes them through EventLambda(3, this) before publishing them in cells;
 * on failure it sets Error. Taps reach onCellClick, which emits the item on openItem for the
 * fragment to open, and offline signals go out through offlineEvents.
 */
package li.yapp.sdk.features.notification.presentation.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.coupon.compose.EventLambda
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase
import li.yapp.sdk.features.notification.presentation.entity.NotificationItem
import li.yapp.sdk.features.notification.presentation.entity.YLNotificationCell
import li.yapp.sdk.model.gson.YLLink
import java.text.SimpleDateFormat
import java.util.Locale

class YLNotificationViewModel(application: Application) : AndroidViewModel(application) {
    sealed interface UiState {
        object Loading : UiState
        data class Success(val data: Any?) : UiState
        object Error : UiState
    }

    val context: Context get() = getApplication()
    val uiState = MutableStateFlow<UiState>(UiState.Loading)
    val state: StateFlow<UiState> get() = uiState
    /**
     * Built on first access from binding 19, mapping each design setting to its accent colour.
     */
    val emptyMessageColor: Flow<Int> by lazy {
        context.binding<GetApplicationDesignSettingsUseCase>(19).observe().map { it.accentColor }
    }
    /**
     * With no replay, an emit while nobody collects is dropped rather than held for a later
     * collector.
     */
    private val offline = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val offlineEvents = offline.asSharedFlow()

    val cells = MutableStateFlow<List<YLNotificationCell>?>(null)
    /**
     * tryEmit drops the item and returns false when the one-slot buffer is full.
     */
    val openItem = MutableSharedFlow<NotificationItem>(extraBufferCapacity = 1)
    /**
     * Resolved from binding 43 on first use, which is the first reloadData.
     */
    private val historyUseCase: NotificationHistoryUseCase by lazy { context.binding(43) }

    fun reloadData(url: String) {
        uiState.value = UiState.Loading
        viewModelScope.launch {
            historyUseCase.getHistory(url).onSuccess { entries ->
                showCells(entries.map {
                    // A string that does not match yyyy-MM-dd'T'HH:mm:ssXXX, such as one without a
                    // zone offset, gives a null date instead of failing the load.
                    val date = it.updated?.let { d -> runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(d) }.getOrNull() }
                    // An entry without a summary shows its title as the body; one with no links
                    // gets an empty YLLink().
                    YLNotificationCell(it.title, NotificationItem(it.id, it.summary ?: it.title, date, it.link?.firstOrNull() ?: YLLink()))
                })
            }.onFailure { uiState.value = UiState.Error }
        }
    }

    fun onCellClick(cell: YLNotificationCell) = openItem.tryEmit(cell.item)

    suspend fun onOffline() = offline.emit(Unit)

    @Suppress("UNCHECKED_CAST")
    fun showCells(source: List<YLNotificationCell>) {
        // The cast is unchecked, so only the List type is verified here.
        cells.value = EventLambda(3, this).invoke(source) as List<YLNotificationCell>
    }
}
