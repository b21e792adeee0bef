package li.yapp.sdk.features.atom.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.composable.ComposeScreenLambda
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel

class AtomFragment : Fragment() {
    val viewModel: AtomViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(inflater.context).apply { setContent { ComposeScreenLambda(this@AtomFragment, 1).invoke(currentComposer, 0) } }
}
