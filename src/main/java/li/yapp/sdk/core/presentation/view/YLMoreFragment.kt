package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.composable.ComposeScreenLambda
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel

class YLMoreFragment : Fragment() {
    private val viewModel: YLMoreViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(inflater.context).apply { setContent { ComposeScreenLambda(this@YLMoreFragment, 13).invoke(currentComposer, 0) } }

    companion object {
        @JvmStatic
        fun `_access$getViewModel`(fragment: YLMoreFragment) = fragment.viewModel
    }
}
