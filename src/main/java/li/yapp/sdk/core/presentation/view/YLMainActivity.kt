/*
 * Main activity: it sets the content layout and draws a Compose tab bar from YLMainViewModel's
 * navigation items. It keeps the status bar colour and icon shade in step with the design
 * settings. YLTabBar owns selection and screen switching; the Compose row only draws titles and
 * forwards taps. As the Boolean callback for layout fetches it shows the failure snackbar, and it
 * shows the review dialog once started when the review repository asks for it.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.draw.alpha
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ebook.ui.SwitchingFlowCollector
import dispatch.DispatchFunction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel
import androidx.lifecycle.withStarted
import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.data.ReviewRepository
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.presentation.ReviewDialogManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.routing.FeatureScreenFactory

/** The launcher; a failed layout fetch reaches [invoke] through SwitchingFlowCollector 7. */
open class YLMainActivity : TabBarInfoActivity(7), suspend (Boolean) -> Unit {
    private val featureScreenFactory = FeatureScreenFactory()
    /**
     * Compose state read by MainTabBar; assigning it in showNavigationItems recomposes the row.
     */
    private val navigationItems = mutableStateOf<List<NavigationItem>>(emptyList())
    /** The tabs past the fourth when the layout has more than five; the More tab lists them. */
    var moreItems: List<NavigationItem> = emptyList()
        private set
    /**
     * Assigned early in onCreate, before the ComposeView and the item collection that both use it.
     */
    lateinit var tabBar: YLTabBar
    private val viewModel: YLMainViewModel by viewModels { viewModelFactory { initializer { YLMainViewModel(binding(94)) } } }

    val currentContentFragment: Fragment?
        get() = supportFragmentManager.fragments.lastOrNull { it.id == R.id.main_activity_content }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabBar = YLTabBar(this, featureScreenFactory) { _, _ -> }
        findViewById<ComposeView>(R.id.main_tab_bar).setContent { MainTabBar() }
        // Runs until the activity is destroyed, not only while it is started, so items arriving in
        // the background are applied at once.
        lifecycleScope.launch { viewModel.navigationItems.collect(::showNavigationItems) }
        // The status bar and its icons follow the design settings of the layout.
        val design = binding<GetApplicationDesignSettingsUseCase>(19)
        @Suppress("UNCHECKED_CAST")
        val lightStatusBar = DispatchFunction(design, 11)() as Flow<Boolean>
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // Both collections start each time the activity starts and are cancelled when it stops.
        // The colour collection runs in its own child coroutine so the icon collection does not
        // wait for it to finish.
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { design.observe().collect { window.statusBarColor = it.statusBarColor } }
            lightStatusBar.collect(SwitchingFlowCollector(controller, 19))
        } }
        // A screen that set its own status bar colour gives the layout's back when it closes.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // Only the current setting is read. The callback is registered recursively, so
                // destroying a nested fragment restores the colour too.
                lifecycleScope.launch { window.statusBarColor = design.observe().first().statusBarColor }
            }
        }, true)
        lifecycleScope.launch {
            // Checked once per onCreate; withStarted holds the dialog back until the activity is
            // at least started.
            if (binding<ReviewRepository>(23).shouldShowReviewDialog()) withStarted {
                binding<ReviewDialogManager>(22).showReviewDialog(supportFragmentManager, ReviewTrigger(ReviewTrigger.Type.NOTHING))
            }
        }
    }

    override suspend fun invoke(failed: Boolean) {
        // A false value does nothing, so a snackbar already shown stays up after a later success.
        if (failed) showTabBarInfoFailureSnackBar()
    }

    /** The bar holds at most five items: past that, four tabs and More. */
    fun showNavigationItems(items: List<NavigationItem>) {
        // Example: 7 items give moreItems of items 5 to 7 and a bar of items 1 to 4 plus More.
        // Exactly 5 items fit and leave no More tab.
        moreItems = if (items.size > 5) items.drop(4) else emptyList()
        val bar = if (moreItems.isEmpty()) items else items.take(4) + NavigationItem(NavigationItem.Type.More, getString(R.string.more), NavigationItem.Destination("", ""))
        // The tab bar and the Compose row get the same list, so a tapped row index matches the
        // bar's own index.
        tabBar.setItems(bar)
        navigationItems.value = bar
    }

    @Composable
    private fun MainTabBar() {
        val height = with(LocalDensity.current) { tabBar.tabBarHeight.toDp() }
        val state = viewModel.uiState.collectAsState().value
        // Alpha comes only from a Content state; Loading and Error draw the row opaque.
        Row(Modifier.fillMaxWidth().height(height).alpha((state as? YLMainViewModel.UiState.Content)?.alpha ?: 1f), verticalAlignment = Alignment.CenterVertically) {
            // Titles share the width equally. Reading currentTabIndex.intValue here bolds the
            // selected title and recomposes when the index changes.
            navigationItems.value.forEachIndexed { index, item ->
                Text(
                    item.title,
                    Modifier.weight(1f).wrapContentHeight().clickable { tabBar.selectFragment(index) },
                    fontWeight = if (tabBar.currentTabIndex.intValue == index) FontWeight.Bold else FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
