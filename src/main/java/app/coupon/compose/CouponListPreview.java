/*
 * Renders a preview of the coupon list with two sample coupons. It takes the preview list data,
 * keeps its first two entries and hands them to CouponListView on a coupon_background_color
 * background.
 */
package app.coupon.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListViewKt;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.ListViewData;

public final class CouponListPreview implements Function2 {
    public static final CouponListPreview INSTANCE = new CouponListPreview();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // For example, flags 6 masked by 11 give 2, so a skipping composer emits nothing.
        if ((((Number) p1).intValue() & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier.Companion modifier = Modifier.Companion;
        long colorResource = ColorResources_androidKt.colorResource(R.color.coupon_background_color, composer, 0);
        Shape rectangleShape = RectangleShapeKt.getRectangleShape();
        // subList(0, 2) keeps indexes 0 and 1. It throws IndexOutOfBoundsException if the preview
        // data has fewer than two items.
        List subList = ListCoupon.Companion.getPreviewListData(composer, 6).subList(0, 2);
        // The two coupons are wrapped in ListViewData. The background uses a rectangle shape, so
        // its corners are square.
        CouponListViewKt.CouponListView(CouponCompose.background(modifier, colorResource, rectangleShape), new ListViewData(subList), null, null, composer, 64, 12);
        return Unit.INSTANCE;
    }
}
