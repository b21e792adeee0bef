package li.yapp.sdk.model.gson

data class YLLink(var href: String = "", var type: String = "") {
    fun canLoadUrl() = android.webkit.URLUtil.isNetworkUrl(href)
}
