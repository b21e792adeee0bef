/*
 * Holds the shop map screen's state: list visibility, bottom sheet offset and the loaded shops.
 * Loads and favorite saves update shops, and search filters whatever list is current.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.shop.domain.entity.Shop
import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase

class YLShopMapViewModel(
    private val shopListUseCase: YLShopListUseCase,
    private val shopMapUseCase: YLShopMapUseCase,
    private val favoriteUseCase: FavoriteUseCase,
) : ViewModel() {
    /**
     * False at start, so the shop list begins hidden.
     */
    private val _shopListVisible = MutableStateFlow(false)
    val shopListVisible: StateFlow<Boolean> = _shopListVisible

    /** Bottom sheet slide offset: 1 expanded, 0 collapsed, -1 hidden. */
    private val _bottomSheetRatio = MutableStateFlow(-1f)
    /**
     * Starts at -1, matching the sheet's initial hidden state.
     */
    val bottomSheetRatio: StateFlow<Float> = _bottomSheetRatio

    /**
     * Replaced as a whole on each change, so collectors get a new list rather than edits.
     */
    private val _shops = MutableStateFlow(emptyList<Shop>())
    val shops: StateFlow<List<Shop>> = _shops

    fun setShopListVisibility(visible: Boolean) {
        _shopListVisible.value = visible
    }

    fun postBottomSheetRatio(ratio: Float) {
        _bottomSheetRatio.value = ratio
    }

    /** Loads the shops of a tab's href; they stay as they were when the server fails. */
    fun loadShops(href: String) = viewModelScope.launch { shopListUseCase.getShops(href).onSuccess { _shops.value = it } }

    /**
     * Searches the current snapshot, so it returns nothing before the first successful load.
     */
    fun searchShops(text: String) = shopMapUseCase.searchShops(_shops.value, text)

    /** Saves a shop's favorite state on the server; true when it was saved. */
    suspend fun saveFavorite(id: String, isFavorite: Boolean) = favoriteUseCase.saveFavorite(id, isFavorite).isSuccess.also { saved ->
        if (saved) _shops.value = _shops.value.map { if (it.id == id) it.copy(favorite = isFavorite) else it }
    }
}
