package li.yapp.sdk.features.introduction.presentation.view

import dispatch.DispatchFunction
import androidx.fragment.app.Fragment
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData

class YLWelcomeWebFragment : Fragment() {
    val welcomeWebData by lazy { DispatchFunction(this, 16)() as WelcomeWebData }

    companion object
}
