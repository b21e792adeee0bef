/*
 * Launcher for the TelreTor popup, holding the TelreTorPopupUseCase it is built with.
 */
package li.yapp.sdk.features.telretor.view

import li.yapp.sdk.features.telretor.domain.usecase.TelreTorPopupUseCase

class TelreTorPopupLauncher(private val telreTorPopupUseCase: TelreTorPopupUseCase)
