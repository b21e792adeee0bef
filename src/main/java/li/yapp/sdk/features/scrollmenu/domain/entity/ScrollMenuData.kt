/*
 * Domain model of a scroll menu: title, screen identifiers, loop and swipe settings, and the menu
 * items, each with its common entry.
 */
package li.yapp.sdk.features.scrollmenu.domain.entity

import li.yapp.sdk.model.gson.YLCommonEntry

data class ScrollMenuData(
    val title: String,
    val screenName: String,
    val screenId: String,
    val settings: Settings,
    val items: List<Item>,
) {
    data class Settings(val enableLoop: Boolean, val swipeEnabled: Boolean)

    data class Item(val title: String, val entry: YLCommonEntry, val screenName: String, val screenId: String, val screenItemName: String?)
}
