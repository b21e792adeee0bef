/*
 * Base of YLScrollMenuFragment that supplies its dependencies: on attach it assigns a new
 * FeatureScreenFactory, and its view model factory builds ScrollMenuFragmentViewModel from
 * bindings 121 and 122 of the context.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel
import li.yapp.sdk.routing.FeatureScreenFactory

/** Stands in for the Hilt base: injects the screen factory and builds the view model from the graph. */
abstract class Hilt_YLScrollMenuFragment : YLBaseFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as YLScrollMenuFragment).featureScreenFactory = FeatureScreenFactory()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            // Runs only when the view model is first created, so these lookups happen once per
            // view model store.
            initializer { requireContext().let { ScrollMenuFragmentViewModel(it.binding(121), it.binding(122)) } }
        }
}
