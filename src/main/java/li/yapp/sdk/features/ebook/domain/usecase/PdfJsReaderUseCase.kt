/*
 * Wraps the repository's getData in runCatching, so fetch, parse and cast errors come back as a
 * failed Result.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository

class PdfJsReaderUseCase(private val bookPdfJsReaderRepository: BookPdfJsReaderRepository) {
    suspend fun getData(url: String) = runCatching { bookPdfJsReaderRepository.getData(url) }
}
