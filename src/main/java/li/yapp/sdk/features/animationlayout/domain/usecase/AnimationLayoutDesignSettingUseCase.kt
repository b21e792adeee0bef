/*
 * Maps each emitted app design setting to a thumbnail setting whose listDividerColor is the
 * accentColor, so the divider follows the accent color.
 */
package li.yapp.sdk.features.animationlayout.domain.usecase

import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.animationlayout.domain.entity.AnimationLayoutThumbnailDesignSetting

class AnimationLayoutDesignSettingUseCase(
    private val getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
) {
    fun observe() = getApplicationDesignSettingsUseCase.observe().map { AnimationLayoutThumbnailDesignSetting(it.accentColor) }
}
