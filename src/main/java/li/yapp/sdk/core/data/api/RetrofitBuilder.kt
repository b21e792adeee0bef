/*
 * Builds Retrofit instances for a base URL that share one Gson converter and one OkHttp client.
 */
package li.yapp.sdk.core.data.api

import com.google.gson.Gson
import li.yapp.sdk.support.WovnSupport
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitBuilder(private val gson: Gson, private val okHttpClient: OkHttpClient, private val wovnSupport: WovnSupport) {
    /**
     * With followRedirects false it derives a client from the shared one that hands back 3xx
     * responses as they are. newBuilder keeps the shared connection pool and interceptors.
     */
    fun build(baseUrl: String, followRedirects: Boolean = true): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(if (followRedirects) okHttpClient else okHttpClient.newBuilder().followRedirects(false).build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}
