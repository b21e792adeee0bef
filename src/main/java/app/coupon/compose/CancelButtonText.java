package app.coupon.compose;

import V6.q0_2;

import i0.i0_2;

import z0.D2_2;

/**
 * Both instances draw the same android.R.string.cancel text. variant only selects a branch, and
 * any value other than 0 takes the default branch.
 */
public final class CancelButtonText implements Ya.o_2 {
    public static final CancelButtonText PRIMARY = new CancelButtonText(0);
    public static final CancelButtonText SECONDARY = new CancelButtonText(1);
    public final int variant;

    public CancelButtonText(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object $this$TextButton, Object p1, Object p2) {
        switch (variant) {
            case 0: {
                i0_2 rowScope = (i0_2) $this$TextButton;
                B0.m_2 composer = (B0.m_2) p1;
                int intValue = ((Number) p2).intValue();
                Za.l_2.e(rowScope, "$this$TextButton");
                // When flags masked by 81 equal 16 and y() is true, Q() runs and no text is drawn.
                if ((intValue & 81) == 16) {
                    B0.t_2 composerImpl = (B0.t_2) composer;
                    if (composerImpl.y()) {
                        composerImpl.Q();
                        return Ja.r_2.a;
                    }
                }
                D2_2.b(q0_2.b(composer, android.R.string.cancel), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Ja.r_2.a;
            }
            default: {
                i0_2 rowScope = (i0_2) $this$TextButton;
                B0.m_2 composer = (B0.m_2) p1;
                int intValue = ((Number) p2).intValue();
                Za.l_2.e(rowScope, "$this$TextButton");
                // Same skip rule as the first branch: mask 81 must give exactly 16.
                if ((intValue & 81) == 16) {
                    B0.t_2 composerImpl = (B0.t_2) composer;
                    if (composerImpl.y()) {
                        composerImpl.Q();
                        return Ja.r_2.a;
                    }
                }
                D2_2.b(q0_2.b(composer, android.R.string.cancel), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Ja.r_2.a;
            }
        }
    }
}
