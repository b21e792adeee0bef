/*
 * Each collection starts a fresh collection of the design settings and emits only their
 * isAppearanceLightStatusBars flag, one Boolean per settings value and in the same order. It ends
 * or fails when the settings flow does.
 */
package li.yapp.sdk.core.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/** Light status bar icons when the status bar colour is light. */
class `NoNavigationBarActivityViewModel$isAppearanceLightStatusBars_delegate$lambda$1$$inlined$map$1`(
    private val settings: Flow<ApplicationDesignSettings>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        settings.map { it.isAppearanceLightStatusBars }.collect(collector)
}
