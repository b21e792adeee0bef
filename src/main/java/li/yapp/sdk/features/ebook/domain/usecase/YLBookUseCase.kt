/*
 * Wraps getBooks in runCatching; a failed Result means both fetches failed or parsing threw.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.repository.YLBookRepository

class YLBookUseCase(private val yLBookRepository: YLBookRepository) {
    suspend fun getBooks(url: String) = runCatching { yLBookRepository.getBooks(url) }
}
