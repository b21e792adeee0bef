package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.core.data.api.service.YLService

class BookRemoteDataSource(private val service: YLService)
