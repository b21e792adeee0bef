/*
 * Gson model of a book feed whose entries each hold an optional YLContent; every property has a
 * default, so fields absent from the JSON keep it.
 */
package li.yapp.sdk.features.ebook.data.api

import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLContent

data class YLBookSkuJSON(var feed: Feed = Feed()) {
    data class Feed(
        var id: String = "",
        var title: String = "",
        var category: List<YLCategory> = emptyList(),
        var entry: List<Entry> = emptyList(),
    )

    data class Entry(var content: YLContent? = null)
}
