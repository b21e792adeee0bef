/*
 * Dialog that stacks a Compose area above a container that hosts a YLBioFragment child. It starts
 * collecting TelreTorCollector events in onCreate, tied to the fragment rather than its view.
 * closeDialog ends it either as a cancel, which reaches the dialog's cancel listeners, or as a
 * plain dismiss.
 */
package li.yapp.sdk.features.telretor.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.telretor.TelreTorCollector
import app.ui.composable.ComposeScreenLambda
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.telretor.YLBioFragment

class YLTelreTorDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope here belongs to the fragment, not the view, so collection survives view
        // recreation and stops only when the fragment is destroyed.
        lifecycleScope.launch { TelreTorCollector(this@YLTelreTorDialog).collectEvents() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ComposeView(context).apply { setContent { ComposeScreenLambda(this@YLTelreTorDialog, 10).invoke(currentComposer, 0) } })
            // The child fragment manager places YLBioFragment by this id, so the container must
            // exist before onViewCreated commits.
            addView(FrameLayout(context).apply { id = R.id.telretor_bio })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs only on a fresh start: after recreation the child fragment manager restores
        // YLBioFragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) childFragmentManager.commit { add(R.id.telretor_bio, YLBioFragment()) }
    }

    fun closeDialog(isCancelled: Boolean) {
        // dialog is null when the fragment is not shown as a dialog, and the cancel is then
        // skipped.
        if (isCancelled) dialog?.cancel() else dismiss()
    }
}
