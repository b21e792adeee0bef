package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.core.data.api.service.YLService

class BookPreviewRemoteDataSource(private val service: YLService)
