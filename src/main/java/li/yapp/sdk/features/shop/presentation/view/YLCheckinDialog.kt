package li.yapp.sdk.features.shop.presentation.view

import androidx.fragment.app.DialogFragment

class YLCheckinDialog : DialogFragment() {
    companion object
}
