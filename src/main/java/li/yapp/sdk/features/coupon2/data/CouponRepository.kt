/*
 * Wraps CouponDataSource so each call returns a Result, and keeps an in-memory cache of coupon
 * details keyed by member coupon id. getList fills the cache, getDetail may answer from it, and
 * use drops the used entry. In-use and history calls bypass the cache.
 */
package li.yapp.sdk.features.coupon2.data

import li.yapp.sdk.features.coupon2.domain.entity.CouponDetail

class CouponRepository(private val dataSource: CouponDataSource) {
    /**
     * Entries are keyed only by member coupon id, not by tab bar id.
     */
    private val details = mutableMapOf<String, CouponDetail>()

    suspend fun getList(tabbarId: String) = runCatching {
        dataSource.getList(tabbarId).also { list ->
            list.coupons.forEach { details[it.memberCouponId] = CouponDetail(list.analytics, it) }
        }
    }

    /** With [remainCache] a detail already fetched (or listed) is answered without a request. */
    suspend fun getDetail(tabbarId: String, memberCouponId: String, remainCache: Boolean) = runCatching {
        // A freshly fetched detail overwrites any cached one, so calling with remainCache false
        // also refreshes the cache.
        details[memberCouponId]?.takeIf { remainCache }
            ?: dataSource.getDetail(tabbarId, memberCouponId).also { details[memberCouponId] = it }
    }

    suspend fun use(tabbarId: String, memberCouponId: String) = runCatching {
        // If use throws, the removal below is skipped and the failure is returned, leaving the
        // cached detail in place.
        dataSource.use(tabbarId, memberCouponId)
        details.remove(memberCouponId)
        // Ending with Unit makes the result Result<Unit> rather than the removed detail.
        Unit
    }

    suspend fun getInUse(tabbarId: String, memberCouponId: String) =
        runCatching { dataSource.getInUse(tabbarId, memberCouponId) }

    suspend fun getHistory(tabbarId: String) = runCatching { dataSource.getHistory(tabbarId) }
}
