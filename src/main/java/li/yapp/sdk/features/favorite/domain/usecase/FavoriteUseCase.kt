/*
 * Turns saveFavorite into a Result, so any exception thrown while saving comes back as a failure
 * instead of propagating.
 */
package li.yapp.sdk.features.favorite.domain.usecase

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository

class FavoriteUseCase(private val yLFavoriteRepository: YLFavoriteRepository) {
    /** Saves a favorite on the server; fails when the server does not take it. */
    suspend fun saveFavorite(id: String, isFavorite: Boolean) = runCatching { yLFavoriteRepository.saveFavorite(id, isFavorite) }
}
