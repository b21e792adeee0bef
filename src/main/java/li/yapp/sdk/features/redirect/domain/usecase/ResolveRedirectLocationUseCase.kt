package li.yapp.sdk.features.redirect.domain.usecase

import li.yapp.sdk.features.redirect.data.YLRedirectRepository

class ResolveRedirectLocationUseCase(private val yLRedirectRepository: YLRedirectRepository)
