package li.yapp.sdk.features.music.presentation

import dispatch.DispatchFunction
import androidx.fragment.app.Fragment

class MusicFragment : Fragment() {
    val requestUrl by lazy { DispatchFunction(this, 20)() as String }

    companion object
}
