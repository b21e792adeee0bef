package li.yapp.sdk.core.presentation.view.dialog

import androidx.fragment.app.DialogFragment

class YLShareMenuDialog : DialogFragment() {
    @JvmField var isProcessing = false
}
