/*
 * newInstance stores the URL list in the arguments; onCreateView turns it into one PhotoFragment
 * per URL inside the adapter and hands the adapter to a ViewPager.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import coil3.load
import dispatch.DispatchFunction
import li.yapp.sdk.R

/** Pages through a shop's photos. */
class YLPhotoPagerDialog : DialogFragment() {
    val adapter by lazy { DispatchFunction(this, 17)() as YLPhotoPagerAdapter }

    /**
     * The pager is given an id because FragmentStatePagerAdapter adds its pages into the container
     * by that id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ViewPager(inflater.context).also { pager ->
        pager.id = R.id.photo_pager
        // Filling only when the list is empty stops a recreated view from duplicating pages;
        // without newInstance arguments this throws.
        if (adapter.fragments.isEmpty()) requireArguments().getStringArrayList(ARG_PHOTOS)!!.mapTo(adapter.fragments) { url ->
            PhotoFragment().apply { arguments = bundleOf(ARG_PHOTOS to url) }
        }
        pager.adapter = adapter
    }

    class PhotoFragment : Fragment() {
        /**
         * Reuses the ARG_PHOTOS key for a single URL string.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            ImageView(inflater.context).apply { load(requireArguments().getString(ARG_PHOTOS)) }
    }

    companion object {
        private const val ARG_PHOTOS = "photos"

        /**
         * Copies the photos into an ArrayList, the type that getStringArrayList reads back.
         */
        fun newInstance(photos: List<String>) = YLPhotoPagerDialog().apply { arguments = bundleOf(ARG_PHOTOS to ArrayList(photos)) }
    }
}
