/*
 * Parsed home feed with nullable id and title, read by YLHomeMosaicFragment.
 */
package li.yapp.sdk.features.animationlayout.data.api

class YLHomeJSON(val feed: Feed) {
    class Feed(val id: String?, val title: String?)
}
