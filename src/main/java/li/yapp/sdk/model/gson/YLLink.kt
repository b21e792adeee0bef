/*
 * Link of an href and a type. canLoadUrl accepts an http or https href, or any type that starts
 * with application/x-yl-.
 */
package li.yapp.sdk.model.gson

data class YLLink(var href: String = "", var type: String = "") {
    /** A web URL, or an app link (a relative href of an app type) that the app opens itself. */
    fun canLoadUrl() = android.webkit.URLUtil.isNetworkUrl(href) || type.startsWith("application/x-yl-")
}
