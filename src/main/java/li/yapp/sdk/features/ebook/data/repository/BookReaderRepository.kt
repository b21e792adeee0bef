/*
 * Keeps a BookPreviewRemoteDataSource in a private property and declares nothing else.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource

class BookReaderRepository(private val bookPreviewRemoteDataSource: BookPreviewRemoteDataSource)
