package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource

class BookPdfJsReaderRepository(private val bookPreviewRemoteDataSource: BookPreviewRemoteDataSource) {
    fun generateUtmParam(term: String) = if (term.isEmpty()) "" else "&$term"
}
