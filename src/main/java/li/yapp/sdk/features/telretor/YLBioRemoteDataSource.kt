package li.yapp.sdk.features.telretor

import li.yapp.sdk.core.data.api.service.YLService

class YLBioRemoteDataSource(private val service: YLService)
