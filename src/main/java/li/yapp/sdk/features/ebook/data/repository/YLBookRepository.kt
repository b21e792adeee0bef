/*
 * Loads the book list, preferring a live fetch and falling back to the HTTP cache, then parses it
 * with Gson into the nested YLBookListJSON classes.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource
import li.yapp.sdk.model.gson.YLLink

/** Reads {"feed": {"entry": [{"title", "link": [{"href"}]}]}}; on an error it answers from the HTTP cache with the error. */
class YLBookRepository(private val bookRemoteDataSource: BookRemoteDataSource) {
    class YLBookListJSON(val feed: Feed) {
        class Feed(val entry: List<Entry>)
        class Entry(val title: String, val link: List<YLLink>)
    }

    /**
     * Returns (entries, null) when the live fetch succeeds. If it throws and the cache has a copy,
     * it returns (cached entries, original exception). If the cache also fails, it rethrows the
     * original exception.
     */
    suspend fun getBooks(url: String): Pair<List<YLBookListJSON.Entry>, Exception?> {
        val (json, error) = try {
            bookRemoteDataSource.fetch(url, fromCache = false) to null
        } catch (e: Exception) {
            (runCatching { bookRemoteDataSource.fetch(url, fromCache = true) }.getOrNull() ?: throw e) to e
        }
        return YLGsonUtil.gson().fromJson(json, YLBookListJSON::class.java).feed.entry to error
    }
}
