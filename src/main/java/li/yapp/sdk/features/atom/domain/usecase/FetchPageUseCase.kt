/*
 * Exposes page fetching as a callable object. Invoking it with a URL suspends on
 * AtomPageRepository.fetchPage and returns that result unchanged.
 */
package li.yapp.sdk.features.atom.domain.usecase

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.atom.data.AtomPageRepository

class FetchPageUseCase(
    private val application: BaseApplication,
    private val atomPageRepository: AtomPageRepository,
) {
    suspend operator fun invoke(url: String) = atomPageRepository.fetchPage(url)
}
