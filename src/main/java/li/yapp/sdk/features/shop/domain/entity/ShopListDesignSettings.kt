/*
 * The shop list's background colour int, which ShopDesignSettingsUseCase.list takes from the
 * navigation bar colour.
 */
package li.yapp.sdk.features.shop.domain.entity

data class ShopListDesignSettings(val contentBackgroundColor: Int)
