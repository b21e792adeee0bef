package li.yapp.sdk.core.presentation.view.dialog

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.core.domain.util.Dp

open class FragmentPopupDialog : DialogFragment() {
    fun reportContentsFullHeight(height: Dp) {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height.toPixel(resources))
    }
}
