/*
 * Binding for the shop map screen. It holds containers for the map, the shop list and its rows, a
 * bottom sheet and a detail card, plus the search and list buttons, all resolved once at
 * construction.
 */
package li.yapp.sdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import li.yapp.sdk.R

class FragmentShopMapBinding private constructor(val root: View) {
    val mapContainer: FrameLayout = root.findViewById(R.id.map_container)
    val shopList: FrameLayout = root.findViewById(R.id.shop_list)
    val shopRows: LinearLayout = root.findViewById(R.id.shop_rows)
    val bottomSheet: FrameLayout = root.findViewById(R.id.bottom_sheet)
    val detailCard: FrameLayout = root.findViewById(R.id.detail_card)
    val searchButton: View = root.findViewById(R.id.search_button)
    val listButton: View = root.findViewById(R.id.list_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentShopMapBinding(inflater.inflate(R.layout.fragment_shop_map, parent, attachToParent))
    }
}
