/*
 * Keeps a BookDetailRemoteDataSource in a private property and declares nothing else.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.datasource.BookDetailRemoteDataSource

class BookDetailRepository(private val bookDetailRemoteDataSource: BookDetailRemoteDataSource)
