/*
 * Drives a coupon list screen: loadingState holds the screen state as a StateFlow, and event
 * carries one-shot signals such as haptics and navigation. Each public entry point launches a
 * coroutine in viewModelScope that hands the work to an action helper, several of which are built
 * with this view model, so its fields are internal. useCoupon marks the coupon used on screen
 * before calling the use case. It then either restores the coupon and adds an error dialog, or
 * applies the use and drops coupons that should be deleted after use. The UI ticker is started in
 * onResume and stopped in onPause, and is given a predicate that is true only while the state is
 * Loaded.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.coupon.actions.CouponListConfirmDialog
import app.coupon.actions.CouponListLoader
import app.coupon.actions.CouponListQrAction
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponListUseCase
import li.yapp.sdk.features.coupon2.domain.usecase.UseCouponUseCase
import li.yapp.sdk.features.coupon2.domain.valueobject.MemberCouponId
import li.yapp.sdk.features.coupon2.presentation.CouponListViewMapper
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon
import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState
import li.yapp.sdk.features.coupon2.presentation.entity.use
import li.yapp.sdk.features.coupon2.presentation.util.UiTicker

@HiltViewModel
class CouponListViewModel @Inject constructor(
    internal val application: BaseApplication,
    internal val savedStateHandle: SavedStateHandle,
    internal val getCouponListUseCase: GetCouponListUseCase,
    private val useCouponUseCase: UseCouponUseCase,
    internal val couponListStateMapper: CouponListViewMapper,
    internal val analyticsManager: AnalyticsManager,
    internal val defaultManager: YLDefaultManager,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Id of the coupon awaiting a follow-up step; internal rather than private so the action
     * objects constructed with this view model can set, read and clear it.
     */
    internal var pendingMemberCouponId: String? = null

    /**
     * Starts as Initial; reloadData's loader, useCoupon and dismissDialog replace it.
     */
    internal val _loadingState = MutableStateFlow<ListLoadingState>(ListLoadingState.Initial)
    val loadingState: StateFlow<ListLoadingState> = _loadingState
    /**
     * Created with no replay or buffer, so emit suspends until every current collector takes the
     * event, and an event emitted while nothing collects is dropped.
     */
    internal val _event = MutableSharedFlow<CouponListEvent>()
    val event: SharedFlow<CouponListEvent> = _event.asSharedFlow()

    /** UI用の定期更新 ticker。LifecycleObserver で開始・停止する */
    internal val uiTicker = UiTicker(viewModelScope) { _loadingState.value is ListLoadingState.Loaded }
    /**
     * Exposes the ticker's clock so the UI can refresh time-dependent content while the list is
     * shown.
     */
    val clock = uiTicker.clock

    override fun onCleared() {
        super.onCleared()
        // Also stops any coroutine still running from the entry points below.
        viewModelScope.cancel()
    }

    /** ロック画面等より復帰した場合に呼ばれる */
    override fun onResume(owner: LifecycleOwner) {
        // Runs on every resume, balanced by stop() in onPause, so ticking happens only while the
        // screen is in the foreground.
        uiTicker.start()
    }

    override fun onPause(owner: LifecycleOwner) { uiTicker.stop() }

    fun reloadData() {
        // A reload requested while one is already Loading is ignored; from Initial, Loaded or any
        // other state a new load starts.
        if (loadingState.value == ListLoadingState.Loading) return
        viewModelScope.launch { CouponListLoader(this@CouponListViewModel).load() }
    }

    fun onUseCouponClicked(coupon: ListCoupon) {
        viewModelScope.launch { useCouponClick(coupon) }
    }

    fun showConfirmDialog(memberCouponId: String) {
        viewModelScope.launch { handleConfirmDialog(memberCouponId) }
    }

    // QRコードリーダーからの読み取り結果
    fun onQrScanResult(qrCode: String?) {
        viewModelScope.launch { handleQrScanResult(qrCode) }
    }

    fun onDetailClick(coupon: ListCoupon) {
        viewModelScope.launch { onDetailClickAction(coupon) }
    }

    // ダイアログを閉じる
    fun dismissDialog() {
        // Only Loaded carries a dialog, so every other state is left unchanged.
        _loadingState.update { if (it is ListLoadingState.Loaded) it.copy(dialog = null) else it }
    }

    internal suspend fun useCoupon(tabbarId: String, memberCouponId: String): Boolean {
        // Returns false without calling the use case when the list is not Loaded or the id is not
        // in it.
        // Nor when it is marked used already, as while a use of it is in flight.
        val old = loadingState.value as? ListLoadingState.Loaded ?: return false
        // Optimistic step: the coupon appears used before the use case answers, and a second call
        // for the same id meanwhile finds it used and returns false, so one tap cannot start two
        // uses.
        old.listViewData.coupons.firstOrNull { it.memberCouponId == memberCouponId && !it.isUsed }?.let {
            // 先に「使用後」に見た目だけ変更
            _loadingState.update {
                // Built from the snapshot old, so any dialog or other change made after old was
                // read is not carried into this state.
                ListLoadingState.Loaded(old.listViewData.copy(
                    coupons = old.listViewData.coupons.map {
                        if (it.memberCouponId == memberCouponId) it.copy(isUsed = true) else it
                    }
                ))
            }
        } ?: return false

        // UseCase 呼び出し
        val result = useCouponUseCase(tabbarId, MemberCouponId(memberCouponId))

        // Everything below also starts from old, so the final state does not depend on the
        // optimistic copy above.
        val newState = if (result.isFailure) {
            // The haptic is emitted before the state is restored, so with an active collector the
            // restore waits for it.
            _event.emit(CouponListEvent.PerformErrorHaptic)
            // 使用の UseCase が失敗したので、使用前に見た目だけ戻す、同時にダイアログ表示
            ListLoadingState.Loaded(
                listViewData = old.listViewData.copy(
                    coupons = old.listViewData.coupons.map {
                        if (it.memberCouponId == memberCouponId) it.copy(isUsed = false) else it
                    }),
                dialog = ListLoadingState.Dialog.UseCouponErrorDialog(memberCouponId, tabbarId)
            )
        }
        else {
            _event.emit(CouponListEvent.PerformSuccessHaptic)
            // Example: coupons A (unused) and B; useCoupon(t, "A") succeeds and A.use() is
            // applied; if A then reports shouldDeleteAfterUse it is filtered out, the lookup below
            // finds nothing and the method returns false despite success.
            val newList = old.listViewData.coupons
                // 対象クーポンを使用済みにする
                .map { if (it.memberCouponId == memberCouponId) it.use() else it }
                // 使用後に削除するクーポンを除外
                .filterNot { it.shouldDeleteAfterUse()}

            // A successful use clears any dialog that old carried.
            ListLoadingState.Loaded(old.listViewData.copy(coupons = newList), dialog = null)
        }
        // Replaces the state outright instead of transforming the current value.
        _loadingState.update { newState }

        // 対象クーポンが使用済みかどうか
        return newState.listViewData.coupons
            .firstOrNull { it.memberCouponId == memberCouponId }?.isUsed ?: false
    }

    private suspend fun useCouponClick(target: ListCoupon) = UseCouponClickAction(target)

    // QRコードリーダーからの結果を受け取った場合の処理
    private suspend fun handleQrScanResult(qrCode: String?) = CouponListQrAction(this, qrCode)()

    private suspend fun handleConfirmDialog(memberCouponId: String) = CouponListConfirmDialog(this, memberCouponId).run()

    private fun onDetailClickAction(target: ListCoupon) = DetailClickAction(target)
}
