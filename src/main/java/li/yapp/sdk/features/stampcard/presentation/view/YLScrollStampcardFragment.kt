package li.yapp.sdk.features.stampcard.presentation.view

import android.view.View
import androidx.fragment.app.Fragment

class YLScrollStampcardFragment : Fragment() {
    var bottomView: View? = null
}
