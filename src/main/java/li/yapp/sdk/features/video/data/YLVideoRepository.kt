/*
 * Loads a video list and parses it into YLVideoData. On a network failure it retries from the HTTP
 * cache; if that works, the cached data is returned with the network exception attached in
 * YLVideoResponse, and if the cache also fails, the original exception is thrown.
 */
package li.yapp.sdk.features.video.data

import com.google.gson.JsonParser
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.domain.entry.YLVideoResponse

/** Reads {"title", "youtube_play_type": "YOUTUBE_APP"|"IN_APP", "items": [{"title", "url"}]}; falls back to the HTTP cache on a network error. */
class YLVideoRepository(private val yLVideoRemoteDataSource: YLVideoRemoteDataSource) {
    suspend fun requestList(url: String): YLVideoResponse {
        // error is null when the network fetch succeeded; otherwise the cached JSON is paired with
        // the network exception.
        val (json, error) = try {
            yLVideoRemoteDataSource.fetch(url, fromCache = false) to null
        } catch (e: Exception) {
            (runCatching { yLVideoRemoteDataSource.fetch(url, fromCache = true) }.getOrNull() ?: throw e) to e
        }
        val root = JsonParser.parseString(json).asJsonObject
        // A missing title becomes "" and a missing youtube_play_type becomes YOUTUBE_APP. A
        // missing items array or item field throws, as does an unknown play type, because valueOf
        // is exact: "IN_APP" gives IN_APP while "in_app" throws. YLVideoUseCase turns such throws
        // into a failed Result.
        val data = YLVideoData(
            title = root.get("title")?.asString.orEmpty(),
            items = root.getAsJsonArray("items").map { it.asJsonObject }
                .map { YLVideoData.Item(it.get("title").asString, it.get("url").asString) },
            youtubePlayType = root.get("youtube_play_type")?.asString
                ?.let { YLVideoData.YoutubePlayType.valueOf(it) } ?: YLVideoData.YoutubePlayType.YOUTUBE_APP,
        )
        return YLVideoResponse(data, error)
    }
}
