package li.yapp.sdk.features.shop.domain.usecase

class YLShopMapUseCase
