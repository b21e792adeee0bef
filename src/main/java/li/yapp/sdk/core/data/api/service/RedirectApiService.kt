/*
 * Retrofit service with one suspend GET whose Response<Unit> keeps the status and headers and
 * drops the body.
 */
package li.yapp.sdk.core.data.api.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** Built on a client that does not follow redirects, so a redirect's Location can be read. */
interface RedirectApiService {
    @GET
    suspend fun requestLocation(@Url url: String): Response<Unit>
}
