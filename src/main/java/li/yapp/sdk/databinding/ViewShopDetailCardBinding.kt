/*
 * Typed access to the shop detail card's views, each looked up once when inflate builds the
 * binding.
 */
package li.yapp.sdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import li.yapp.sdk.R

/**
 * Private, so inflate is the only entry; an id missing from root makes construction throw on a
 * non-null property.
 */
class ViewShopDetailCardBinding private constructor(val root: View) {
    val card: CardView = root.findViewById(R.id.card)
    val listContainer: View = root.findViewById(R.id.list_container)
    val listBorder: RelativeLayout = root.findViewById(R.id.list_border)
    val checkinButton: View = root.findViewById(R.id.checkin_button)
    val photosButton: View = root.findViewById(R.id.photos_button)
    val favoriteButton: CheckBox = root.findViewById(R.id.favorite_button)
    val slideBar: CardView = root.findViewById(R.id.slide_bar)
    val shopName: TextView = root.findViewById(R.id.shop_name)
    val shopAddressAndDistance: TextView = root.findViewById(R.id.shop_address_and_distance)
    val shopDescription: TextView = root.findViewById(R.id.shop_description)

    companion object {
        // With attachToRoot true, inflate returns the parent, not the layout's own root, so root
        // is the parent and every lookup searches all of it.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            ViewShopDetailCardBinding(inflater.inflate(R.layout.view_shop_detail_card, parent, true))
    }
}
