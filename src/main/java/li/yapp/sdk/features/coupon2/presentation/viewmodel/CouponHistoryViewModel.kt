package li.yapp.sdk.features.coupon2.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponHistoryUseCase
import li.yapp.sdk.features.coupon2.presentation.CouponHistoryViewMapper
import li.yapp.sdk.features.coupon2.presentation.entity.HistoryLoadingState

/**
 * 使用済みクーポン（履歴）の一覧表示を担当するViewModel。
 *
 * @property application アプリケーションコンテキスト
 * @property useCase クーポン履歴取得のUseCase
 * @property savedStateHandle 画面遷移時のパラメータ保持
 */
internal class CouponHistoryViewModel(
    private val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val useCase: GetCouponHistoryUseCase,
    private val mapper: CouponHistoryViewMapper,
    private val analyticsManager: AnalyticsManager,
    private val defaultManager: YLDefaultManager
) : AndroidViewModel(application) {
    private val _loadingState = MutableStateFlow<HistoryLoadingState>(HistoryLoadingState.Initial)
    val loadingState: StateFlow<HistoryLoadingState> = _loadingState

    /**
     * Skips the call while a load is already in flight.
     */
    fun reloadData() {
        if (_loadingState.value is HistoryLoadingState.Loading) return

        viewModelScope.launch {
            _loadingState.update { HistoryLoadingState.Loading }
            
            // runCatching turns an exception thrown by the use case into Error. A failure reported
            // through the returned Result also becomes Error, with the same fallback message.
            runCatching {
                useCase()
            }.onSuccess { result ->
                result
                    .map { domainList -> mapper.map(domainList) }
                    .fold(
                        onSuccess = { viewData ->
                            _loadingState.update { HistoryLoadingState.Loaded(viewData) }
                        },
                        onFailure = { t ->
                            _loadingState.update { HistoryLoadingState.Error(t.localizedMessage ?: "Unknown Error") }
                        }
                    )
            }.onFailure { e ->
                _loadingState.update { HistoryLoadingState.Error(e.localizedMessage ?: "Unknown Error") }
            }
        }
    }
}
