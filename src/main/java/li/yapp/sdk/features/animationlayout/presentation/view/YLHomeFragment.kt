package li.yapp.sdk.features.animationlayout.presentation.view

import li.yapp.sdk.core.presentation.view.YLBaseFragment

class YLHomeFragment : YLBaseFragment()
