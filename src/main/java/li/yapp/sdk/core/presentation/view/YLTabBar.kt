/*
 * Keeps one fragment per navigation item in the activity's content container, tagged "YLTabBar_"
 * plus its index, and switches tabs by detaching the shown fragment and then attaching or adding
 * the chosen one. setItems replaces the item list, removes tagged fragments left from the old
 * list, and selects tab 0 when nothing is shown or an earlier list was replaced. selectFragment
 * clears the back stack, finds or builds the tab's fragment through the feature screen factory,
 * and publishes the chosen index through a Compose int state. Reselecting the current tab instead
 * returns a NavigationFragment to its root screen.
 */
package li.yapp.sdk.core.presentation.view

import androidx.compose.runtime.IntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.routing.FeatureScreenFactory

class YLTabBar(private val activity: YLMainActivity, private val featureScreenFactory: FeatureScreenFactory, private val onSelectedChanged: (Fragment?, Fragment) -> Unit) {

    private val items = ArrayList<NavigationItem>()
    /**
     * -1 means no tab is selected; it is reset when items change or when an index past the list is
     * requested.
     */
    private val currentTabIndexState = mutableIntStateOf(-1)
    val currentTabIndex: IntState
        get() = currentTabIndexState

    /**
     * Zero when there are fewer than two items.
     */
    val tabBarHeight: Int
        get() = if (items.size > 1) activity.resources.getDimensionPixelSize(R.dimen.tabbar_height) else 0

    fun setItems(navigationItems: List<NavigationItem>) {
        var shouldResetSelectedIndex = false

        // List equality compares the items in order, so passing an equal list keeps the existing
        // fragments and selection.
        if (this.items != navigationItems) {
            // Only a non-empty previous list forces tab 0; for the first list, tab 0 is chosen
            // only when no content fragment is shown.
            shouldResetSelectedIndex = this.items.isNotEmpty()

            this.items.clear()
            this.items.addAll(navigationItems)

            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()

            val fragmentsToDelete = ArrayList<Fragment>()
            for (i in this.items.indices) {
                val fragment = fragmentManager.findFragmentByTag("YLTabBar_$i")
                if (fragment != null) {
                    fragmentsToDelete.add(fragment)
                }
            }

            for (fragment in fragmentsToDelete) {
                transaction.remove(fragment)
            }

            // The removal is allowed to go through even after the activity has saved its state.
            transaction.commitAllowingStateLoss()

            currentTabIndexState.intValue = -1
        }

        activity.supportFragmentManager.run {
            // Runs the removal now so that selectFragment below cannot find the removed fragments
            // by tag.
            executePendingTransactions()
        }

        if (activity.currentContentFragment == null || shouldResetSelectedIndex) {
            selectFragment(0)
        }
    }

    fun selectFragment(tabIndex: Int) {
        // An index past the list clears the selection and leaves the shown fragment in place.
        if (tabIndex >= items.size) {
            currentTabIndexState.intValue = -1
            return
        }

        val fragmentManager = activity.supportFragmentManager

        fragmentManager.run {
            executePendingTransactions()

            // バックスタックを消しておく
            // From its first entry's id: a null name would pop the selected tab's own stack instead.
            if (backStackEntryCount > 0) popBackStackImmediate(getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        // Uses the same tag format that setItems removes, so the tag ties each fragment to its tab
        // index.
        val fragmentTag = "YLTabBar_$tabIndex"
        // Reuses the tab's fragment, which may be detached, or builds it. A null factory result
        // becomes an empty Fragment.
        // A page that the factory opened full screen keeps no fragment and leaves the selection.
        val fragment = fragmentManager.findFragmentByTag(fragmentTag) ?: run {
            val item = items[tabIndex]

            val fragments = when (item.type) {
                NavigationItem.Type.Normal -> {
                    featureScreenFactory.createFragment(
                        fragmentFactory = activity.supportFragmentManager.fragmentFactory,
                        entry = YLCommonEntry.makeFakeEntry(
                            context = activity,
                            url = item.destination.url.toString(),
                            type = item.destination.mimeType
                        ),
                        activity = activity,
                        bundle = bundleOf("NAVIGATION_TITLE" to item.title)
                    )
                }

                NavigationItem.Type.More -> {
                    YLMoreFragment()
                }
            }

            fragments?.let {
                NavigationFragment.newInstance(activity.supportFragmentManager, it)
            } ?: if (FeatureScreenFactory.opensFullScreen(item.destination.mimeType)) return else Fragment()
        }

        // A different index switches fragments; the same index resets the current tab to its root
        // instead.
        if (currentTabIndexState.intValue != tabIndex) {
            val oldFragment = activity.currentContentFragment

            val transaction = fragmentManager.beginTransaction()

            // 重なって見えるのを防ぐために消す
            if (oldFragment != null) {
                transaction.detach(oldFragment)
            }

            // The tag lookup tells a reused, detached fragment, which is attached, from a newly
            // built one, which is added.
            if (fragmentManager.findFragmentByTag(fragmentTag) != null) {
                transaction.attach(fragment)
            } else {
                transaction.add(R.id.main_activity_content, fragment, fragmentTag)
            }

            // tabに配置するので、fragmentからのTransitionを消す
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
            // Back pops the selected tab's own screens first.
            transaction.setPrimaryNavigationFragment(fragment)

            // The callback runs only once the switch has been committed; oldFragment is null when
            // nothing was shown before.
            transaction.runOnCommit {
                onSelectedChanged(oldFragment, fragment)
            }

            // A plain commit throws if it is called after the activity has saved its state.
            transaction.commit()
        } else {
            if (fragment is NavigationFragment) {
                // Pops the tab's stacked screens first, then sends its root web content back with
                // goBackWebView(true).
                fragment.popAllFragments()
                when (val contentFragment = fragment.currentContentFragment) {
                    is YLCustomDetailFragment -> {
                        contentFragment.goBackWebView(true)
                    }
                    is YLRedirectFragment -> {
                        // A redirect screen holds the web detail as a child fragment; only the
                        // first such child is sent back.
                        val firstFragment = contentFragment.childFragmentManager.fragments
                            .filterIsInstance<YLCustomDetailFragment>().firstOrNull()
                        firstFragment?.goBackWebView(true)
                    }
                    else -> Unit
                }
            }
        }

        // TabBarに選択したTabIndexを通知する
        currentTabIndexState.intValue = tabIndex
    }
}
