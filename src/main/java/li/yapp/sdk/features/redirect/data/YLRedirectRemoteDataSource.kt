/*
 * Asks RedirectApiService for a URL and reads the raw response's headers instead of its body.
 */
package li.yapp.sdk.features.redirect.data

import li.yapp.sdk.core.data.api.service.RedirectApiService

class YLRedirectRemoteDataSource(private val redirectApiService: RedirectApiService) {
    /** The redirect's Location, resolved against the requested URL; null when the server does not redirect. */
    suspend fun fetchLocation(url: String): String? = redirectApiService.requestLocation(url).raw().let { response ->
        response.header("Location")?.let { response.request.url.resolve(it)?.toString() }
    }
}
