// Stand-in (stubs/) for the shortened Modifier.background(color, shape) (mangled name in foundation).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.coupon.compose.CouponCompose;

public final class a_2 {
    public static Modifier b(Modifier modifier, long color, Shape shape) {
        return CouponCompose.background(modifier, color, shape);
    }
}
