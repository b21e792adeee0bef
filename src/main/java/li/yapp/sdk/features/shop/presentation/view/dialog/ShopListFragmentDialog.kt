package li.yapp.sdk.features.shop.presentation.view.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.ebook.ui.collectWhenStarted
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase

/** The shop search dialog; its window takes the shop list background colour. */
class ShopListFragmentDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectWhenStarted(requireContext().binding<ShopDesignSettingsUseCase>(93).list(), this, 15)
    }
}
