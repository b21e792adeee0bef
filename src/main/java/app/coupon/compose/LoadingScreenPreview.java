/*
 * Renders a preview of the coupon list screen in its loading state by passing
 * ListLoadingState.Loading.INSTANCE to CouponListScreen, after the usual check that lets a
 * skipping composer emit nothing.
 */
package app.coupon.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListScreenKt;

public final class LoadingScreenPreview implements Function2 {
    public static final LoadingScreenPreview INSTANCE = new LoadingScreenPreview();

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
        // The arguments match the error preview except for the state object, so the two previews
        // show only the difference between states.
        CouponListScreenKt.CouponListScreen(ListLoadingState.Loading.INSTANCE, null, composer, 54, 0);
        return Unit.INSTANCE;
    }
}
