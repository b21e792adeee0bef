/*
 * Declares only the Map or List transition type that YLShopMapFragment keeps in mapTransitionType.
 */
package li.yapp.sdk.features.shop.presentation.view

import androidx.fragment.app.Fragment

class YLShopFragment : Fragment() {
    enum class MapTransitionType { Map, List }
}
