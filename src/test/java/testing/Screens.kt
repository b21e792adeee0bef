/*
 * Helpers that put one screen under test without the main activity. openTab asks
 * FeatureScreenFactory for the fragment a tab of the given type and URL maps to and adds it to a
 * bare FragmentActivity. clickCompose fires the click action of the first clickable Compose node
 * found two ViewGroups below a view.
 */
package testing

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.routing.FeatureScreenFactory
import org.robolectric.Robolectric

/** The screen FeatureScreenFactory builds for a tab of this type and URL, shown in a new activity. */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment> openTab(type: String, url: String): F {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val fm = activity.supportFragmentManager
    // !! fails the test when the factory gives no fragment for the entry's type.
    val f = FeatureScreenFactory().createFragment(fm.fragmentFactory, YLCommonEntry.makeFakeEntry(activity, url, type), Bundle())!!
    // commitNow attaches the fragment at once; because setup() has already resumed the activity,
    // the fragment's view exists when openTab returns.
    fm.beginTransaction().add(android.R.id.content, f).commitNow()
    return f as F
}

/** Clicks the first clickable node of the ComposeView that is the first child of this view. */
fun View.clickCompose() {
    // Assumes a fixed nesting: this view's first child is a ViewGroup whose own first child is the
    // Compose root; any other shape throws ClassCastException.
    val owner = ((this as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
    // getAllSemanticsNodes(true) reads the merged tree; first() throws NoSuchElementException when
    // no node has an OnClick action.
    owner.semanticsOwner.getAllSemanticsNodes(true).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
}
