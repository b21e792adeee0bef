/*
 * Holds the NavigationSettingsRepository; the class declares no methods.
 */
package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.NavigationSettingsRepository

class CheckUnsupportedDeviceUseCase(private val repository: NavigationSettingsRepository)
