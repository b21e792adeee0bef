package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase

class ShopDesignSettingsUseCase(
    private val getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
)
