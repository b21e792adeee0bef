/*
 * Fragment showing a feed's title in one TextView; the feed is resolved lazily on first access.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import dispatch.DispatchFunction
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.routing.FeatureScreenFactory

class YLHomeMosaicFragment : Fragment() {
    val feed by lazy { DispatchFunction(this, 24)() as YLHomeJSON.Feed }

    /**
     * The feed argument is added only when missing, as Gson JSON of the href and navigation title;
     * an existing feed is kept, and a null arguments bundle gets nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // As a link's screen, the feed is the link's: its href and its tab's title.
        arguments?.run { if (!containsKey("feed")) putString("feed", YLGsonUtil.gson().toJson(YLHomeJSON.Feed(getString(FeatureScreenFactory.ARG_HREF), getString("NAVIGATION_TITLE")))) }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(inflater.context).apply { text = feed.title }
}
