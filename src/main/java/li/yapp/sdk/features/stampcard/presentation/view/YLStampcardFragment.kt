/*
 * A button that opens a TelreTor dialog as a child fragment, plus an event collector that closes
 * those dialogs when the shared close event fires.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ebook.ui.SwitchingFlowCollector
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCloseTelreTorDialogEvent
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog

class YLStampcardFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            setText(R.string.feat2_telretor)
            setOnClickListener { YLTelreTorDialog().show(childFragmentManager, null) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected in the view lifecycle scope, so close events are handled only while the view
        // exists.
        viewLifecycleOwner.lifecycleScope.launch { EventSingleton.closeTelreTorDialog.events.collect(SwitchingFlowCollector(this@YLStampcardFragment, 17)) }
    }

    fun closeTelreTorDialog(event: YLCloseTelreTorDialogEvent) {
        // Dismisses every TelreTor dialog among the children, so stacked dialogs all close; when
        // there are none, nothing happens.
        childFragmentManager.fragments.filterIsInstance<YLTelreTorDialog>().forEach(DialogFragment::dismiss)
    }
}
