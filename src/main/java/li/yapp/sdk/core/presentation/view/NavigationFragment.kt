/*
 * Hosts a stack of child fragments in one FrameLayout built in code. newInstance stores the root
 * screen, and onViewCreated adds it through the child fragment manager. popAllFragments pops every
 * back-stack entry; the root was added without a back-stack entry, so it stays showing.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import li.yapp.sdk.R

class NavigationFragment : Fragment() {
    private var rootFragment: Fragment? = null

    val currentContentFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.navigation_content)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.navigation_content }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no root set, the container is left empty.
        val root = rootFragment ?: return
        // When the view is rebuilt, for example on return from a back stack, the child manager
        // still holds its earlier content, so the root is added only into an empty container.
        if (currentContentFragment == null) childFragmentManager.commit { add(R.id.navigation_content, root) }
    }

    fun popAllFragments() {
        childFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    companion object {
        fun newInstance(fm: FragmentManager, root: Fragment) = NavigationFragment().also { it.rootFragment = root }
    }
}
