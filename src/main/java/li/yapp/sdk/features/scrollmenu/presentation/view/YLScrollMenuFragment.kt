/*
 * Shows a horizontally paged menu whose pages are built by a FeatureScreenFactory from the data
 * the view model loads, with a Compose tab bar kept in step with the pager. onViewCreated sets up
 * the views, starts two collectors on the view lifecycle and asks for the first reload. Page state
 * drives the loading and data visibility and, through setupData, installs either a plain or a
 * looping adapter. The selected index decides which page may control swiping and which screen is
 * tracked. Adapter state and a hash of the loaded data survive onDestroyView, so a recreated view
 * showing equal data restores its pages instead of discarding them.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.StatefulAdapter
import androidx.viewpager2.widget.ViewPager2

import com.newrelic.agent.android.instrumentation.LogInstrumentation

import dagger.hilt.android.AndroidEntryPoint

import java.security.InvalidParameterException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.closeSoftwareKeyboard
import li.yapp.sdk.core.presentation.view.interfaces.IgnoreNavigationBarTitleSourceForDescendants
import li.yapp.sdk.databinding.FragmentScrollmenuBinding
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomize
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.observeScrollMenuCustomize
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel
import li.yapp.sdk.routing.FeatureScreenFactory

@IgnoreNavigationBarTitleSourceForDescendants
@AndroidEntryPoint
class YLScrollMenuFragment : Hilt_YLScrollMenuFragment() {

    companion object {
        private const val TAG: String = "YLScrollMenuFragment"
    }

    @Inject
    lateinit var featureScreenFactory: FeatureScreenFactory

    /**
     * Non-null only between onCreateView and onDestroyView, so code that may run outside that
     * window reads it with a null check.
     */
    private var binding: FragmentScrollmenuBinding? = null

    private val viewModel by viewModels<ScrollMenuFragmentViewModel>()

    /**
     * Written together with savedAdapterState in onDestroyView, used at most once by setupData,
     * and cleared in onDestroy.
     */
    private var savedDataHash: Int? = null
    private var savedAdapterState: Parcelable? = null

    /**
     * Swipe permission reported by the current page; it is reset to true whenever the current page
     * does not implement ScrollMenuCustomize.
     */
    private var userSwipeAllowed = true
    /**
     * Cancelled on every selection change, so only the selected page's subscription can change
     * userSwipeAllowed.
     */
    private var scrollMenuCustomizeJob: Job? = null

    private class PageAdapter(private val menuData: ScrollMenuData, private val hostFragment: YLScrollMenuFragment,
        fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int = menuData.items.size

        /**
         * Each page gets its own copy of the host arguments; a null result from the factory throws
         * instead of leaving an empty page.
         */
        override fun createFragment(position: Int): Fragment {
            val item = menuData.items[position % menuData.items.size]
            return hostFragment.featureScreenFactory.createFragment(
                hostFragment.childFragmentManager.fragmentFactory,
                item.entry,
                Bundle(hostFragment.arguments),
                hostFragment.activity,
            ) ?: throw InvalidParameterException()
        }
    }

    /**
     * itemCount is the real number of menu items, while the positions handed to createFragment are
     * reduced modulo that count.
     */
    private class LoopPageAdapter(private val menuData: ScrollMenuData, private val hostFragment: YLScrollMenuFragment,
        fragmentManager: FragmentManager, lifecycle: Lifecycle, itemCount: Int) : LoopFragmentStateAdapter(fragmentManager, lifecycle, itemCount) {

        override fun createFragment(position: Int): Fragment {
            // For example, with 3 items position 7 maps to item 1.
            val item = menuData.items[position % menuData.items.size]
            return hostFragment.featureScreenFactory.createFragment(
                hostFragment.childFragmentManager.fragmentFactory,
                item.entry,
                Bundle(hostFragment.arguments),
                hostFragment.activity,
            ) ?: throw InvalidParameterException()
        }
    }

    /**
     * Registered on the pager in collectPageState.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onPagerSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Hides the keyboard on every scroll state change, including the start of a drag.
            activity?.closeSoftwareKeyboard()
        }
    }

    /**
     * Installed on the pager in onViewCreated, so scroll events from page changes are not
     * announced.
     */
    private class PagerAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
            // ページ移行のイベントを無視する
            if (event.eventType == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
                return false
            }

            return super.onRequestSendAccessibilityEvent(host, child, event)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScrollmenuBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cleared here so saved pages never outlive this fragment instance.
        savedAdapterState = null
        savedDataHash = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogInstrumentation.d(TAG, "[onDestroyView]")

        // save adapter state
        val pager: ViewPager2? = binding?.pager // first retrieve binding then adapter
        // Must run before binding is cleared below; adapters that don't implement StatefulAdapter
        // leave this null.
        savedAdapterState = (pager?.adapter as? StatefulAdapter)?.saveState()
        // Lets setupData check that newly delivered data equals the data these pages were built
        // from.
        savedDataHash = viewModel.loadedData?.hashCode()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding ?: throw IllegalStateException()

        // Hidden until setupData installs an adapter.
        binding.pager.visibility = View.GONE
        // The pager's own state saving is turned off; adapter state is kept by hand in
        // savedAdapterState instead.
        binding.pager.isSaveEnabled = false
        binding.loadingScreen.visibility = View.GONE
        binding.loadingScreen.setContent { YLScrollMenuLoadingScreen() }
        // A tab tap both scrolls the pager smoothly and reports the index to the view model.
        binding.tabLayout.setContent {
                ScrollMenuTabBar(
                    onIndexSelected = { index: Int ->
                        binding.pager.setCurrentItem(index, true)
                    },
                    tabItemViewModels = viewModel.tabItemViewModels,
                    selectedIndex = viewModel.selectedIndex,
                    onSelectTab = { index: Int ->
                        viewModel.selectPage(index)
                    },
                )
        }
        ViewCompat.setAccessibilityDelegate(binding.pager, PagerAccessibilityDelegate())

        // Separate coroutines are needed because each collector suspends inside repeatOnLifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            collectPageState(binding, view)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            collectEvents()
        }

        //初回リロードを実行
        reloadData()
    }

    /**
     * collectLatest drops the handling of an older state as soon as a newer one arrives.
     */
    private suspend fun collectPageState(binding: FragmentScrollmenuBinding, view: View) {
        binding.pager.registerOnPageChangeCallback(onPageChangeCallback)
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.pageState.collectLatest { state ->
                val data = state.data
                // The error view is always hidden here, whatever the state.
                changeUiState(
                    errorVisible = false,
                    dataVisible = data != null,
                    loadingVisible = state.isLoading,
                    container = view as ViewGroup,
                )
                if (data != null) {
                    setupData(data, state.isOnline)
                }
            }
        }
    }

    /**
     * Runs only while the view is at least STARTED, so swipe ownership and tracking follow the
     * visible selection.
     */
    private suspend fun collectEvents() {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.selectedIndex.collectLatest { index: Int ->
                observeFragmentScrollMenuCustomize(getPageFragment(index))
                sendScreenTrackingForScrollMenu(index)
            }
        }
    }

    /**
     * Swiping needs both the setting and the page's permission; for example, setting on and page
     * blocking gives false.
     */
    private fun updateUserInputEnabled() {
        binding?.pager?.isUserInputEnabled = viewModel.settingSwipeEnabled && userSwipeAllowed
    }

    private fun setupData(data: ScrollMenuData, isOnline: Boolean) {
        val binding = binding ?: return
        updateNavigationTitle(data.title)
        // With no items, no adapter is installed and the pager keeps whatever visibility it had.
        if (data.items.isEmpty()) {
            binding.pager.removeAllViews()
            return
        }
        updateUserInputEnabled()
        val pager = binding.pager
        val adapter = if (data.settings.enableLoop) {
            LoopPageAdapter(
                menuData = data,
                hostFragment = this,
                fragmentManager = childFragmentManager,
                lifecycle = lifecycle,
                itemCount = data.items.size,
            )
        } else {
            PageAdapter(
                menuData = data,
                hostFragment = this,
                fragmentManager = childFragmentManager,
                lifecycle = lifecycle,
            )
        }
        // Saved pages are reused only when both values exist and the hashes match, and they are
        // consumed right away.
        if (savedAdapterState != null && savedDataHash == data.hashCode()) {
            // restore the pages saved in onDestroyView for the same data
            adapter.restoreState(requireNotNull(savedAdapterState))
            savedAdapterState = null
            savedDataHash = null
        } else {
            // drop child fragments left over from a previous adapter
            for (fragment in childFragmentManager.fragments) {
                childFragmentManager.commit {
                    remove(fragment)
                }
            }
        }
        pager.adapter = adapter
        pager.visibility = View.VISIBLE
        // The pages are still shown offline, with a warning added.
        if (!isOnline) {
            showNetworkWarningSnackbar(SnackbarWarningTarget.PARENT_FRAGMENT)
        }
    }

    /**
     * Returns null when no adapter is set or the adapter is of another type.
     */
    private fun getPageFragment(index: Int): Fragment? {
        return when (val adapter = binding?.pager?.adapter) {
            // FragmentStateAdapter tags its pages with "f" + item id
            is FragmentStateAdapter -> childFragmentManager.findFragmentByTag("f$index")
            is LoopFragmentStateAdapter -> adapter.getFragment(index)
            else -> null
        }
    }

    /**
     * Cancels the previous subscription before anything else, so a stale page cannot change
     * userSwipeAllowed.
     */
    private fun observeFragmentScrollMenuCustomize(fragment: Fragment?) {
        scrollMenuCustomizeJob?.cancel()
        if (fragment is ScrollMenuCustomize) {
            scrollMenuCustomizeJob = fragment.observeScrollMenuCustomize { isSwipeEnabled ->
                userSwipeAllowed = isSwipeEnabled
                updateUserInputEnabled()
            }
        } else {
            userSwipeAllowed = true
            updateUserInputEnabled()
        }
    }

    /**
     * Returns silently when the fragment is detached, no data is loaded, or the index is past the
     * last item.
     */
    private fun sendScreenTrackingForScrollMenu(index: Int) {
        val activity = activity ?: return
        val loadedData = viewModel.loadedData ?: return
        val item = loadedData.items.getOrNull(index) ?: return
        AnalyticsManager.sendScreenTrackingForScrollMenu(
            activity,
            loadedData.screenName,
            loadedData.screenId,
            item.screenName,
            item.screenId,
            item.screenItemName,
        )
    }

    override fun reloadData() {
        viewModel.reloadData(tabbarLink.href)
    }
}
