/*
 * Draws the confirm-use label as button content. It is a Function3 over a RowScope receiver, a
 * Composer and int flags that renders R.string.mycoupon_dialog_confirm_use through
 * CouponCompose.Text.
 */
package app.coupon.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import li.yapp.sdk.R;


public final class ConfirmUseButtonText implements Function3 {
    /**
     * Single shared instance with no fields, so every call depends only on its arguments.
     */
    public static final ConfirmUseButtonText INSTANCE = new ConfirmUseButtonText();

    @Override
    public final Object invoke(Object $this$TextButton, Object p1, Object p2) {
        RowScope rowScope = (RowScope) $this$TextButton;
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // A null receiver throws here, before the skip check is reached.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // For example, flags 48 masked by 81 give 16, so a skipping composer ends the call without
        // drawing. Flags 49 give 17 and always draw.
        if ((intValue & 81) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        CouponCompose.Text(StringResources_androidKt.stringResource(R.string.mycoupon_dialog_confirm_use, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
