/*
 * Legal feed model: id, nullable entry list, logo and rights; Entry is empty.
 */
package li.yapp.sdk.features.legal.data.api

class YLLegalJSON(val feed: Feed) {
    class Feed(val id: String, val entry: List<Entry>?, val logo: String?, val rights: String?)
    class Entry
}
