package li.yapp.sdk.features.websearch.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.coupon.compose.ViewStateLambda
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchResultViewModel

class WebSearchResultFragment : YLBaseFragment() {
    val viewModel: WebSearchResultViewModel by viewModels {
        viewModelFactory { initializer { WebSearchResultViewModel(requireContext().binding(126), tabbarLink.href) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = EditText(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.settings.filterNotNull().collect { (view as EditText).hint = ViewStateLambda(5, viewModel)() as String }
        }
    }
}
