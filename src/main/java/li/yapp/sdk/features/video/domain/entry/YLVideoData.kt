/*
 * Parsed video list: a title, its items in feed order, and a play type with two values,
 * YOUTUBE_APP being the one the repository falls back to.
 */
package li.yapp.sdk.features.video.domain.entry

data class YLVideoData(val title: String, val items: List<Item>, val youtubePlayType: YoutubePlayType) {
    enum class YoutubePlayType { YOUTUBE_APP, IN_APP }

    data class Item(val title: String, val url: String)
}

/** Video data, with the network error when it had to be served from cache. */
class YLVideoResponse(private val data: YLVideoData, val exception: Throwable?) {
    fun get() = data
}
