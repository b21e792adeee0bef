package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource

class YLBookRepository(private val bookRemoteDataSource: BookRemoteDataSource)
