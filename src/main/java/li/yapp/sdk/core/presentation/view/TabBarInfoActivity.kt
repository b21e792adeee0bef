/*
 * Abstract base activity that follows the layout settings repository. onCreate starts collecting
 * whether the latest fetched state is an error, then launches a fetch.
 * showTabBarInfoFailureSnackBar offers a reload that fetches again.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ebook.ui.collectWhenStarted
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.data.LayoutSettingsRepository
import li.yapp.sdk.core.domain.entity.FetchedDataState

/** An activity whose tab bar comes from the main layout; a failed fetch is reported by SwitchingFlowCollector [caseIndex]. */
abstract class TabBarInfoActivity(private val caseIndex: Int) : AppCompatActivity() {
    private val layout by lazy { binding<LayoutSettingsRepository>(135) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each fetched state is reduced to a Boolean that is true only for FetchedDataState.Error;
        // the collector chosen by caseIndex receives these values.
        collectWhenStarted(layout.latestFetchedDataState.map { it is FetchedDataState.Error }, this, caseIndex)
        lifecycleScope.launch { layout.fetchNewData() }
    }

    fun showTabBarInfoFailureSnackBar() {
        // LENGTH_INDEFINITE keeps the bar up until its reload action is tapped or it is dismissed
        // otherwise.
        Snackbar.make(findViewById(android.R.id.content), R.string.tab_bar_info_failure, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.reload) { lifecycleScope.launch { layout.fetchNewData() } }.show()
    }
}
