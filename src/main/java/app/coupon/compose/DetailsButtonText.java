package app.coupon.compose;

import V6.Z4_2;
import V6.m0_2;
import V6.q0_2;

import i0.i0_2;

import li.yapp.sdk.R;

import z0.D2_2;

/**
 * Details button label: mycoupon_button_details at size 13 in coupon_default_text_color, with the
 * weight B1.n_2.Z that the card also uses for its title and label.
 */
public final class DetailsButtonText implements Ya.o_2 {
    public static final DetailsButtonText INSTANCE = new DetailsButtonText();

    @Override
    public final Object invoke(Object $this$Button, Object p1, Object p2) {
        i0_2 rowScope = (i0_2) $this$Button;
        B0.m_2 composer = (B0.m_2) p1;
        int intValue = ((Number) p2).intValue();
        Za.l_2.e(rowScope, "$this$Button");
        // Mask 81 must give exactly 16 (for example, flags 48) before y() can skip drawing.
        if ((intValue & 81) == 16) {
            B0.t_2 composerImpl = (B0.t_2) composer;
            if (composerImpl.y()) {
                composerImpl.Q();
                return Ja.r_2.a;
            }
        }
        int i3 = R.string.mycoupon_button_details;
        long sp3 = Z4_2.d(13);
        int i4 = R.color.coupon_default_text_color;
        D2_2.b(q0_2.b(composer, i3), null, m0_2.b(composer, i4), sp3, null, B1.n_2.Z, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        return Ja.r_2.a;
    }
}
