// Stand-in (stubs/) for the shortened Compose statics: y = ReusableComposeNode's Updater.set, r = currentCompositeKeyHash.
package B0;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import app.coupon.compose.CouponCompose;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    public static void y(Composer composer, Function2 setter, Object value) {
        CouponCompose.update(composer, setter, value);
    }

    public static int r(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }
}
