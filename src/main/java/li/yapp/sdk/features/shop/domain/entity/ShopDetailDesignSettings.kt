/*
 * Ten colour ints for the shop detail card; ShopDesignSettingsUseCase.detail fills them
 * positionally from the app's navigation bar, accent and text colours.
 */
package li.yapp.sdk.features.shop.domain.entity

data class ShopDetailDesignSettings(
    val contentBackgroundColor: Int,
    val listBackgroundColor: Int,
    val slideBarColor: Int,
    val shopNameColor: Int,
    val shopAddressAndDistanceColor: Int,
    val shopDescriptionColor: Int,
    val itemTitleColor: Int,
    val itemSummaryColor: Int,
    val itemImageTintColor: Int,
    val borderColor: Int,
)
