/*
 * Resolves a redirect Location and wraps any thrown error, such as a network failure, into a
 * failed Result.
 */
package li.yapp.sdk.features.redirect.domain.usecase

import li.yapp.sdk.features.redirect.data.YLRedirectRepository

class ResolveRedirectLocationUseCase(private val yLRedirectRepository: YLRedirectRepository) {
    suspend operator fun invoke(url: String) = runCatching { yLRedirectRepository.resolveLocation(url) }
}
