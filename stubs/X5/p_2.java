// Stand-in (stubs/) for the shortened outline of Updater.set(Int) that writes a node's composite key hash.
package X5;

import androidx.compose.runtime.Composer;
import app.coupon.compose.CouponCompose;
import kotlin.jvm.functions.Function2;

public final class p_2 {
    public static void q(int hash, Composer composer, int remembered, Function2 setter) {
        CouponCompose.applyKeyHash(hash, composer, remembered, setter);
    }
}
