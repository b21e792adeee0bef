/*
 * Renders a preview of the coupon list with no coupons, passing an empty ListViewData to
 * CouponListView on the coupon_background_color background, so the zero-item case can be viewed.
 */
package app.coupon.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListViewKt;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.ListViewData;

public final class EmptyCouponListPreview implements Function2 {
    public static final EmptyCouponListPreview INSTANCE = new EmptyCouponListPreview();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Mask 11 must give exactly 2 before getSkipping() can skip the preview.
        if ((((Number) p1).intValue() & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier.Companion modifier = Modifier.Companion;
        // Same background colour and rectangle shape as the two-coupon preview, so the two
        // previews differ only in their list contents.
        long colorResource = ColorResources_androidKt.colorResource(R.color.coupon_background_color, composer, 0);
        Shape rectangleShape = RectangleShapeKt.getRectangleShape();
        // Collections.emptyList() returns a shared immutable list of size zero, and any attempt to
        // add to it throws UnsupportedOperationException.
        List emptyList = Collections.emptyList();
        CouponListViewKt.CouponListView(CouponCompose.background(modifier, colorResource, rectangleShape), new ListViewData(emptyList), null, null, composer, 64, 12);
        return Unit.INSTANCE;
    }
}
