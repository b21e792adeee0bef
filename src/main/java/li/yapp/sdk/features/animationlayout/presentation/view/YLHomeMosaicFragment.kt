package li.yapp.sdk.features.animationlayout.presentation.view

import androidx.fragment.app.Fragment
import dispatch.DispatchFunction
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

class YLHomeMosaicFragment : Fragment() {
    val feed by lazy { DispatchFunction(this, 24)() as YLHomeJSON.Feed }
}
