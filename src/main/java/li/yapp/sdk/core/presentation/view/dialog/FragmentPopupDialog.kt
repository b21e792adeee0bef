/*
 * Popup dialog whose Compose content comes from ComposeScreenLambda. Heights posted to
 * contentsFullHeight are collected while the dialog is started. reportContentsFullHeight sets the
 * window to full width and to the given height converted to pixels.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.ui.composable.ComposeScreenLambda
import androidx.fragment.app.DialogFragment
import app.ebook.ui.collectWhenStarted
import kotlinx.coroutines.flow.MutableSharedFlow
import li.yapp.sdk.core.domain.util.Dp

open class FragmentPopupDialog : DialogFragment() {
    /** The popup's content posts its full height here; the window takes it while started. */
    val contentsFullHeight = MutableSharedFlow<Dp>(replay = 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectWhenStarted(contentsFullHeight, this, 2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        ComposeView(inflater.context).apply { setContent { ComposeScreenLambda(this@FragmentPopupDialog, 11).invoke(currentComposer, 0) } }

    fun reportContentsFullHeight(height: Dp) {
        // Before the dialog or its window exists, the call does nothing.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height.toPixel(resources))
    }
}
