package app.coupon.compose;

import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListScreenKt;

/**
 * Preview of CouponListScreen in the Loading state, with null for its second parameter.
 */
public final class LoadingScreenPreview implements Ya.n_2 {
    public static final LoadingScreenPreview INSTANCE = new LoadingScreenPreview();

    @Override
    public final Object invoke(Object p0, Object p1) {
        B0.m_2 composer = (B0.m_2) p0;
        // Mask 11 must give exactly 2 before y() can skip the preview.
        if ((((Number) p1).intValue() & 11) == 2) {
            B0.t_2 composerImpl = (B0.t_2) composer;
            if (composerImpl.y()) {
                composerImpl.Q();
                return Ja.r_2.a;
            }
        }
        CouponListScreenKt.CouponListScreen(ListLoadingState.Loading.INSTANCE, null, composer, 54, 0);
        return Ja.r_2.a;
    }
}
