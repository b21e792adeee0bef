/*
 * Shows tabbarLink.href in a WebView and loads it again on demand. Its chrome client puts a page's
 * fullscreen view into the activity's decor view and removes it on hide or back. webView is set in
 * onCreateView and cleared in onDestroyView, so reloadData and goBackWebView do nothing while no
 * view exists.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.addCallback
import dispatch.DispatchFunction
import li.yapp.sdk.core.presentation.view.YLBaseFragment

open class YLCustomDetailFragment : YLBaseFragment() {
    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).also { webView = it; it.webChromeClient = FullscreenClient() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun onDestroyView() {
        // Clearing the field keeps the fragment from holding the destroyed view's WebView.
        webView = null
        super.onDestroyView()
    }

    override fun reloadData() {
        webView?.loadUrl(tabbarLink.href)
    }

    /** Shows a page's fullscreen view (video) over the activity; back leaves it and tells the page. */
    private inner class FullscreenClient : WebChromeClient() {
        private var shown: View? = null

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            shown = view
            (requireActivity().window.decorView as ViewGroup).addView(view)
            // The back callback is tied to the view lifecycle, so it goes away with the view. On
            // back it first removes itself, so it runs once, then runs DispatchFunction with the
            // page's callback and takes the view down.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { remove(); DispatchFunction(callback, 0)(); onHideCustomView() }
        }

        override fun onHideCustomView() {
            // A view that is already detached has no parent and is skipped. Clearing shown makes a
            // second hide do nothing.
            shown?.let { (it.parent as ViewGroup?)?.removeView(it) }
            shown = null
        }
    }

    /** Goes back one page, or with toTop back to the first page of the history. */
    fun goBackWebView(toTop: Boolean) {
        val webView = webView ?: return
        // Example: with history A, B, C and C shown, currentIndex is 2, so toTop goes back two
        // pages to A. At A, steps is 0 and nothing happens.
        val steps = if (toTop) webView.copyBackForwardList().currentIndex else 1
        // canGoBackOrForward keeps the move from passing the start of the history.
        if (steps > 0 && webView.canGoBackOrForward(-steps)) webView.goBackOrForward(-steps)
    }
}
