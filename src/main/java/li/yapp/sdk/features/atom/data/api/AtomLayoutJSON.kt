/*
 * Absent fields keep the defaults: no items, empty text, size 14, black color.
 */
package li.yapp.sdk.features.atom.data.api

/** An atom page as the server sends it, in its plainest form: a column of text items. */
class AtomLayoutJSON(val items: List<Item> = emptyList()) {
    class Item(val text: String = "", val size: Float = 14f, val color: String = "#000000")
}
