/*
 * Entry with a title and links. makeFakeEntry builds one with an empty title and a single link of
 * the given URL and type.
 */
package li.yapp.sdk.model.gson

import android.content.Context

data class YLCommonEntry(var title: String = "", var link: List<YLLink> = emptyList()) {
    companion object {
        fun makeFakeEntry(context: Context, url: String, type: String) = YLCommonEntry(link = listOf(YLLink(url, type)))
    }
}
