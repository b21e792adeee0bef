/*
 * observe returns the repository's NavigationItem flow unchanged. The application and
 * DebugSettings it holds do not affect the result.
 */
package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.data.NavigationSettingsRepository
import li.yapp.sdk.core.presentation.DebugSettings

class GetNavigationSettingsUseCase(
    private val application: BaseApplication,
    private val repository: NavigationSettingsRepository,
    private val debugSettings: DebugSettings,
) {
    fun observe() = repository.observe()
}
