/*
 * Mutable photo feed model in which every property has a default, so building it with no arguments
 * gives empty strings and empty lists, and only content starts as null.
 */
package li.yapp.sdk.features.photo.data.api

import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

data class YLPhotoJSON(var feed: Feed = Feed()) {
    data class Feed(
        var id: String = "",
        var title: String = "",
        var category: List<YLCategory> = emptyList(),
        var entry: List<Entry> = emptyList(),
    )

    data class Entry(
        var id: String = "",
        var title: String = "",
        var summary: String = "",
        var content: YLContent? = null,
        var link: List<YLLink> = emptyList(),
    )
}
