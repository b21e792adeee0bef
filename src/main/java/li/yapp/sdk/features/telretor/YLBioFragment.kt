package li.yapp.sdk.features.telretor

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter

class YLBioFragment : Fragment() {
    var adapter: ListAdapter<*, *>? = null
}
