package app.coupon.compose;

import V6.m0_2;

import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListViewKt;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.ListViewData;

/**
 * Preview of CouponListView given no coupons, on coupon_background_color, for checking the empty
 * state.
 */
public final class EmptyCouponListPreview implements Ya.n_2 {
    public static final EmptyCouponListPreview INSTANCE = new EmptyCouponListPreview();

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
        O0.p_2 modifier = O0.p_2.X;
        long colorResource = m0_2.b(composer, R.color.coupon_background_color);
        ih.e_2 rectangleShape = V0.G_2.a;
        List emptyList = Ka.y.X;
        CouponListViewKt.CouponListView(androidx.compose.foundation.a_2.b(modifier, colorResource, rectangleShape), new ListViewData(emptyList), null, null, composer, 64, 12);
        return Ja.r_2.a;
    }
}
