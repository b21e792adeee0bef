package li.yapp.sdk.features.catalog.domain.usecase

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase

class CatalogDesignSettingsUseCase(
    private val getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
)
