/*
 * Climbs the parent-fragment chain to find the nearest enclosing YLScrollMenuFragment, so nested
 * screens can tell whether they sit inside a scroll menu.
 */
@file:JvmName("YLScrollMenuFragmentKt")

package li.yapp.sdk.features.scrollmenu.presentation.view

import androidx.fragment.app.Fragment

/**
 * Checks only ancestors, never the receiver itself, and returns null once the top of the chain is
 * reached.
 */
tailrec fun Fragment.parentScrollMenuFragment(): YLScrollMenuFragment? {
    return when (val parentFragment = this.parentFragment) {
        is YLScrollMenuFragment -> parentFragment
        null -> null
        else -> {
            parentFragment.parentScrollMenuFragment()
        }
    }
}

fun Fragment.isInScrollMenu() = parentScrollMenuFragment() != null
