/*
 * Review-prompt data layer. It combines the remote activation settings, read through
 * ActivationJsonMapper, with the answer, feedback, counts and date kept in
 * ReviewDataStoreDataSource. shouldShowReviewDialog suspends until the activation flow emits its
 * first value.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource
import li.yapp.sdk.core.domain.entity.ReviewTrigger

class ReviewRepository(
    private val remoteDataSource: ActivationRemoteDataSource,
    private val dataStore: ReviewDataStoreDataSource,
    private val mapper: ActivationJsonMapper,
) {
    /** The prompt shows while the activation settings enable it and no answer is stored yet. */
    suspend fun shouldShowReviewDialog() = mapper.isReviewEnabled(remoteDataSource.observe().first()) && !dataStore.hasAnswer()

    fun saveAnswer(starCount: Int, type: ReviewTrigger.Type) = dataStore.saveAnswer(starCount, type)
    fun saveFeedback(text: String, type: ReviewTrigger.Type) = dataStore.saveFeedback(text, type)
    /**
     * Passes the current wall-clock millis; the store keeps only the first value it ever receives.
     */
    fun initSettingDate() = dataStore.initSettingDate(System.currentTimeMillis())
    /**
     * Returns the new per-trigger count, for example 3 after two earlier calls for the same type.
     */
    fun increaseCount(type: ReviewTrigger.Type) = dataStore.increaseCount(type)
}
