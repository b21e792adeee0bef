/*
 * Moshi model of a web-search configuration made of placeholder text, analytics screen names and a
 * SearchUrl. The SearchUrl describes a search request through a base, the key for the user's
 * input, extra key/value params, a charset and a fragment.
 */
package li.yapp.sdk.features.websearch.data.api

import com.squareup.moshi.Json

data class WebSearchInfoJSON(
    @field:Json(name = "placeholder")
    val placeholder: String,
    @field:Json(name = "search_url")
    val searchUrl: SearchUrl,
    @field:Json(name = "analytics")
    val analytics: Analytics,
) {

    data class Analytics(
        @field:Json(name = "screen_name")
        val screenName: String,
        @field:Json(name = "screen_name_id")
        val screenNameId: String,
    )

    data class QueryParam(
        @field:Json(name = "key")
        val key: String,
        @field:Json(name = "value")
        val value: String,
    )

    /**
     * resultWebviewUrl is the only field in these classes declared nullable.
     */
    data class SearchUrl(
        @field:Json(name = "base")
        val base: String,
        @field:Json(name = "input_key")
        val inputKey: String,
        @field:Json(name = "params")
        val params: List<QueryParam>,
        @field:Json(name = "charset")
        val charset: String,
        @field:Json(name = "fragment")
        val fragment: String,
        @field:Json(name = "result_webview_url")
        val resultWebviewUrl: String?,
    )
}
