/*
 * Passes a URL to the remote source and returns its resolved redirect Location, or null.
 */
package li.yapp.sdk.features.redirect.data

class YLRedirectRepository(private val yLRedirectRemoteDataSource: YLRedirectRemoteDataSource) {
    suspend fun resolveLocation(url: String) = yLRedirectRemoteDataSource.fetchLocation(url)
}
