/*
 * Gives NoNavigationBarActivity its light-status-bar flag flow. The flow is built once, on first
 * access, by DispatchFunction over the use case.
 */
package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dispatch.DispatchFunction
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase

class NoNavigationBarActivityViewModel(useCase: GetApplicationDesignSettingsUseCase) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    val isAppearanceLightStatusBars: Flow<Boolean> by lazy(DispatchFunction(useCase, 11) as () -> Flow<Boolean>)
}
