/*
 * Inflates the product detail layout through its view binding. Once the view exists, it collects
 * catalog design settings with collectWhenStarted, passing the flow, this fragment and a fixed
 * number.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ebook.ui.collectWhenStarted
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.features.catalog.domain.usecase.CatalogDesignSettingsUseCase
import li.yapp.sdk.databinding.FragmentProductDetailBinding

class YLProductDetailFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProductDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProductDetailBinding.inflate(inflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The use case is looked up on the context with the Context.binding extension, not the
        // binding property above. Collection is registered on viewLifecycleOwner rather than on
        // the fragment itself.
        viewLifecycleOwner.collectWhenStarted(requireContext().binding<CatalogDesignSettingsUseCase>(146).observe(), this, 18)
    }
}
