/*
 * View binding for the PDF reader layout, inflated without a parent. The web_view child is
 * resolved at construction, so a missing id fails during inflate.
 */
package li.yapp.sdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import li.yapp.sdk.R

class ActivityPdfJsReaderBinding private constructor(val root: View) {
    val webView: WebView = root.findViewById(R.id.web_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityPdfJsReaderBinding(inflater.inflate(R.layout.activity_pdf_js_reader, null, false))
    }
}
