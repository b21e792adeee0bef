package app.coupon.compose;

import B0.z0_2;

import V6.X6_2;
import V6.Z4_2;
import V6.m0_2;

import android.net.Uri;

import i0.b0_2;
import i0.f0_2;
import i0.h0_2;
import i0.i0_2;
import i0.j0_2;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.util.HapticFeedbackPerformer;
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon;
import li.yapp.sdk.features.coupon2.presentation.view.composable.ComposableSingletons$CouponKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.DisplayTextKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.PreviewImagePainterKt;

import z0.D2_2;
import z0.W_2;
import z0.g0_2;

/**
 * Coupon card content: image, title, label and expiration, a ticket-style divider and the two action buttons.
 */
public final class CouponItemContent implements Ya.n_2 {
    /**
     * Not called directly: it is passed into HapticFeedbackAction for the use button, together
     * with hapticFeedbackPerformer.
     */
    public final Ya.a_2 onAction;
    public final HapticFeedbackPerformer hapticFeedbackPerformer;
    /**
     * Passed unchanged as the click handler of the details button.
     */
    public final Ya.a_2 onClick;
    public final ListCoupon coupon;
    public final String label;

    public CouponItemContent(ListCoupon coupon, String labelText, Ya.a_2 onClick, HapticFeedbackPerformer hapticFeedbackPerformer, Ya.a_2 onAction) {
        this.coupon = coupon;
        this.label = labelText;
        this.onClick = onClick;
        this.hapticFeedbackPerformer = hapticFeedbackPerformer;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        B0.m_2 composer = (B0.m_2) o;
        // Mask 11 keeps bits 0, 1 and 3. Only a result of exactly 2 (flags 2 or 6, not 3) lets y()
        // end the call before anything below runs.
        if ((((Number) o2).intValue() & 11) == 2) {
            B0.t_2 composerImpl = (B0.t_2) composer;
            if (composerImpl.y()) {
                composerImpl.Q();
                return Ja.r_2.a;
            }
        }
        final ListCoupon coupon = this.coupon;
        O0.p_2 modifier = O0.p_2.X;
        O0.s_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
        i0.h_2 verticalArrangement = i0.n_2.c;
        O0.i_2 horizontalAlignment = O0.d_2.m0;
        i0.A_2 columnMeasurePolicy = i0.z_2.a(verticalArrangement, horizontalAlignment, composer, 0);
        int compositeKeyHash = B0.b_2.r(composer);
        B0.t_2 composer2 = (B0.t_2) composer;
        z0_2 compositionLocals = composer2.l();
        O0.s_2 materialize = O0.a_2.d(composer, fillWidth);
        // createNode is read once and reused for all six nodes opened below.
        m1.j.R.getClass();
        m1.z_2 createNode = m1.i_2.b;
        composer2.a0();
        if (composer2.R) {
            composer2.k(createNode);
        } else {
            composer2.k0();
        }
        // Every node follows the same order: measure policy, then composition locals, then key
        // hash, then modifier. Keep that order when adding a node.
        m1.h_2 setMeasurePolicy = m1.i_2.e;
        B0.b_2.y(composer, setMeasurePolicy, columnMeasurePolicy);
        m1.h_2 setCompositionLocals = m1.i_2.d;
        B0.b_2.y(composer, setCompositionLocals, compositionLocals);
        m1.h_2 setCompositeKeyHash = m1.i_2.f;
        // The key hash is written only when R is set or K() holds a different value, so an
        // unchanged hash causes no write.
        if (composer2.R || !Za.l_2.a(composer2.K(), Integer.valueOf(compositeKeyHash))) {
            X5.p_2.q(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
        }
        m1.h_2 setModifier = m1.i_2.c;
        B0.b_2.y(composer, setModifier, materialize);
        O0.s_2 imageModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
        k1.Q_2 contentScale = k1.i_2.c;
        // The image spans the full width. Uri.parse throws on null, so getImgUrl() must return a
        // string.
        W6.K_2.a(PreviewImagePainterKt.previewImagePainter(Uri.parse(coupon.getImgUrl()), composer, 8), null, imageModifier, null, contentScale, 0.0f, null, composer, 25016, 104);
        float padding16 = 16;
        float padding4 = 4;
        // Padding 16, 16, 16 and 4 gives this column a 4 gap at the bottom and 16 on the other
        // sides.
        O0.s_2 paddingFromBaseline = androidx.compose.foundation.layout.a_2.o(modifier, padding16, padding16, padding16, padding4);
        i0.A_2 columnMeasurePolicy2 = i0.z_2.a(verticalArrangement, horizontalAlignment, composer, 0);
        int compositeKeyHash2 = B0.b_2.r(composer);
        z0_2 compositionLocals2 = composer2.l();
        O0.s_2 materialize2 = O0.a_2.d(composer, paddingFromBaseline);
        composer2.a0();
        if (composer2.R) {
            composer2.k(createNode);
        } else {
            composer2.k0();
        }
        B0.b_2.y(composer, setMeasurePolicy, columnMeasurePolicy2);
        B0.b_2.y(composer, setCompositionLocals, compositionLocals2);
        if (composer2.R || !Za.l_2.a(composer2.K(), Integer.valueOf(compositeKeyHash2))) {
            X5.p_2.q(compositeKeyHash2, composer2, compositeKeyHash2, setCompositeKeyHash);
        }
        B0.b_2.y(composer, setModifier, materialize2);
        // The group is closed by p(false) whether or not a title was drawn.
        composer2.W(296178425);
        // A null title draws nothing, so its 8 of bottom padding disappears as well.
        if (coupon.getTitle() != null) {
            O0.s_2 padding2 = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 8, 7);
            String title = coupon.getTitle();
            B1.n_2 fontWeight2 = B1.n_2.Z;
            long sp3 = Z4_2.d(18);
            long titleColor_0d7_KjU = coupon.getAppearance().getTitleColor_0d7_KjU();
            D2_2.b(title, padding2, titleColor_0d7_KjU, sp3, null, fontWeight2, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 199728, 3120, 120784);
        }
        composer2.p(false);
        O0.s_2 rowModifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f));
        O0.j verticalAlignment = O0.d_2.k0;
        i0.f_2 horizontalArrangement = i0.n_2.a;
        h0_2 rowMeasurePolicy = f0_2.a(horizontalArrangement, verticalAlignment, composer, 48);
        int compositeKeyHash3 = B0.b_2.r(composer);
        z0_2 compositionLocals3 = composer2.l();
        O0.s_2 materialize4 = O0.a_2.d(composer, rowModifier);
        composer2.a0();
        if (composer2.R) {
            composer2.k(createNode);
        } else {
            composer2.k0();
        }
        B0.b_2.y(composer, setMeasurePolicy, rowMeasurePolicy);
        B0.b_2.y(composer, setCompositionLocals, compositionLocals3);
        if (composer2.R || !Za.l_2.a(composer2.K(), Integer.valueOf(compositeKeyHash3))) {
            X5.p_2.q(compositeKeyHash3, composer2, compositeKeyHash3, setCompositeKeyHash);
        }
        B0.b_2.y(composer, setModifier, materialize4);
        // Label box built from 4 of end padding, the sizes 22 and 70, and a shape with radius 4,
        // with the label background applied on top.
        O0.s_2 labelShape = X6_2.a(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, padding4, 0.0f, 11), 22, 0.0f, 2), 70, 0.0f, 2), q0.e_2.a(padding4));
        long labelBackgroundColor_0d7_KjU = coupon.getAppearance().getLabelBackgroundColor_0d7_KjU();
        ih.e_2 rectangleShape = V0.G_2.a;
        O0.s_2 backgroundColor = androidx.compose.foundation.a_2.b(labelShape, labelBackgroundColor_0d7_KjU, rectangleShape);
        k1.L_2 boxMeasurePolicy = i0.s_2.d(O0.d_2.e0, false);
        int compositeKeyHash4 = B0.b_2.r(composer);
        z0_2 compositionLocals4 = composer2.l();
        O0.s_2 materialize6 = O0.a_2.d(composer, backgroundColor);
        composer2.a0();
        if (composer2.R) {
            composer2.k(createNode);
        } else {
            composer2.k0();
        }
        B0.b_2.y(composer, setMeasurePolicy, boxMeasurePolicy);
        B0.b_2.y(composer, setCompositionLocals, compositionLocals4);
        if (composer2.R || !Za.l_2.a(composer2.K(), Integer.valueOf(compositeKeyHash4))) {
            X5.p_2.q(compositeKeyHash4, composer2, compositeKeyHash4, setCompositeKeyHash);
        }
        B0.b_2.y(composer, setModifier, materialize6);
        // f (12) is the label's horizontal inset and also the width of both notch cutouts.
        // Changing it moves both.
        float f = (float) 12;
        O0.s_2 labelPadding = androidx.compose.foundation.layout.a_2.p(modifier, f, 0.0f, f, 0.0f, 10);
        long sp12 = Z4_2.d(12);
        B1.n_2 fontWeight = B1.n_2.Z;
        long labelTextColor_0d7_KjU = coupon.getAppearance().getLabelTextColor_0d7_KjU();
        D2_2.b(this.label, labelPadding, labelTextColor_0d7_KjU, sp12, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
        // Closes the label box. The later p(true) calls close the open nodes in reverse order of
        // opening.
        composer2.p(true);
        O0.s_2 expirationPadding = androidx.compose.foundation.layout.a_2.p(modifier, padding4, 0.0f, 0.0f, 0.0f, 14);
        x1.g_2 expirationDisplayText = DisplayTextKt.getExpirationDisplayText(coupon.getExpiration(), true, composer, 48);
        long expirationTextSize = Z4_2.d(12);
        D2_2.c(expirationDisplayText, expirationPadding, coupon.getAppearance().getHighlightTextColor_0d7_KjU(), expirationTextSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 199728, 0, 262096);
        // Closes the label row, then the padded inner column.
        composer2.p(true);
        composer2.p(true);
        h0_2 rowMeasurePolicy2 = f0_2.a(horizontalArrangement, verticalAlignment, composer, 48);
        int compositeKeyHash5 = B0.b_2.r(composer);
        z0_2 compositionLocals5 = composer2.l();
        O0.s_2 materialize7 = O0.a_2.d(composer, modifier);
        composer2.a0();
        if (composer2.R) {
            composer2.k(createNode);
        } else {
            composer2.k0();
        }
        B0.b_2.y(composer, setMeasurePolicy, rowMeasurePolicy2);
        B0.b_2.y(composer, setCompositionLocals, compositionLocals5);
        if (composer2.R || !Za.l_2.a(composer2.K(), Integer.valueOf(compositeKeyHash5))) {
            X5.p_2.q(compositeKeyHash5, composer2, compositeKeyHash5, setCompositeKeyHash);
        }
        B0.b_2.y(composer, setModifier, materialize7);
        j0_2 rowScopeInstance = j0_2.a;
        float f3 = (float) 24;
        // The first cutout uses TicketSide.RIGHT and the last uses TicketSide.LEFT. Both are 12 by
        // 24 and filled with coupon_background_color.
        O0.s_2 rightNotch = X6_2.a(androidx.compose.foundation.layout.c_2.l(modifier, f, f3), new com.bumptech.glide.d_2(TicketSide.RIGHT, 25));
        int couponBackgroundColor = R.color.coupon_background_color;
        i0.g_2.b(composer, androidx.compose.foundation.a_2.b(rightNotch, m0_2.b(composer, couponBackgroundColor), rectangleShape));
        float padding6 = 6;
        // Weight 1 gives the dashed line whatever width the cutouts leave, minus 6 on each side.
        // For a 320-wide row: 320 − 2×12 − 2×6 = 284.
        CouponKt._access$DashedDivider_3MZ6nm0(i0_2.a(rowScopeInstance, androidx.compose.foundation.layout.a_2.p(modifier, padding6, 0.0f, padding6, 0.0f, 10), 1.0f), m0_2.b(composer, couponBackgroundColor), 0.0f, 0.0f, 0.0f, composer, 0, 28);
        i0.g_2.b(composer, androidx.compose.foundation.a_2.b(X6_2.a(androidx.compose.foundation.layout.c_2.l(modifier, f, f3), new com.bumptech.glide.d_2(TicketSide.LEFT, 25)), m0_2.b(composer, couponBackgroundColor), rectangleShape));
        composer2.p(true);
        // Button row padding: 6 on top, 16 on the other sides.
        O0.s_2 buttonRowPadding = androidx.compose.foundation.layout.a_2.o(modifier, padding16, padding6, padding16, padding16);
        h0_2 rowMeasurePolicy3 = f0_2.a(horizontalArrangement, O0.d_2.j0, composer, 0);
        int compositeKeyHash6 = B0.b_2.r(composer);
        z0_2 compositionLocals6 = composer2.l();
        O0.s_2 m16 = O0.a_2.d(composer, buttonRowPadding);
        composer2.a0();
        if (composer2.R) {
            composer2.k(createNode);
        } else {
            composer2.k0();
        }
        B0.b_2.y(composer, setMeasurePolicy, rowMeasurePolicy3);
        B0.b_2.y(composer, setCompositionLocals, compositionLocals6);
        if (composer2.R || !Za.l_2.a(composer2.K(), Integer.valueOf(compositeKeyHash6))) {
            X5.p_2.q(compositeKeyHash6, composer2, compositeKeyHash6, setCompositeKeyHash);
        }
        B0.b_2.y(composer, setModifier, m16);
        float padding8 = 8;
        // Each button has weight 0.5 and 8 of inner padding, so the two split the row evenly with
        // a 16 gap. In a 288 row, each slot is 144 and each button 136.
        O0.s_2 detailsWeight = i0_2.a(rowScopeInstance, androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, padding8, 0.0f, 11), 0.5f);
        float buttonHeight = 40;
        // Both buttons are 40 high.
        O0.s_2 detailsModifier = androidx.compose.foundation.layout.c_2.f(detailsWeight, buttonHeight, 0.0f, 2);
        b0_2 contentPadding = z0.I_2.a;
        W_2 buttonColors = z0.I_2.a(V0.q_2.g, 0L, 0L, composer, 6, 14);
        q0.d_2 buttonShape = q0.e_2.a(padding4);
        long dividerColor = m0_2.b(composer, R.color.coupon_divider_color);
        // Details button border is 1 wide in coupon_divider_color.
        a0.y border = new a0.y(1, new V0.M_2(dividerColor));
        Ya.o_2 detailsContent = ComposableSingletons$CouponKt.INSTANCE.getLambda_1$YappliSDK_release();
        g0_2.c(this.onClick, detailsModifier, false, null, null, buttonShape, border, buttonColors, null, detailsContent, composer, 805330944, 268);
        O0.s_2 requiredWidth = androidx.compose.foundation.layout.c_2.f(i0_2.a(rowScopeInstance, androidx.compose.foundation.layout.a_2.p(modifier, padding8, 0.0f, 0.0f, 0.0f, 14), 0.5f), buttonHeight, 0.0f, 2);
        int i = 1;
        ListCoupon listCoupon = coupon;
        // The use button wraps onAction in HapticFeedbackAction, variant 1.
        CouponKt.CouponButton(requiredWidth, listCoupon, new HapticFeedbackAction(this.hapticFeedbackPerformer, this.onAction, i), composer, 0, 0);
        // Closes the button row, then the outer column.
        composer2.p(true);
        composer2.p(true);
        return Ja.r_2.a;
    }
}
