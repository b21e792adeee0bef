package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.api.ActivationRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource
import li.yapp.sdk.core.domain.entity.ReviewTrigger

class ReviewRepository(
    private val remoteDataSource: ActivationRemoteDataSource,
    private val dataStore: ReviewDataStoreDataSource,
    private val mapper: ActivationJsonMapper,
) {
    fun saveAnswer(starCount: Int, type: ReviewTrigger.Type) = dataStore.saveAnswer(starCount, type)
    fun saveFeedback(text: String, type: ReviewTrigger.Type) = dataStore.saveFeedback(text, type)
    fun initSettingDate() = dataStore.initSettingDate(System.currentTimeMillis())
    fun increaseCount(type: ReviewTrigger.Type) = dataStore.increaseCount(type)
}
