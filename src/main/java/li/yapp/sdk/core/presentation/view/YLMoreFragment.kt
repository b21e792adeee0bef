package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.Fragment

class YLMoreFragment : Fragment()
