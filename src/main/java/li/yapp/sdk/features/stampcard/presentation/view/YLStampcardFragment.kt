package li.yapp.sdk.features.stampcard.presentation.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ebook.ui.SwitchingFlowCollector
import kotlinx.coroutines.launch
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCloseTelreTorDialogEvent
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog

class YLStampcardFragment : Fragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { EventSingleton.closeTelreTorDialog.events.collect(SwitchingFlowCollector(this@YLStampcardFragment, 17)) }
    }

    fun closeTelreTorDialog(event: YLCloseTelreTorDialogEvent) {
        childFragmentManager.fragments.filterIsInstance<YLTelreTorDialog>().forEach(DialogFragment::dismiss)
    }
}
