/*
 * Inflates the my-page layout and, once the view exists, collects the design settings'
 * statusBarColor through collectWhenStarted with 3, tied to the view lifecycle. binding is set in
 * onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed view tree.
 */
package li.yapp.sdk.features.point1.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ebook.ui.collectWhenStarted
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.databinding.FragmentMypageBinding

class YLMypageFragment : Fragment() {
    var binding: FragmentMypageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMypageBinding.inflate(inflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The settings come from binding 19 of the context, which needs the fragment attached.
        val settings = requireContext().binding<GetApplicationDesignSettingsUseCase>(19).observe()
        viewLifecycleOwner.collectWhenStarted(settings.map { it.statusBarColor }, this, 3)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
