package app.coupon.compose;

import V6.m0_2;

import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListViewKt;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.ListViewData;

/**
 * Preview of CouponListView with two coupons on coupon_background_color.
 */
public final class CouponListPreview implements Ya.n_2 {
    public static final CouponListPreview INSTANCE = new CouponListPreview();

    @Override
    public final Object invoke(Object p0, Object p1) {
        B0.m_2 composer = (B0.m_2) p0;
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
        // subList(0, 2) throws IndexOutOfBoundsException if the preview data holds fewer than two
        // entries. Entries past the second are not shown.
        List subList = ListCoupon.Companion.getPreviewListData(composer, 6).subList(0, 2);
        CouponListViewKt.CouponListView(androidx.compose.foundation.a_2.b(modifier, colorResource, rectangleShape), new ListViewData(subList), null, null, composer, 64, 12);
        return Ja.r_2.a;
    }
}
