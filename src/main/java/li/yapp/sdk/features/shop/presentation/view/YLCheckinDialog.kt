/*
 * A dialog built in code: a vertical layout holding the check-in text and a close button.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import dispatch.DispatchFunction
import li.yapp.sdk.R

class YLCheckinDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.shop_checkin) })
            // The click runs a DispatchFunction bound to this dialog instead of dismissing
            // directly.
            addView(Button(context).apply { setText(R.string.close); setOnClickListener { DispatchFunction(this@YLCheckinDialog, 9)() } })
        }

    companion object
}
