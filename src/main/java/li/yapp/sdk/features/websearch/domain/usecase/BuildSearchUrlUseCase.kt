package li.yapp.sdk.features.websearch.domain.usecase

class BuildSearchUrlUseCase
