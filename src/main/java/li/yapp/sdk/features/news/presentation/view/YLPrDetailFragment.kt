/*
 * Detail screen built on YLCustomDetailFragment that, once its view exists, also collects
 * EventSingleton.favoriteSaveDone events with SwitchingFlowCollector(this, 25).
 */
package li.yapp.sdk.features.news.presentation.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ebook.ui.SwitchingFlowCollector
import kotlinx.coroutines.launch
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment

class YLPrDetailFragment : YLCustomDetailFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched in the view lifecycle scope, so collection stops when the view is destroyed and
        // starts again with each new view.
        viewLifecycleOwner.lifecycleScope.launch { EventSingleton.favoriteSaveDone.events.collect(SwitchingFlowCollector(this@YLPrDetailFragment, 25)) }
    }
}
