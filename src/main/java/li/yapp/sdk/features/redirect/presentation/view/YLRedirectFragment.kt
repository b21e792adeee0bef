package li.yapp.sdk.features.redirect.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.commit
import app.ui.composable.ComposeScreenLambda
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment

/** Shows the link's page in a child detail fragment, with a spinner (ComposeScreenLambda 8) until it is added. */
open class YLRedirectFragment : YLBaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            id = R.id.navigation_content
            if (savedInstanceState == null) addView(ComposeView(context).apply { setContent { ComposeScreenLambda(this@YLRedirectFragment, 8).invoke(currentComposer, 0) } })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) childFragmentManager.commit {
            add(R.id.navigation_content, YLCustomDetailFragment().also { it.arguments = arguments })
            runOnCommit { (view as ViewGroup).removeViewAt(0) }
        }
    }
}
