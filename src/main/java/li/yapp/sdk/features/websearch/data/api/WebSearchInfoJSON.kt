package li.yapp.sdk.features.websearch.data.api

import com.squareup.moshi.Json

/**
 * Only resultWebviewUrl may be null.
 */
data class WebSearchInfoJSON(
    @Json(name = "placeholder")
    val placeholder: String,
    @Json(name = "search_url")
    val searchUrl: SearchUrl,
    @Json(name = "analytics")
    val analytics: Analytics,
) {

    data class Analytics(
        @Json(name = "screen_name")
        val screenName: String,
        @Json(name = "screen_name_id")
        val screenNameId: String,
    )

    /**
     * Kept as a list, so the JSON order and any repeated keys are preserved.
     */
    data class QueryParam(
        @Json(name = "key")
        val key: String,
        @Json(name = "value")
        val value: String,
    )

    data class SearchUrl(
        @Json(name = "base")
        val base: String,
        @Json(name = "input_key")
        val inputKey: String,
        @Json(name = "params")
        val params: List<QueryParam>,
        @Json(name = "charset")
        val charset: String,
        @Json(name = "fragment")
        val fragment: String,
        @Json(name = "result_webview_url")
        val resultWebviewUrl: String?,
    )
}
