/*
 * Shows a WebView that loads the url of the fragment's WelcomeWebData, if it has one. onCreate
 * seeds the "welcome_web_data" argument from the link's href before super.onCreate, and
 * welcomeWebData is first read in onCreateView, after the seeding.
 */
package li.yapp.sdk.features.introduction.presentation.view

import dispatch.DispatchFunction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData
import li.yapp.sdk.routing.FeatureScreenFactory

class YLWelcomeWebFragment : Fragment() {
    /**
     * Computed once on first access and cast to WelcomeWebData, so a result of another type throws
     * ClassCastException there.
     */
    val welcomeWebData by lazy { DispatchFunction(this, 16)() as WelcomeWebData }

    override fun onCreate(savedInstanceState: Bundle?) {
        // As a link's screen, the page is the link's.
        arguments?.run { if (!containsKey("welcome_web_data")) putParcelable("welcome_web_data", WelcomeWebData(getString(FeatureScreenFactory.ARG_HREF))) }
        super.onCreate(savedInstanceState)
    }

    /**
     * A null url leaves the WebView blank.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        WebView(inflater.context).apply { welcomeWebData.url?.let(::loadUrl) }

    companion object
}
