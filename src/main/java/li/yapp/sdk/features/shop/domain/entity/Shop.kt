package li.yapp.sdk.features.shop.domain.entity

/** A shop as the server sends it and the screen shows it. */
data class Shop(
    val id: String,
    val name: String,
    val address: String,
    val description: String,
    val items: List<Item>,
    val photos: List<String>,
    val favorite: Boolean,
) {
    /** An info row of the shop's card. */
    data class Item(val title: String, val summary: String)
}
