/*
 * Turns a cached scroll menu response into ScrollMenuData by parsing its data text with Gson's
 * JsonParser and reading fields by name. Missing or null strings become empty strings, except
 * screen_item_name, which stays null. Missing settings fall back to enable_loop false and
 * swipe_enabled true.
 */
package li.yapp.sdk.features.scrollmenu.data.api.mapper

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/** Reads {"title", "screen_name", "screen_id", "settings": {"enable_loop", "swipe_enabled"}, "items": [{"title", "href", "type", "screen_name", "screen_id", "screen_item_name"}]}. */
class ScrollMenuDataMapper(private val context: Context) {
    fun map(response: Cacheable): ScrollMenuData {
        // Throws when the text is not a JSON object.
        val json = JsonParser.parseString(response.data).asJsonObject
        // Absent keys and JSON null both give null; a number comes back as its string form, and an
        // object or array throws.
        fun JsonObject.str(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString
        // A missing settings object becomes an empty one so the defaults below apply; a settings
        // value that is not an object throws.
        val settings = json.getAsJsonObject("settings") ?: JsonObject()
        return ScrollMenuData(
            title = json.str("title").orEmpty(),
            screenName = json.str("screen_name").orEmpty(),
            screenId = json.str("screen_id").orEmpty(),
            settings = ScrollMenuData.Settings(
                settings.get("enable_loop")?.asBoolean ?: false,
                settings.get("swipe_enabled")?.asBoolean ?: true,
            ),
            items = json.getAsJsonArray("items").map { it.asJsonObject }.map {
                // The item's title serves both the item and its entry, and href with type forms
                // the entry's single link.
                ScrollMenuData.Item(
                    title = it.str("title").orEmpty(),
                    entry = YLCommonEntry(it.str("title").orEmpty(), listOf(YLLink(it.str("href").orEmpty(), it.str("type").orEmpty()))),
                    screenName = it.str("screen_name").orEmpty(),
                    screenId = it.str("screen_id").orEmpty(),
                    screenItemName = it.str("screen_item_name"),
                )
            },
        )
    }
}
