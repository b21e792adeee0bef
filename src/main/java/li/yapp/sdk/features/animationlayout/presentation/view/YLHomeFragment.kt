/*
 * Fragment that fetches the layout settings when its view is created and on each reload. While the
 * view is started, it collects an ErrorType for each Error state, or null for any other state.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.ebook.ui.collectWhenStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.data.LayoutSettingsRepository
import li.yapp.sdk.core.domain.entity.FetchedDataState
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.binding
import li.yapp.sdk.core.presentation.view.model.ErrorType

class YLHomeFragment : YLBaseFragment() {
    /**
     * Resolved on first use, which must come after attach because requireContext() throws before
     * then.
     */
    private val layout by lazy { requireContext().binding<LayoutSettingsRepository>(135) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A failed layout fetch offers a reload; other states show nothing.
        val errors = layout.latestFetchedDataState.map { (it as? FetchedDataState.Error)?.e?.let(ErrorType::fromNetWorkError) }
        viewLifecycleOwner.collectWhenStarted(errors, this, 23)
        reloadData()
    }

    override fun reloadData() {
        // Launched in the fragment's lifecycleScope, so a fetch outlives the view and is cancelled
        // only with the fragment.
        lifecycleScope.launch { layout.fetchNewData() }
    }
}
