/*
 * Filters shops by name; the match is case-sensitive, keeps list order, and empty text keeps every
 * shop.
 */
package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.features.shop.domain.entity.Shop

class YLShopMapUseCase {
    /** The shops whose name contains the searched text. */
    fun searchShops(shops: List<Shop>, text: String) = shops.filter { it.name.contains(text) }
}
