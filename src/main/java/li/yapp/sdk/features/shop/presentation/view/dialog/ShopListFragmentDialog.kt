/*
 * Built in code over the parent map fragment: typing refilters that fragment's current shops and
 * rebuilds the rows through its showShopRows, and a pick hands the shop back to its
 * showShopDetail.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import app.ebook.ui.collectWhenStarted
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment

/**
 * The shop search dialog: the map's shops whose name contains the typed text; a tap shows the
 * shop's card. Its window takes the shop list background colour.
 */
class ShopListFragmentDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts following the shop list design from onCreate, before the view is built.
        collectWhenStarted(requireContext().binding<ShopDesignSettingsUseCase>(93).list(), this, 15)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = LinearLayout(inflater.context).apply {
        // Throws unless the dialog was shown from a YLShopMapFragment's child fragment manager.
        val mapFragment = requireParentFragment() as YLShopMapFragment
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Results are a snapshot of the shops at the time of typing; the rows are not refreshed
        // when the shops change.
        fun show(text: String) = mapFragment.showShopRows(rows, mapFragment.viewModel.searchShops(text)) { mapFragment.showShopDetail(it); dismiss() }
        orientation = LinearLayout.VERTICAL
        addView(EditText(context).apply { setHint(R.string.shop_search); doAfterTextChanged { show(it.toString()) } })
        addView(ScrollView(context).apply { addView(rows) })
        // Empty text matches every name, so the dialog opens listing all shops.
        show("")
    }
}
