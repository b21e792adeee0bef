/*
 * Derives catalog detail design settings from the application-wide ones. Every emission of the
 * application design settings flow becomes a CatalogDetailDesignSettings whose toolbar colour is
 * the navigation bar colour.
 */
package li.yapp.sdk.features.catalog.domain.usecase

import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.catalog.domain.entity.CatalogDetailDesignSettings

class CatalogDesignSettingsUseCase(
    private val getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
) {
    fun observe() = getApplicationDesignSettingsUseCase.observe().map { CatalogDetailDesignSettings(it.navigationBarColor) }
}
