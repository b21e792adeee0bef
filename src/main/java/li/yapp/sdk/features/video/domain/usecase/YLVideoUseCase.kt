/*
 * Requests a video list, returning any repository exception, including one rethrown after a cache
 * miss, as a failed Result.
 */
package li.yapp.sdk.features.video.domain.usecase

import li.yapp.sdk.features.video.data.YLVideoRepository

class YLVideoUseCase(private val repository: YLVideoRepository) {
    suspend fun requestList(requestUrl: String) = runCatching { repository.requestList(requestUrl) }
}
