package app.coupon.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import li.yapp.sdk.R;


/**
 * Details button label: mycoupon_button_details at size 13 in coupon_default_text_color, with the
 * weight FontWeight.Companion.getBold() that the card also uses for its title and label.
 */
public final class DetailsButtonText implements Function3 {
    public static final DetailsButtonText INSTANCE = new DetailsButtonText();

    @Override
    public final Object invoke(Object $this$Button, Object p1, Object p2) {
        RowScope rowScope = (RowScope) $this$Button;
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Mask 81 must give exactly 16 (for example, flags 48) before getSkipping() can skip drawing.
        if ((intValue & 81) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        long textSize = TextUnitKt.getSp(13);
        CouponCompose.Text(StringResources_androidKt.stringResource(R.string.mycoupon_button_details, composer, 0), null, ColorResources_androidKt.colorResource(R.color.coupon_default_text_color, composer, 0), textSize, null, FontWeight.Companion.getBold(), null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        return Unit.INSTANCE;
    }
}
