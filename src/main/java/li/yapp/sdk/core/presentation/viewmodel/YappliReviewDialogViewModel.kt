/*
 * Backs the review dialog by exposing its state and chosen star count as StateFlows and forwarding
 * user actions to ReviewUseCase, tagged with the trigger type fixed at construction. sendReview
 * moves the state to Sending, which isLoading reports as true, then to Sent once the use case
 * returns. cancelReview reports a non-answer before moving to Cancel. The suspend methods pass
 * straight through to the use case and leave the state alone.
 */
package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase

/**
 * レビューダイアログ向けのViewModel.
 */
class YappliReviewDialogViewModel (
    private val reviewUseCase: ReviewUseCase,
    private val usedTriggerType: ReviewTrigger.Type,
) : ViewModel() {

    /**
     * ダイアログのstateモデル.
     */
    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = _state

    /**
     * ダイアログ内の星の数.
     */
    private val _starCount = MutableStateFlow(0)
    val starCount: StateFlow<Int> = _starCount

    /**
     * True only while Sending, so it turns false again when the state moves to Sent.
     */
    val isLoading: Flow<Boolean> = state.map { it is State.Sending }

    /**
     * 完了ボタンを押した際の処理.
     */
    fun closeReview() {
        _state.value = State.Close
    }

    /**
     * キャンセルボタンを押した際の処理.
     */
    fun cancelReview() {
        viewModelScope.launch {
            // Cancel is set only after this call returns, so observers see it after the non-answer
            // has been reported.
            reviewUseCase.sendReviewWithNonAnswer(usedTriggerType)
            _state.value = State.Cancel
        }
    }

    /**
     * 送信ボタンを押した際の処理.
     */
    fun sendReview() {
        // A second tap while a send is in flight returns here, so at most one send coroutine runs
        // from Sending.
        if (state.value == State.Sending) return
        _state.value = State.Sending
        viewModelScope.launch {
            // The count is read when the coroutine runs, not when the button was pressed.
            val count = _starCount.value
            reviewUseCase.sendReview(count, usedTriggerType)
            _state.value = State.Sent
        }
    }

    /**
     * 星の数を変更した際の処理.
     * ユーザーによる変更だけを反映するため、fromUserを条件に処理するか判断.
     */
    fun updateStarCount(upperCount: Float, fromUser: Boolean) {
        if (fromUser) {
            // toInt truncates, so a rating of 3.5 is stored as 3.
            _starCount.value = upperCount.toInt()
        }
    }

    /**
     * Stores and sends the count at once without changing state, so isLoading is unaffected.
     */
    suspend fun didTapStar(count: Int) {
        _starCount.value = count
        reviewUseCase.sendReview(count, usedTriggerType)
    }

    suspend fun didTapSendButton(text: String) = reviewUseCase.sendFeedback(text, usedTriggerType)

    suspend fun initSettingDate() = reviewUseCase.initSettingDate()

    suspend fun increaseCountForReviewTrigger() = reviewUseCase.increaseCountForReviewTrigger(usedTriggerType)

    /**
     * ダイアログのstateモデル.
     * Initial: 初期状態
     * Cancel: キャンセルボタンを押した際
     * Close: 完了ボタンを押した際
     * Sending: 送信中
     * Sent: 送信完了
     * Error: エラー発生.
     */
    sealed class State {
        object Initial: State()
        object Cancel: State()
        object Close: State()
        object Sending: State()
        object Sent: State()
        class Error(errorMessage: String): State()
    }

    interface ViewModelAssistedFactory {
        fun create(usedTriggerType: ReviewTrigger.Type): YappliReviewDialogViewModel
    }
}
