/*
 * Loads bios from YLBioRepository and wraps any thrown error, cancellation included, in a failed
 * Result.
 */
package li.yapp.sdk.features.telretor.domain.usecase

import li.yapp.sdk.features.telretor.YLBioRepository

class TelreTorPopupUseCase(private val yLBioRepository: YLBioRepository) {
    suspend fun getBios() = runCatching { yLBioRepository.getBios() }
}
