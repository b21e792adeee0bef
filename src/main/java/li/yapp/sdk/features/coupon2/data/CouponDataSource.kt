/*
 * Fetches coupon data from YLService and converts each response with CouponMapper. Lists and
 * history become domain lists, while detail and in-use responses become an analytics-and-coupon
 * pair. use confirms a coupon through the service and turns an unconfirmed answer into an
 * exception, so every failure reaches callers as a thrown error.
 */
package li.yapp.sdk.features.coupon2.data

import app.mapper.SwitchMapper
import java.io.IOException
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.features.coupon2.data.api.mapper.CouponMapper
import li.yapp.sdk.features.coupon2.domain.entity.CouponDetail
import li.yapp.sdk.features.coupon2.domain.entity.CouponInUse

class CouponDataSource(private val service: YLService, private val mapper: CouponMapper) {
    suspend fun getList(tabbarId: String) = mapper.map(service.getMyCouponList(tabbarId))

    suspend fun getDetail(tabbarId: String, memberCouponId: String) =
        service.getMyCoupon(tabbarId, memberCouponId).let { CouponDetail(mapper.map(it.analytics), mapper.map(it.coupon)) }

    suspend fun getInUse(tabbarId: String, memberCouponId: String) =
        service.getMyCouponInUse(tabbarId, memberCouponId).let { CouponInUse(mapper.map(it.analytics), mapper.map(it.coupon)) }

    suspend fun use(tabbarId: String, memberCouponId: String) {
        // Any result from SwitchMapper other than exactly true, including null, counts as failure
        // and throws IOException.
        if (SwitchMapper(21)(service.useMyCoupon(tabbarId, memberCouponId)) != true) throw IOException("coupon not used")
    }

    suspend fun getHistory(tabbarId: String) = mapper.map(service.getMyCouponHistory(tabbarId))
}
