/*
 * Binding for the product detail layout, inflated without a parent; only the toolbar is resolved,
 * once, at construction.
 */
package li.yapp.sdk.databinding

import android.view.LayoutInflater
import android.view.View
import li.yapp.sdk.R

class FragmentProductDetailBinding private constructor(val root: View) {
    val toolbar: View = root.findViewById(R.id.toolbar)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = FragmentProductDetailBinding(inflater.inflate(R.layout.fragment_product_detail, null, false))
    }
}
