package li.yapp.sdk.features.shop.presentation.view.dialog

import androidx.fragment.app.DialogFragment

class ShopListFragmentDialog : DialogFragment()
