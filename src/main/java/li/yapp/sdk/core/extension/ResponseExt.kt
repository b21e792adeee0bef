/*
 * Turns a successful response into Cacheable, which is marked cached when OkHttp had no network
 * response. A non-2xx status throws HttpException.
 */
package li.yapp.sdk.core.extension

import li.yapp.sdk.core.domain.util.Cacheable
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

fun Response<ResponseBody>.cacheableData(): Cacheable {
    if (!isSuccessful) throw HttpException(this)
    return Cacheable(body()?.string().orEmpty(), raw().networkResponse == null)
}
