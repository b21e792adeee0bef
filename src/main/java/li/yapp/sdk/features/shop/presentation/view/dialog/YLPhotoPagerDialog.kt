package li.yapp.sdk.features.shop.presentation.view.dialog

import dispatch.DispatchFunction
import androidx.fragment.app.DialogFragment

class YLPhotoPagerDialog : DialogFragment() {
    val adapter by lazy { DispatchFunction(this, 17)() as YLPhotoPagerAdapter }

    companion object
}
