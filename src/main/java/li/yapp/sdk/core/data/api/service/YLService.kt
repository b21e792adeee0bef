/*
 * Retrofit interface for the main API. Fixed paths resolve against the base URL given to
 * RetrofitBuilder.build, and @Url methods take a full or relative URL from the caller. Raw-body
 * calls return Response<ResponseBody> so callers can check the status and where the body came
 * from, for example with cacheableData. The my-coupon calls return parsed JSON types and throw
 * HttpException on a non-2xx status.
 */
package li.yapp.sdk.core.data.api.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Url
import li.yapp.sdk.features.coupon2.data.api.MyCouponHistoryJSON
import li.yapp.sdk.features.coupon2.data.api.MyCouponJSON
import li.yapp.sdk.features.coupon2.data.api.MyCouponListJSON
import li.yapp.sdk.features.coupon2.data.api.MyCouponUsedJOSN
import retrofit2.http.POST
import retrofit2.http.Path
import okhttp3.RequestBody
import retrofit2.http.Body

interface YLService {
    @GET("activation")
    suspend fun activation(): Response<ResponseBody>

    @GET("layout/main")
    suspend fun requestMainLayout(): Response<ResponseBody>

    @GET
    suspend fun requestScrollMenu(@Url url: String): Response<ResponseBody>

    /**
     * A null cacheControl leaves the header out. A value such as no-cache makes OkHttp revalidate
     * before it uses a cached copy.
     */
    @GET
    suspend fun requestVideoList(@Url url: String, @Header("Cache-Control") cacheControl: String?): Response<ResponseBody>

    /**
     * Retrofit URL-encodes path values, so a tabbarId that contains a slash stays a single
     * segment.
     */
    @GET("mycoupon/{tabbarId}/coupons")
    suspend fun getMyCouponList(@Path("tabbarId") tabbarId: String): MyCouponListJSON

    @GET("mycoupon/{tabbarId}/coupons/{memberCouponId}")
    suspend fun getMyCoupon(@Path("tabbarId") tabbarId: String, @Path("memberCouponId") memberCouponId: String): MyCouponJSON

    @POST("mycoupon/{tabbarId}/coupons/{memberCouponId}/use")
    suspend fun useMyCoupon(@Path("tabbarId") tabbarId: String, @Path("memberCouponId") memberCouponId: String): MyCouponUsedJOSN

    @GET("mycoupon/{tabbarId}/coupons/{memberCouponId}/in_use")
    suspend fun getMyCouponInUse(@Path("tabbarId") tabbarId: String, @Path("memberCouponId") memberCouponId: String): MyCouponJSON

    @GET("mycoupon/{tabbarId}/history")
    suspend fun getMyCouponHistory(@Path("tabbarId") tabbarId: String): MyCouponHistoryJSON

    @GET
    suspend fun requestWebSearchInfo(@Url url: String): Response<ResponseBody>

    @GET
    suspend fun requestNotificationHistory(@Url url: String): Response<ResponseBody>

    @GET
    suspend fun requestBookList(@Url url: String, @Header("Cache-Control") cacheControl: String?): Response<ResponseBody>

    @GET
    suspend fun requestBookPreview(@Url url: String): Response<ResponseBody>

    /**
     * The fixed no-cache header makes each call check with the server rather than take a stored
     * copy without validation.
     */
    @GET("telretor/bio")
    @Headers("Cache-Control: no-cache")
    suspend fun requestBio(): Response<ResponseBody>

    @GET
    suspend fun requestShopList(@Url url: String): Response<ResponseBody>

    /**
     * The caller builds the RequestBody and its media type; Retrofit passes it through without the
     * Gson converter.
     */
    @POST("favorite")
    suspend fun saveFavorite(@Body body: RequestBody): Response<ResponseBody>

    @GET
    suspend fun requestAtomLayout(@Url url: String): Response<ResponseBody>
}
