package li.yapp.sdk.features.catalog.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import li.yapp.sdk.databinding.FragmentProductDetailBinding

class YLProductDetailFragment : Fragment() {
    lateinit var binding: FragmentProductDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProductDetailBinding.inflate(inflater).also { binding = it }.root
}
