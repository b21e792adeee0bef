/*
 * Binding for the my page layout, inflated without a parent. statusBarSpacer is nullable and stays
 * null when the layout has no such view.
 */
package li.yapp.sdk.databinding

import android.view.LayoutInflater
import android.view.View
import li.yapp.sdk.R

class FragmentMypageBinding private constructor(val root: View) {
    val statusBarSpacer: View? = root.findViewById(R.id.status_bar_spacer)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = FragmentMypageBinding(inflater.inflate(R.layout.fragment_mypage, null, false))
    }
}
