/*
 * Root of the app JSON, holding a feed whose title may be absent.
 */
package li.yapp.sdk.model.gson.fragmented

class YLAppJSON(val feed: Feed) {
    class Feed(val title: String?)
}
