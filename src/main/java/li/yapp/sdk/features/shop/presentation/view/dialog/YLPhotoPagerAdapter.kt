/*
 * Pages over a fragment list that callers fill; only the current page reaches RESUMED, and its
 * neighbours stop at STARTED.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class YLPhotoPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Changes made after the adapter is attached need notifyDataSetChanged.
     */
    val fragments = mutableListOf<Fragment>()

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]
}
