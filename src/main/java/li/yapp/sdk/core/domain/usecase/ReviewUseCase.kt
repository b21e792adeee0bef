/*
 * Review-prompt actions, each passing straight to ReviewRepository.
 */
package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.ReviewRepository
import li.yapp.sdk.core.domain.entity.ReviewTrigger

class ReviewUseCase(private val repository: ReviewRepository) {
    fun sendReview(starCount: Int, type: ReviewTrigger.Type) = repository.saveAnswer(starCount, type)
    /**
     * A non-answer is stored as 0 stars, which hasAnswer still counts. shouldShowReviewDialog then
     * stays false from then on.
     */
    fun sendReviewWithNonAnswer(type: ReviewTrigger.Type) = repository.saveAnswer(0, type)
    fun sendFeedback(text: String, type: ReviewTrigger.Type) = repository.saveFeedback(text, type)
    fun initSettingDate() = repository.initSettingDate()
    fun increaseCountForReviewTrigger(type: ReviewTrigger.Type) = repository.increaseCount(type)
}
