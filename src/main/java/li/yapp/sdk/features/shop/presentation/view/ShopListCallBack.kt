/*
 * Implements the fragment's CallBack by passing card taps and favorite clicks, with their
 * arguments unchanged, to the fragment's own methods.
 */
package li.yapp.sdk.features.shop.presentation.view

internal class ShopListCallBack(
    private val fragment: YLShopMapFragment,
) : YLShopMapFragment.CallBack {
    override fun onCardTap() {
        fragment.onShopCardTap()
    }

    override fun favoriteClick(
        favoriteId: String,
        isFavorite: Boolean,
        category: String?,
        label: String?
    ){
        fragment.favoriteClick(favoriteId, isFavorite, category, label)
    }
}
