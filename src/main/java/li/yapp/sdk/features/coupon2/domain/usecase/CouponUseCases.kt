/*
 * Provides one injectable use case per coupon repository call. Each is a suspend invoke operator
 * that forwards its arguments and returns the repository's Result unchanged. The use and in-use
 * cases take a MemberCouponId and pass on its string value.
 */
package li.yapp.sdk.features.coupon2.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.features.coupon2.data.CouponRepository
import li.yapp.sdk.features.coupon2.domain.valueobject.MemberCouponId

class GetCouponListUseCase @Inject constructor(private val repository: CouponRepository) {
    suspend operator fun invoke(tabbarId: String) = repository.getList(tabbarId)
}

class GetCouponDetailUseCase @Inject constructor(private val repository: CouponRepository) {
    /**
     * With remainCache true, a detail already cached by a list or an earlier fetch is returned
     * without a request.
     */
    suspend operator fun invoke(tabbarId: String, memberCouponId: String, remainCache: Boolean) =
        repository.getDetail(tabbarId, memberCouponId, remainCache)
}

class UseCouponUseCase @Inject constructor(private val repository: CouponRepository) {
    /**
     * A successful use also drops the cached detail, so a later detail call fetches afresh.
     */
    suspend operator fun invoke(tabbarId: String, memberCouponId: MemberCouponId) =
        repository.use(tabbarId, memberCouponId.value)
}

class GetCouponInUseUseCase @Inject constructor(private val repository: CouponRepository) {
    suspend operator fun invoke(tabbarId: String, memberCouponId: MemberCouponId) =
        repository.getInUse(tabbarId, memberCouponId.value)
}

class GetCouponHistoryUseCase @Inject constructor(private val repository: CouponRepository) {
    suspend operator fun invoke(tabbarId: String) = repository.getHistory(tabbarId)
}
