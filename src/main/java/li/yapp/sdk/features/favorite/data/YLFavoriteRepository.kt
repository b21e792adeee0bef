/*
 * Passes saveFavorite straight through to the remote data source.
 */
package li.yapp.sdk.features.favorite.data

class YLFavoriteRepository(private val yLFavoriteRemoteDataSource: YLFavoriteRemoteDataSource) {
    suspend fun saveFavorite(id: String, isFavorite: Boolean) = yLFavoriteRemoteDataSource.saveFavorite(id, isFavorite)
}
