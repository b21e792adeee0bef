package li.yapp.sdk.features.telretor.view.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.telretor.TelreTorCollector
import kotlinx.coroutines.launch

class YLTelreTorDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { TelreTorCollector(this@YLTelreTorDialog).collectEvents() }
    }

    fun closeDialog(isCancelled: Boolean) {
        if (isCancelled) dialog?.cancel() else dismiss()
    }
}
