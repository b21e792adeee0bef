/*
 * Builds one coupon card in Jetpack Compose by emitting layout nodes directly into a Composer. An
 * outer full-width column holds the image, then an inner padded column with the optional title and
 * a row pairing the label box with the expiration text. Next come a divider row of two notch
 * spacers around a dashed line, then a row with the details and use buttons. Each node is opened
 * with startReusableNode, configured through the ComposeUiNode setters, filled with children and
 * closed with endNode, so openings and closings must stay balanced and nested.
 */
package app.coupon.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.compose.NodeUpdates;

import android.net.Uri;


import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.util.HapticFeedbackPerformer;
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.DisplayTextKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.PreviewImagePainterKt;


/**
 * Coupon card content: image, title, label and expiration, a ticket-style divider and the two action buttons.
 */
public final class CouponItemContent implements Function2 {
    /**
     * Runs through HapticFeedbackAction when the use button fires; this class never invokes it
     * itself.
     */
    public final Function0 onAction;
    /**
     * Handed to HapticFeedbackAction together with onAction for the use button.
     */
    public final HapticFeedbackPerformer hapticFeedbackPerformer;
    /**
     * Passed unchanged as the onClick of the details Button.
     */
    public final Function0 onClick;
    /**
     * Source of the image URL, title, appearance colours and expiration drawn on the card. It is
     * also passed to CouponButton.
     */
    public final ListCoupon coupon;
    /**
     * Shown in the label box. It comes from the caller, not from the coupon.
     */
    public final String label;

    /**
     * Stores the arguments as given. A null coupon is accepted here but fails in invoke at its
     * first read, getImgUrl().
     */
    public CouponItemContent(ListCoupon coupon, String labelText, Function0 onClick, HapticFeedbackPerformer hapticFeedbackPerformer, Function0 onAction) {
        this.coupon = coupon;
        this.label = labelText;
        this.onClick = onClick;
        this.hapticFeedbackPerformer = hapticFeedbackPerformer;
        this.onAction = onAction;
    }

