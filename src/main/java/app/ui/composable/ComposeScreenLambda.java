/*
 * Supplies the Compose UI body for a range of screens, popups and list items through a single
 * Function2 that the Compose runtime calls with a Composer and a changed-flags number. The
 * constructor stores an integer selector and one captured object. Each call to invoke switches on
 * the selector, casts the captured object to the type that branch expects, and then either emits
 * UI or skips its group. Some branches hand off to themed screen content, some draw close buttons
 * wired to a dismiss handler, and some build Column or Box layout nodes directly through the
 * composer's node API.
 */
package app.ui.composable;

import android.view.View;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontStyle;

import app.atom.AtomFragmentContent;
import app.atom.ViewAttachEffect;
import app.compose.NodeUpdates;
import app.coupon.CouponDetailContent;
import app.coupon.CouponInUseContent;
import app.dialog.DismissPopupDialog;
import app.flow.MoreItemsAction;
import app.form.CloseFormInputPager;
import app.form.CloseFormList;
import app.telretor.DismissTelreTorDialog;
import app.healthcare.HealthConnectContent;
import app.redirect.RedirectContent;
import app.state.ComposeStateKt;

import notification.view.NotificationDialogClose;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.domain.util.Sp;
import li.yapp.sdk.core.presentation.view.YLMoreFragment;
import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel;
import li.yapp.sdk.features.atom.domain.entity.appearance.Font;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.FontExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;
import li.yapp.sdk.features.coupon2.presentation.view.CouponDetailFragment;
import li.yapp.sdk.features.coupon2.presentation.view.CouponInUseFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment;
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog;
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment;
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment;
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment;

