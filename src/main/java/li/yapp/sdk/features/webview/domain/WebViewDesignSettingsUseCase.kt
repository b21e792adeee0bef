/*
 * Use case for web view design settings, built on GetApplicationDesignSettingsUseCase.
 */
package li.yapp.sdk.features.webview.domain

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase

class WebViewDesignSettingsUseCase(
    private val getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
)
