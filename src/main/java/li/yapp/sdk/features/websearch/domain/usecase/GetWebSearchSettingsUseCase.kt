/*
 * Loads web search settings for a URL and returns any failure, cancellation included, as a failed
 * Result.
 */
package li.yapp.sdk.features.websearch.domain.usecase

import li.yapp.sdk.features.websearch.data.repository.WebSearchRepository

class GetWebSearchSettingsUseCase(private val webSearchRepository: WebSearchRepository) {
    suspend operator fun invoke(url: String) = runCatching { webSearchRepository.getSettings(url) }
}
