package li.yapp.sdk.features.animationlayout.domain.usecase

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase

class AnimationLayoutDesignSettingUseCase(
    private val getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
)
