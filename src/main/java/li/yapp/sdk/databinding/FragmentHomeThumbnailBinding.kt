/*
 * Binding for the home thumbnail layout, inflated without a parent. list is typed nullable, so a
 * layout without that id gives null rather than failing.
 */
package li.yapp.sdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import li.yapp.sdk.R

class FragmentHomeThumbnailBinding private constructor(val root: View) {
    val list: ListView? = root.findViewById(R.id.list)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = FragmentHomeThumbnailBinding(inflater.inflate(R.layout.fragment_home_thumbnail, null, false))
    }
}
