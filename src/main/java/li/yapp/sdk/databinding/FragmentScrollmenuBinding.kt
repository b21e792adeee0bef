/*
 * Binding for the scroll menu screen: a ViewPager2 for pages plus two ComposeView hosts, one for
 * loading and one for the tabs. With attachToParent true, the inflater returns parent, which then
 * becomes root.
 */
package li.yapp.sdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.viewpager2.widget.ViewPager2
import li.yapp.sdk.R

class FragmentScrollmenuBinding private constructor(val root: View) {
    val pager: ViewPager2 = root.findViewById(R.id.pager)
    val loadingScreen: ComposeView = root.findViewById(R.id.loading_screen)
    val tabLayout: ComposeView = root.findViewById(R.id.tab_layout)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentScrollmenuBinding(inflater.inflate(R.layout.fragment_scrollmenu, parent, attachToParent))
    }
}
