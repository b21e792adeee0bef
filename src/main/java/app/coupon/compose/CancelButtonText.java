/*
 * Supplies button content as a Kotlin Function3 over a RowScope receiver, a Composer and an int of
 * flags. Unless the composer lets the call skip, it draws the platform's cancel string through
 * CouponCompose.Text and returns Unit. Two shared instances differ only in the variant value that
 * picks a switch branch.
 */
package app.coupon.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


public final class CancelButtonText implements Function3 {
    /**
     * PRIMARY carries variant 0 and SECONDARY carries variant 1. Because variant is final, the
     * shared instances never change.
     */
    public static final CancelButtonText PRIMARY = new CancelButtonText(0);
    public static final CancelButtonText SECONDARY = new CancelButtonText(1);
    public final int variant;

    public CancelButtonText(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object $this$TextButton, Object p1, Object p2) {
        // Variant 0 takes case 0, while 1 and any other value fall to default. Both branches cast,
        // check, test for skipping and draw in the same way.
        switch (variant) {
            case 0: {
                RowScope rowScope = (RowScope) $this$TextButton;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // Casting null succeeds, so a null receiver fails here with an exception before
                // anything is drawn.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // When flags masked by 81 equal 16 and getSkipping() is true, skipToGroupEnd() runs and no text is drawn.
                if ((intValue & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // stringResource looks up android.R.string.cancel through the composer, so the
                // text follows the device's current resources.
                CouponCompose.Text(StringResources_androidKt.stringResource(android.R.string.cancel, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope) $this$TextButton;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((intValue & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                CouponCompose.Text(StringResources_androidKt.stringResource(android.R.string.cancel, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
        }
    }
}
