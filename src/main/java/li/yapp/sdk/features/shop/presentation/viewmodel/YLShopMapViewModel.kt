package li.yapp.sdk.features.shop.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class YLShopMapViewModel : ViewModel() {
    private val _shopListVisible = MutableStateFlow(false)
    val shopListVisible: StateFlow<Boolean> = _shopListVisible

    /** Bottom sheet slide offset: 1 expanded, 0 collapsed, -1 hidden. */
    private val _bottomSheetRatio = MutableStateFlow(-1f)
    val bottomSheetRatio: StateFlow<Float> = _bottomSheetRatio

    fun setShopListVisibility(visible: Boolean) {
        _shopListVisible.value = visible
    }

    fun postBottomSheetRatio(ratio: Float) {
        _bottomSheetRatio.value = ratio
    }
}