    /**
     * o is the Composer and o2 boxes the int flags. Each call re-emits the whole card unless the
     * skip check ends it.
     */
    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Mask 11 keeps bits 0, 1 and 3. Only a result of exactly 2 (flags 2 or 6, not 3) lets getSkipping()
        // end the call before anything below runs.
        if ((((Number) o2).intValue() & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        final ListCoupon coupon = this.coupon;
        Modifier.Companion modifier = Modifier.Companion;
        // The outer column spans the full width. The image, the padded block, the divider row and
        // the button row are its children.
        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
        // Each node gathers four inputs before it opens: a measure policy, the value from
        // B0.b_2.r, the current composition locals and its modifier materialized against this
        // composer.
        int compositeKeyHash = B0.b_2.r(composer);
        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
        Modifier materialize = ComposedModifierKt.materializeModifier(composer, fillWidth);
        // This one constructor is reused for every node in the card, since each is a
        // ComposeUiNode.
        Function0 createNode = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        // During insertion a node is created; on recomposition the node already at this position
        // is reused. That is why the node order must stay the same from call to call, and why the
        // conditional title sits in a replace group.
        if (composer.getInserting()) {
            composer.createNode(createNode);
        } else {
            composer.useNode();
        }
        // The setters are fetched once and reused for every later node, each applied through
        // B0.b_2.y with its value.
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        B0.b_2.y(composer, setMeasurePolicy, columnMeasurePolicy);
        Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        B0.b_2.y(composer, setCompositionLocals, compositionLocals);
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or rememberedValue() holds a different value, so an
        // unchanged hash causes no write.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            NodeUpdates.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        B0.b_2.y(composer, setModifier, materialize);
        Modifier imageModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
        ContentScale contentScale = ContentScale.Companion.getFit();
        // The painter comes from previewImagePainter on the parsed image URL. With fillMaxWidth
        // and ContentScale.Fit, the image keeps its aspect ratio across the card width, and it has
        // no content description.
        ImageKt.Image(PreviewImagePainterKt.previewImagePainter(Uri.parse(coupon.getImgUrl()), composer, 8), null, imageModifier, null, contentScale, 0.0f, null, composer, 25016, 104);
        float padding16 = 16;
        float padding4 = 4;
        // Content of the inner column sits inside this padding; the image above and the divider
        // row below stay outside it.
        Modifier innerPadding = CouponCompose.padding(modifier, padding16, padding16, padding16, padding4);
        MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
        int compositeKeyHash2 = B0.b_2.r(composer);
        CompositionLocalMap compositionLocals2 = composer.getCurrentCompositionLocalMap();
        Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, innerPadding);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(createNode);
        } else {
            composer.useNode();
        }
        B0.b_2.y(composer, setMeasurePolicy, columnMeasurePolicy2);
        B0.b_2.y(composer, setCompositionLocals, compositionLocals2);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
            NodeUpdates.applyCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
        }
        B0.b_2.y(composer, setModifier, materialize2);
        // The group is closed by endReplaceGroup() whether or not a title was drawn.
        composer.startReplaceGroup(296178425);
        // With a null title nothing is drawn and titlePadding goes with it, so the label row moves
        // up to the top of the inner column.
        if (coupon.getTitle() != null) {
            Modifier titlePadding = CouponCompose.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 8, 7);
            String title = coupon.getTitle();
            FontWeight fontWeight2 = FontWeight.Companion.getBold();
            // The title is bold, 18 sp and coloured by the coupon's appearance title colour.
            long titleTextSize = TextUnitKt.getSp(18);
            long titleColor_0d7_KjU = coupon.getAppearance().getTitleColor_0d7_KjU();
            CouponCompose.Text(title, titlePadding, titleColor_0d7_KjU, titleTextSize, null, fontWeight2, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 199728, 3120, 120784);
        }
        composer.endReplaceGroup();
        // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic height,
        // so the label box and the expiration text share one height.
        Modifier rowModifier = IntrinsicKt.height(SizeKt.fillMaxWidth(modifier, 1.0f), IntrinsicSize.Min);
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
        int compositeKeyHash3 = B0.b_2.r(composer);
        CompositionLocalMap compositionLocals3 = composer.getCurrentCompositionLocalMap();
        Modifier materialize4 = ComposedModifierKt.materializeModifier(composer, rowModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(createNode);
        } else {
            composer.useNode();
        }
        B0.b_2.y(composer, setMeasurePolicy, rowMeasurePolicy);
        B0.b_2.y(composer, setCompositionLocals, compositionLocals3);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
            NodeUpdates.applyCompositeKeyHash(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
        }
        B0.b_2.y(composer, setModifier, materialize4);
        // The clip comes before the background in the chain, so the rectangle-shaped background is
        // cut to corners of radius 4. The values 22 and 70 are the bounds passed to heightIn and
        // widthIn.
        Modifier labelShape = ClipKt.clip(CouponCompose.widthIn(CouponCompose.heightIn(CouponCompose.padding(modifier, 0.0f, 0.0f, padding4, 0.0f, 11), 22, 0.0f, 2), 70, 0.0f, 2), CouponCompose.roundedCorner(padding4));
        long labelBackgroundColor_0d7_KjU = coupon.getAppearance().getLabelBackgroundColor_0d7_KjU();
        Shape rectangleShape = RectangleShapeKt.getRectangleShape();
        Modifier backgroundColor = CouponCompose.background(labelShape, labelBackgroundColor_0d7_KjU, rectangleShape);
        // Center alignment keeps the label text in the middle whenever the box is larger than the
        // text.
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        int compositeKeyHash4 = B0.b_2.r(composer);
        CompositionLocalMap compositionLocals4 = composer.getCurrentCompositionLocalMap();
        Modifier materialize6 = ComposedModifierKt.materializeModifier(composer, backgroundColor);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(createNode);
        } else {
            composer.useNode();
        }
        B0.b_2.y(composer, setMeasurePolicy, boxMeasurePolicy);
        B0.b_2.y(composer, setCompositionLocals, compositionLocals4);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash4))) {
            NodeUpdates.applyCompositeKeyHash(compositeKeyHash4, composer, compositeKeyHash4, setCompositeKeyHash);
        }
        B0.b_2.y(composer, setModifier, materialize6);
        // notchWidth (12) is the label's horizontal inset and also the width of both notch cutouts.
        // Changing it moves both.
        float notchWidth = 12;
        Modifier labelPadding = CouponCompose.padding(modifier, notchWidth, 0.0f, notchWidth, 0.0f, 10);
        long sp12 = TextUnitKt.getSp(12);
        FontWeight fontWeight = FontWeight.Companion.getBold();
        long labelTextColor_0d7_KjU = coupon.getAppearance().getLabelTextColor_0d7_KjU();
        // The label text is 12 sp bold, in the appearance's label text colour over the label
        // background set above.
        CouponCompose.Text(this.label, labelPadding, labelTextColor_0d7_KjU, sp12, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
        // Closes the label box. The later endNode() calls close the open nodes in reverse order of
        // opening.
        composer.endNode();
        Modifier expirationPadding = CouponCompose.padding(modifier, padding4, 0.0f, 0.0f, 0.0f, 14);
        // getExpirationDisplayText builds the expiration as an AnnotatedString. It is drawn at 12
        // sp in the highlight colour, reusing the same bold fontWeight as the label.
        AnnotatedString expirationDisplayText = DisplayTextKt.getExpirationDisplayText(coupon.getExpiration(), true, composer, 48);
        long expirationTextSize = TextUnitKt.getSp(12);
        CouponCompose.Text(expirationDisplayText, expirationPadding, coupon.getAppearance().getHighlightTextColor_0d7_KjU(), expirationTextSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 199728, 0, 262096);
        // Closes the row that holds the label and the expiration.
        composer.endNode();
        // Closes the inner padded column, so the divider row below becomes a child of the outer
        // column and spans its full width.
        composer.endNode();
        // Divider row: a 12 by 24 notch spacer, then the dashed divider, then another 12 by 24
        // notch spacer, all centred vertically.
        MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
        int compositeKeyHash5 = B0.b_2.r(composer);
        CompositionLocalMap compositionLocals5 = composer.getCurrentCompositionLocalMap();
        Modifier materialize7 = ComposedModifierKt.materializeModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(createNode);
        } else {
            composer.useNode();
        }
        B0.b_2.y(composer, setMeasurePolicy, rowMeasurePolicy2);
        B0.b_2.y(composer, setCompositionLocals, compositionLocals5);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash5))) {
            NodeUpdates.applyCompositeKeyHash(compositeKeyHash5, composer, compositeKeyHash5, setCompositeKeyHash);
        }
        B0.b_2.y(composer, setModifier, materialize7);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        float notchHeight = 24;
        // The start notch uses TicketShape(TicketSide.RIGHT) and the end notch uses
        // TicketSide.LEFT. Each is clipped first and then filled with coupon_background_color, the
        // same colour the previews put behind the list.
        Modifier rightNotch = ClipKt.clip(CouponCompose.size(modifier, notchWidth, notchHeight), new TicketShape(TicketSide.RIGHT));
        int couponBackgroundColor = R.color.coupon_background_color;
        SpacerKt.Spacer(CouponCompose.background(rightNotch, ColorResources_androidKt.colorResource(couponBackgroundColor, composer, 0), rectangleShape), composer, 0);
        float padding6 = 6;
        // Weight 1 gives the divider all the width left after the two 12-wide notches, minus its
        // own padding. For example, a 360-wide row leaves 360 − 24 = 336 before that padding.
        CouponKt.DashedDivider(CouponCompose.weight(rowScopeInstance, CouponCompose.padding(modifier, padding6, 0.0f, padding6, 0.0f, 10), 1.0f), ColorResources_androidKt.colorResource(couponBackgroundColor, composer, 0), 0.0f, 0.0f, 0.0f, composer, 0, 28);
        SpacerKt.Spacer(CouponCompose.background(ClipKt.clip(CouponCompose.size(modifier, notchWidth, notchHeight), new TicketShape(TicketSide.LEFT)), ColorResources_androidKt.colorResource(couponBackgroundColor, composer, 0), rectangleShape), composer, 0);
        // Closes the divider row; the button row that follows is the outer column's last child.
        composer.endNode();
        // The button row aligns its children to the top and is padded with padding16 and padding6.
        Modifier buttonRowPadding = CouponCompose.padding(modifier, padding16, padding6, padding16, padding16);
        MeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composer, 0);
        int compositeKeyHash6 = B0.b_2.r(composer);
        CompositionLocalMap compositionLocals6 = composer.getCurrentCompositionLocalMap();
        Modifier materialize8 = ComposedModifierKt.materializeModifier(composer, buttonRowPadding);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(createNode);
        } else {
            composer.useNode();
        }
        B0.b_2.y(composer, setMeasurePolicy, rowMeasurePolicy3);
        B0.b_2.y(composer, setCompositionLocals, compositionLocals6);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash6))) {
            NodeUpdates.applyCompositeKeyHash(compositeKeyHash6, composer, compositeKeyHash6, setCompositeKeyHash);
        }
        B0.b_2.y(composer, setModifier, materialize8);
        float padding8 = 8;
        // Weights 0.5 and 0.5 split the button row evenly, for example 320 wide into 160 each.
        // Each half keeps its 8 padding inside its own share.
        Modifier detailsWeight = CouponCompose.weight(rowScopeInstance, CouponCompose.padding(modifier, 0.0f, 0.0f, padding8, 0.0f, 11), 0.5f);
        float buttonHeight = 40;
        // Both buttons receive the same 40 through heightIn, so they line up.
        Modifier detailsModifier = CouponCompose.heightIn(detailsWeight, buttonHeight, 0.0f, 2);
        // The details button uses white colours, a rounded shape of radius 4 and a 1-wide border
        // in coupon_divider_color.
        ButtonColors buttonColors = CouponCompose.buttonColors(CouponCompose.white(), 0L, 0L, composer, 6, 14);
        RoundedCornerShape buttonShape = CouponCompose.roundedCorner(padding4);
        long dividerColor = ColorResources_androidKt.colorResource(R.color.coupon_divider_color, composer, 0);
        BorderStroke border = CouponCompose.border(1, dividerColor);
        Function3 detailsContent = DetailsButtonText.INSTANCE;
        // Calls onClick directly when pressed; its content is DetailsButtonText.
        ButtonKt.Button(this.onClick, detailsModifier, false, null, null, buttonShape, border, buttonColors, null, detailsContent, composer, 805330944, 268);
        Modifier useButtonModifier = CouponCompose.heightIn(CouponCompose.weight(rowScopeInstance, CouponCompose.padding(modifier, padding8, 0.0f, 0.0f, 0.0f, 14), 0.5f), buttonHeight, 0.0f, 2);
        // The use button is a CouponButton given the coupon. Its action is a HapticFeedbackAction
        // built from the performer, onAction and type 1.
        CouponKt.CouponButton(useButtonModifier, coupon, new HapticFeedbackAction(this.hapticFeedbackPerformer, this.onAction, 1), composer, 0, 0);
        // Closes the button row, and the next line closes the outer column opened first, which
        // leaves every startReusableNode matched.
        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
