/*
 * A tab-bar item made of its kind, its title and a destination URL with a type string.
 */
package li.yapp.sdk.core.domain.entity

data class NavigationItem(val type: Type, val title: String, val destination: Destination) {
    enum class Type { Normal, More }

    data class Destination(val url: String, val mimeType: String)
}
