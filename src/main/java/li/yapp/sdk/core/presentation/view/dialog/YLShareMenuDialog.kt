/*
 * Share menu dialog that runs DispatchFunction with itself after each dismissal; isProcessing is
 * exposed as a plain field.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import dispatch.DispatchFunction

class YLShareMenuDialog : DialogFragment() {
    @JvmField var isProcessing = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        DispatchFunction(this, 5)()
    }
}
