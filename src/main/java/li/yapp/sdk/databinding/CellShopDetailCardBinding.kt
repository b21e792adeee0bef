/*
 * Binding for the shop detail card cell; the title, summary, border and image views are looked up
 * once at construction.
 */
package li.yapp.sdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import li.yapp.sdk.R

class CellShopDetailCardBinding private constructor(val root: View) {
    val title: TextView = root.findViewById(R.id.title)
    val summary: TextView = root.findViewById(R.id.summary)
    val border: View = root.findViewById(R.id.border)
    val image: ImageView = root.findViewById(R.id.image)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            CellShopDetailCardBinding(inflater.inflate(R.layout.cell_shop_detail_card, parent, false).also { if (attach) parent!!.addView(it) })
    }
}
