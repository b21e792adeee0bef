/*
 * Posts a favorite flag to the server as a JSON body.
 */
package li.yapp.sdk.features.favorite.data

import com.google.gson.Gson
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.extension.cacheableData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class YLFavoriteRemoteDataSource(private val service: YLService, private val gson: Gson) {
    suspend fun saveFavorite(id: String, isFavorite: Boolean) {
        // Example: id "42" with true gives the body {"id":"42","favorite":true}; the call's result
        // is discarded.
        service.saveFavorite(gson.toJson(mapOf("id" to id, "favorite" to isFavorite)).toRequestBody("application/json".toMediaType())).cacheableData()
    }
}
