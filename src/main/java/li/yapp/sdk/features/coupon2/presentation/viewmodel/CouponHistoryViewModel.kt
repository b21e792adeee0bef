/*
 * Keeps the loading state of the used-coupon history list and starts loading on request. The work
 * is done by CouponHistoryLoadAction, which receives this view model and so reaches its internal
 * use case, mapper and state.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.coupon.actions.CouponHistoryLoadAction
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponHistoryUseCase
import li.yapp.sdk.features.coupon2.presentation.CouponHistoryViewMapper
import li.yapp.sdk.features.coupon2.presentation.entity.HistoryLoadingState

/**
 * 使用済みクーポン（履歴）の一覧表示を担当するViewModel。
 *
 * @property application アプリケーションコンテキスト
 * @property getCouponHistoryUseCase クーポン履歴取得のUseCase
 * @property savedStateHandle 画面遷移時のパラメータ保持
 */
internal class CouponHistoryViewModel(
    internal val application: Application,
    internal val savedStateHandle: SavedStateHandle,
    internal val getCouponHistoryUseCase: GetCouponHistoryUseCase,
    internal val historyViewMapper: CouponHistoryViewMapper,
    internal val analyticsManager: AnalyticsManager,
    internal val defaultManager: YLDefaultManager
) : AndroidViewModel(application) {
    /**
     * Internal so the load action given this view model can write it; the screen observes
     * loadingState.
     */
    internal val _loadingState = MutableStateFlow<HistoryLoadingState>(HistoryLoadingState.Initial)
    val loadingState: StateFlow<HistoryLoadingState> = _loadingState

    fun reloadData() {
        // A call while Loading is ignored, so only one load runs at a time once the action has set
        // that state.
        if (_loadingState.value is HistoryLoadingState.Loading) return

        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch { CouponHistoryLoadAction(this@CouponHistoryViewModel)() }
    }
}
