/*
 * List fragment that inflates the thumbnail layout and gives its list, when present, one adapter
 * kept for the fragment's life. While the view is started, it collects the animation layout design
 * settings.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import app.ebook.ui.collectWhenStarted
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.databinding.FragmentHomeThumbnailBinding
import li.yapp.sdk.features.animationlayout.domain.entity.AnimationLayoutThumbnailDesignSetting
import li.yapp.sdk.features.animationlayout.domain.usecase.AnimationLayoutDesignSettingUseCase

class YLHomeThumbnailFragment : Fragment() {
    class Adapter(context: Context) : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1) {
        var designSetting: AnimationLayoutThumbnailDesignSetting? = null
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view once the
     * view is gone.
     */
    var binding: FragmentHomeThumbnailBinding? = null
    /**
     * Read on each access; 0 when there are no arguments or no flags key.
     */
    val flags get() = arguments?.getInt(ARG_FLAGS) ?: 0
    /**
     * Created once per fragment and reattached to each new view, so the adapter's items outlive
     * view recreation.
     */
    val adapter by lazy { Adapter(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHomeThumbnailBinding.inflate(inflater).also { binding = it; it.list?.adapter = adapter }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.collectWhenStarted(requireContext().binding<AnimationLayoutDesignSettingUseCase>(117).observe(), this, 24)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val ARG_FLAGS = "flags"
    }
}
