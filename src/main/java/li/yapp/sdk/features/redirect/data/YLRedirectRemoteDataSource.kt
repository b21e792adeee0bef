package li.yapp.sdk.features.redirect.data

import li.yapp.sdk.core.data.api.service.RedirectApiService

class YLRedirectRemoteDataSource(private val redirectApiService: RedirectApiService)
