/*
 * Shows a WebView that loads requestUrl. onCreate seeds the "BUNDLE_REQUEST_URL" argument from the
 * link's href when the key is absent, before super.onCreate and before requestUrl is first read.
 */
package li.yapp.sdk.features.music.presentation

import dispatch.DispatchFunction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import li.yapp.sdk.routing.FeatureScreenFactory

class MusicFragment : Fragment() {
    /**
     * Cast to a non-null String on first access in onCreateView, so a null or non-String result
     * throws there.
     */
    val requestUrl by lazy { DispatchFunction(this, 20)() as String }

    override fun onCreate(savedInstanceState: Bundle?) {
        // As a link's screen, the request URL is the link's.
        arguments?.run { if (!containsKey("BUNDLE_REQUEST_URL")) putString("BUNDLE_REQUEST_URL", getString(FeatureScreenFactory.ARG_HREF)) }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        WebView(inflater.context).apply { loadUrl(requestUrl) }

    companion object
}
