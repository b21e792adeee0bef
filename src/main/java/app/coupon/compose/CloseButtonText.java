package app.coupon.compose;

import V6.q0_2;

import i0.i0_2;

import li.yapp.sdk.R;

import z0.D2_2;

/**
 * Text of the close text button, taken from R.string.close with default styling.
 */
public final class CloseButtonText implements Ya.o_2 {
    public static final CloseButtonText INSTANCE = new CloseButtonText();

    @Override
    public final Object invoke(Object $this$TextButton, Object p1, Object p2) {
        i0_2 rowScope = (i0_2) $this$TextButton;
        B0.m_2 composer = (B0.m_2) p1;
        int intValue = ((Number) p2).intValue();
        Za.l_2.e(rowScope, "$this$TextButton");
        // Mask 81 must give exactly 16 (flags 16 or 48, not 17) for y() to skip drawing.
        if ((intValue & 81) == 16) {
            B0.t_2 composerImpl = (B0.t_2) composer;
            if (composerImpl.y()) {
                composerImpl.Q();
                return Ja.r_2.a;
            }
        }
        D2_2.b(q0_2.b(composer, R.string.close), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Ja.r_2.a;
    }
}
