/*
 * Builds a search result URL from the configured SearchUrl and a user's query.
 */
package li.yapp.sdk.features.websearch.domain.usecase

import java.net.URLEncoder
import li.yapp.sdk.features.websearch.data.api.WebSearchInfoJSON

/** The result URL: base, the query under input_key, then the params in JSON order, all encoded in the charset, the fragment last; null for a blank query. */
class BuildSearchUrlUseCase {
    operator fun invoke(searchUrl: WebSearchInfoJSON.SearchUrl, query: String): String? {
        if (query.isBlank()) return null
        // The query always comes first, so a param that reuses the input key appears twice.
        val pairs = listOf(searchUrl.inputKey to query) + searchUrl.params.map { it.key to it.value }
        val encoded = pairs.joinToString("&") { (k, v) -> URLEncoder.encode(k, searchUrl.charset) + "=" + URLEncoder.encode(v, searchUrl.charset) }
        // Example: base "/find", input key "q", params lang=en, charset UTF-8, empty fragment and
        // query "a b" give "/find?q=a+b&lang=en". With base "/find?x=1" the joiner becomes "&".
        // URLEncoder writes spaces as "+", and an unknown charset name throws.
        return searchUrl.base + (if ('?' in searchUrl.base) "&" else "?") + encoded + searchUrl.fragment.let { if (it.isEmpty()) "" else "#$it" }
    }
}
