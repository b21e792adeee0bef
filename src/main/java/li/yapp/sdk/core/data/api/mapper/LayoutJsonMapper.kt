/*
 * Maps the main layout JSON in a Cacheable to design colours and tab-bar items. Each call parses
 * the whole text again.
 */
package li.yapp.sdk.core.data.api.mapper

import android.content.Context
import android.graphics.Color
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.util.Cacheable

/** Reads the main layout JSON: {"design": {"status_bar_color": "#RRGGBB", "navigation_bar_color": ..., "accent_color": ...},
 * "tabbar": [{"title": ..., "href": ..., "type": ...}]}. */
class LayoutJsonMapper(private val context: Context) {
    fun toApplicationDesignSettings(layout: Cacheable): ApplicationDesignSettings {
        // A layout without a design object falls back to an empty one, so every colour takes its
        // default.
        val design = JsonParser.parseString(layout.data).asJsonObject.getAsJsonObject("design") ?: JsonObject()
        // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on
        // other text. For example, "#FF0000" gives opaque red, while a missing key gives the
        // default.
        fun color(key: String, default: Int) = design.get(key)?.asString?.let(Color::parseColor) ?: default
        return ApplicationDesignSettings(
            statusBarColor = color("status_bar_color", Color.WHITE),
            navigationBarColor = color("navigation_bar_color", Color.WHITE),
            accentColor = color("accent_color", Color.BLACK),
        )
    }

    /**
     * A missing tabbar array gives an empty list. Each entry must have string title, href and
     * type, otherwise the call throws.
     */
    fun toNavigationItems(layout: Cacheable): List<NavigationItem> =
        JsonParser.parseString(layout.data).asJsonObject.getAsJsonArray("tabbar")?.map {
            val tab = it.asJsonObject
            // Every item gets the Normal type, and the layout's type field goes into the
            // destination's mimeType.
            NavigationItem(NavigationItem.Type.Normal, tab["title"].asString, NavigationItem.Destination(tab["href"].asString, tab["type"].asString))
        }.orEmpty()
}