/* Composable content of several screens; lambdaId selects which one runs. */
public final class ComposeScreenLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 through 15 have their own case, and any other value
     * runs the default branch, which draws the notification-dialog close button.
     */
    public final int lambdaId;
    /**
     * The single object each branch reads. Its runtime type must match the branch chosen by
     * lambdaId, such as an AtomFragment for 1 or a Font for 4, or the cast in that branch throws
     * ClassCastException.
     */
    public final Object captured;

    /**
     * The captured object comes first and the selector second, which is the reverse of the field
     * order above.
     */
    public ComposeScreenLambda(Object obj, int i) {
        this.lambdaId = i;
        this.captured = obj;
    }

    /**
     * The composer must be a Composer and the second argument a Number holding the changed
     * flags. Other types fail the casts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // Each branch skips to the group end when nothing changed and the composer is skipping.
        switch (this.lambdaId) {
            case 0:
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    throw null;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                // Masking with 11 (binary 1011) keeps bits 0, 1 and 3. The branch skips only when
                // the result is exactly 2 and the composer reports skipping. For example, flags 2
                // give 2 & 11 = 2, which may skip, while flags 3 give 3 and flags 10 give 10,
                // which both always compose.
                if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
                    AtomFragment fragment = (AtomFragment) this.captured;
                    // The view model's view-hierarchy flow is collected with a null initial value,
                    // so the first frame can drive the transition with a null blueprint. The
                    // "AtomFragment.Cross-fade" transition is keyed on whichever blueprint is
                    // current.
                    Transition transition = TransitionKt.updateTransition((ViewBlueprint) ComposeStateKt.collectStateFlowAsState(fragment.getViewModel().getViewHierarchy(), null, composer, 8, 7).getValue(), "AtomFragment.Cross-fade", composer, 48, 0);
                    ProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
                    Composer composerImpl1 = composer;
                    // Reads the Android View hosting this composition from the LocalView
                    // composition local, so the effect below is tied to that exact view.
                    View view = (View) composerImpl1.consume(localView);
                    // The effect is keyed on the view, so it restarts only when a different host
                    // view is consumed, not on every recomposition.
                    ComposeSupport.launchedEffect(composerImpl1, new ViewAttachEffect(view, null), view);
                    // The theme wraps content that receives both the transition and the fragment.
                    // The fixed key passed to rememberComposableLambda identifies this remembered
                    // lambda across recompositions and must stay stable.
                    YappliThemeKt.YappliTheme(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-832268202, true, new AtomFragmentContent(0, transition, fragment), composerImpl1, 54), composerImpl1, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
                    // A full-screen close button whose click handler is built from the captured
                    // form input pager fragment. The trailing 2 is a tag passed to that handler's
                    // constructor.
                    CloseButtonKt.FullscreenCloseButton(ComposeSupport.clickable(Modifier.Companion, false, null, new CloseFormInputPager((Form2InputPagerFragment) this.captured, 2), 7), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
                    // Same layout as case 2, but the handler receives a form list fragment and tag
                    // 3.
                    CloseButtonKt.FullscreenCloseButton(ComposeSupport.clickable(Modifier.Companion, false, null, new CloseFormList((Form2ListFragment) this.captured, 3), 7), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
                    // Chains width then height fill at fraction 1.0, so the text takes all of the
                    // incoming constraints.
                    Modifier modifierFillMaxSize = SizeKt.fillMaxSize(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f);
                    Font font = (Font) this.captured;
                    // Draws a single zero-width space, which shows no glyph. The text's size comes
                    // from the captured font's size converted through Sp, and its style and weight
                    // come from the same font.
                    ComposeSupport.text("\u200b", modifierFillMaxSize, Sp.getComposeSp_XSAIIZE(font.getSize_Y_1eIUA()), FontExtKt.getFontStyle(font), FontExtKt.getFontWeight(font), composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
                    Modifier modifierFillMaxSize2 = SizeKt.fillMaxSize(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f);
                    TextItemAViewBlueprint textItemAViewBlueprint = (TextItemAViewBlueprint) this.captured;
                    // The text fills its parent, is inset by the blueprint's text-view margin, and
                    // takes its look from the blueprint's text appearance.
                    AtomTextKt.AtomText(ModifierExtKt.padding(modifierFillMaxSize2, textItemAViewBlueprint.getTextViewMargin()), textItemAViewBlueprint.getTextAppearance(), textItemAViewBlueprint.getText(), composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifierFillMaxSize3 = SizeKt.fillMaxSize(SizeKt.fillMaxWidth(companion, 1.0f), 1.0f);
                    // A Column policy with top arrangement and start alignment, so the two texts
                    // below stack from the top-left.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The key hash, the composition locals and the materialized modifier are all
                    // read before the node starts, because the updates below push them onto that
                    // node.
                    int compositeKeyHash = ComposeSupport.currentCompositeKeyHash(composer);
                    Composer composerImpl = composer;
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierFillMaxSize3);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // Starts a reusable layout node. On first insertion a new ComposeUiNode is
                    // created from the constructor; on recomposition the existing node is reused
                    // instead.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each updateNode call pushes one property onto the current node: first the
                    // measure policy, then the resolved locals, and later the modifier.
                    ComposeSupport.updateNode(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
                    ComposeSupport.updateNode(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when the node is new or the remembered hash
                    // differs. For example, an unchanged hash on recomposition skips the write.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        NodeUpdates.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    // The modifier is applied after the key hash, following the same order as the
                    // other node-building branches.
                    ComposeSupport.updateNode(composer, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
                    Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    VerticalItemDViewBlueprint verticalItemDViewBlueprint = (VerticalItemDViewBlueprint) this.captured;
                    // Children emitted between the node updates and endNode become the column's
                    // children in call order: first text 1, then text 2, each at full width with
                    // its own margin.
                    AtomTextKt.AtomText(ModifierExtKt.padding(modifierFillMaxWidth, verticalItemDViewBlueprint.getTextView1Margin()), verticalItemDViewBlueprint.getText1Appearance(), verticalItemDViewBlueprint.getText1(), composer, 0, 0);
                    AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.fillMaxWidth(companion, 1.0f), verticalItemDViewBlueprint.getTextView2Margin()), verticalItemDViewBlueprint.getText2Appearance(), verticalItemDViewBlueprint.getText2(), composer, 0, 0);
                    // Closes the node opened by startReusableNode. Without this call, later
                    // emissions would land inside the column.
                    composerImpl.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
                    Modifier.Companion companion2 = Modifier.Companion;
                    // Builds the same Column node as case 6, but for a blueprint with three text
                    // slots.
                    Modifier modifierFillMaxSize5 = SizeKt.fillMaxSize(SizeKt.fillMaxWidth(companion2, 1.0f), 1.0f);
                    MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash2 = ComposeSupport.currentCompositeKeyHash(composer);
                    Composer composerImpl2 = composer;
                    CompositionLocalMap localMap2 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierFillMaxSize5);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(constructor2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeSupport.updateNode(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy2);
                    ComposeSupport.updateNode(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                        NodeUpdates.applyCompositeKeyHash(compositeKeyHash2, composerImpl2, compositeKeyHash2, setCompositeKeyHash2);
                    }
                    ComposeSupport.updateNode(composer, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize2);
                    Modifier modifierFillMaxWidth2 = SizeKt.fillMaxWidth(companion2, 1.0f);
                    VerticalItemEViewBlueprint verticalItemEViewBlueprint = (VerticalItemEViewBlueprint) this.captured;
                    // The three texts are emitted in order 1, 2, 3, each padded by its own margin
                    // and styled by its own appearance.
                    AtomTextKt.AtomText(ModifierExtKt.padding(modifierFillMaxWidth2, verticalItemEViewBlueprint.getTextView1Margin()), verticalItemEViewBlueprint.getText1Appearance(), verticalItemEViewBlueprint.getText1(), composer, 0, 0);
                    AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.fillMaxWidth(companion2, 1.0f), verticalItemEViewBlueprint.getTextView2Margin()), verticalItemEViewBlueprint.getText2Appearance(), verticalItemEViewBlueprint.getText2(), composer, 0, 0);
                    AtomTextKt.AtomText(ModifierExtKt.padding(SizeKt.fillMaxWidth(companion2, 1.0f), verticalItemEViewBlueprint.getTextView3Margin()), verticalItemEViewBlueprint.getText3Appearance(), verticalItemEViewBlueprint.getText3(), composer, 0, 0);
                    // Ends the column node started for this branch.
                    composerImpl2.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
                    // Wraps the redirect fragment's content in the app theme, using its own fixed
                    // remembered-lambda key.
                    YappliThemeKt.YappliTheme(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1626699309, true, new RedirectContent((YLRedirectFragment) this.captured), composer, 54), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
                    // The item flow is collected with an empty list as its initial value, so
                    // MoreList renders no rows until the flow emits. The item action handler is
                    // built from the same view model, with tag 2.
                    MoreScreenKt.MoreList(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), (List) ComposeStateKt.collectAsState(((YLMoreViewModel) this.captured).getItems(), EmptyList.INSTANCE, composer).getValue(), new MoreItemsAction((YLMoreViewModel) this.captured, 2), composer, 70);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
                    // A popup-style close button whose click handler is built from the captured
                    // telephone-related dialog, with tag 1.
                    CloseButtonKt.PopupCloseButton(ComposeSupport.clickable(Modifier.Companion, false, null, new DismissTelreTorDialog((YLTelreTorDialog) this.captured, 1), 7), composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
                    Modifier.Companion companion3 = Modifier.Companion;
                    // A Box policy aligned top-start, without propagating minimum constraints,
                    // which becomes this node's measure policy.
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash3 = ComposeSupport.currentCompositeKeyHash(composer);
                    Composer composerImpl3 = composer;
                    CompositionLocalMap localMap3 = composerImpl3.getCurrentCompositionLocalMap();
                    // The Box itself carries no modifier beyond the bare companion, so it sizes to
                    // its child.
                    Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composer, companion3);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
                    // Uses the same node sequence as the column branches: start the node, create
                    // or reuse it, update its properties, emit the child, then end the node.
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(constructor3);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeSupport.updateNode(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                    ComposeSupport.updateNode(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap3);
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written only on insertion or when it differs from the remembered
                    // value.
                    if (composerImpl3.getInserting() || !Intrinsics.areEqual(composerImpl3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                        NodeUpdates.applyCompositeKeyHash(compositeKeyHash3, composerImpl3, compositeKeyHash3, setCompositeKeyHash3);
                    }
                    ComposeSupport.updateNode(composer, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize3);
                    // The close button is centered horizontally by wrapContentWidth inside the
                    // top-start Box. Its click handler is built from the captured popup dialog,
                    // with tag 1.
                    CloseButtonKt.PopupCloseButton(ComposeSupport.clickable(SizeKt.wrapContentWidth(companion3, Alignment.Companion.getCenterHorizontally(), false), false, null, new DismissPopupDialog((FragmentPopupDialog) this.captured, 1), 7), composer, 0, 0);
                    // Closes the Box node so the button is its only child.
                    composerImpl3.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
                    // Wraps the health-connect fragment's content in the app theme, under its own
                    // stable lambda key.
                    YappliThemeKt.YappliTheme(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1548084512, true, new HealthConnectContent((HealthConnectFragment) this.captured), composer, 54), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
                    // The view model is read from the captured more-screen fragment through its
                    // accessor and handed to MoreScreen, which builds the whole screen from it.
                    MoreScreenKt.MoreScreen(YLMoreFragment._access$getViewModel((YLMoreFragment) this.captured), composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
                    // Wraps the coupon-detail fragment's content in the app theme, with its own
                    // fixed key.
                    YappliThemeKt.YappliTheme(null, (Function2) ComposableLambdaKt.rememberComposableLambda(2056372991, true, new CouponDetailContent((CouponDetailFragment) this.captured), composer, 54), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
                    // Wraps the coupon-in-use fragment's content in the app theme, with a separate
                    // fixed key.
                    YappliThemeKt.YappliTheme(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1675982551, true, new CouponInUseContent((CouponInUseFragment) this.captured), composer, 54), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for every selector outside 0 to 15. The captured object must be a
                // notification dialog fragment, or the cast throws.
                if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
                    // A popup close button whose click handler is built from the notification
                    // dialog fragment, with tag 4.
                    CloseButtonKt.PopupCloseButton(ComposeSupport.clickable(Modifier.Companion, false, null, new NotificationDialogClose((YLNotificationDialogFragment) this.captured, 4), 7), composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
