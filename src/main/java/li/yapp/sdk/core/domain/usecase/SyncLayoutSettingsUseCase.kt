/*
 * Holds a LayoutSettingsRepository; the class declares no methods.
 */
package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.LayoutSettingsRepository

class SyncLayoutSettingsUseCase(private val repository: LayoutSettingsRepository)
