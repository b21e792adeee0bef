package li.yapp.sdk.features.notification.presentation.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import app.coupon.compose.EventLambda
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.features.notification.presentation.entity.YLNotificationCell

class YLNotificationViewModel(application: Application) : AndroidViewModel(application) {
    sealed interface UiState {
        object Loading : UiState
        data class Success(val data: Any?) : UiState
    }

    val context: Context get() = getApplication()
    val uiState = MutableStateFlow<UiState>(UiState.Loading)
    val state: StateFlow<UiState> get() = uiState
    val emptyMessageColor: Flow<Int> by lazy {
        context.binding<GetApplicationDesignSettingsUseCase>(19).observe().map { it.accentColor }
    }
    private val offline = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val offlineEvents = offline.asSharedFlow()

    val cells = MutableStateFlow<List<YLNotificationCell>?>(null)

    suspend fun onOffline() = offline.emit(Unit)

    @Suppress("UNCHECKED_CAST")
    fun showCells(source: List<YLNotificationCell>) {
        cells.value = EventLambda(3, this).invoke(source) as List<YLNotificationCell>
    }
}
