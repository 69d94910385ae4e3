/*
 * Draws a cancellation-confirmation dialog in Compose from one class that serves as two composable
 * lambdas, chosen by caseId. Case 0 draws a rounded card and passes a remembered lambda of this
 * class with caseId 1 as the card's content. Any other id draws that content: a column with an
 * inner surface box holding the title and image, then the subtitle, a "Continue my plan" button
 * and a clickable "Cancel plan" text. Text comes from the dialog state, and the two actions come
 * from the constructor.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmationScreenContent implements Function2 {
    public final int caseId;
    public final CancelConfirmationDialogState state;
    public final Function0 onContinueClick;
    public final DeferredActionRunner onCancelClick;

    public ConfirmationScreenContent(CancelConfirmationDialogState dialogState, Function0 continueAction, DeferredActionRunner cancelRunner, int id) {
        this.caseId = id;
        this.state = dialogState;
        this.onContinueClick = continueAction;
        this.onCancelClick = cancelRunner;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int inputIconId = this.caseId;
        DeferredActionRunner onCancelClick = this.onCancelClick;
        CancelConfirmationDialogState state = this.state;

        switch (inputIconId) {
            case 0: {
                Composer composer = (Composer) o;
                int changedFlags = (Integer) o2;
                // When the low two bits equal 2, the caller reports nothing changed, so the
                // composer may skip the body; shouldExecute combines this with the force bit.
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceBit = changedFlags & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                    Shape cardShape = UiKitBridge.roundedCornerShape(UiKitBridge.sdp(16, 6, composerImpl));
                    // rememberComposableLambda wraps the content with a fixed key, so the same
                    // lambda object is reused across recompositions and only its block is updated.
                    // The block is a new instance with caseId 1, which runs the default branch.
                    ProfileUiBridge.card(cardShape, AppColors.cardColor, UiKitBridge.sdp(8, 6, composerImpl),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-63969621, true, new ConfirmationScreenContent(state, this.onContinueClick, onCancelClick, 1), composerImpl, 54), composerImpl, 0);
                } else {
                    // When skipped, the composer jumps past this group and keeps the UI it emitted
                    // before.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                int changedFlags = (Integer) o2;
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceBit = changedFlags & 1;
                Composer composerImpl = composer;
                // This is decided before any node is emitted, and the applier is read here so that
                // a missing applier is reported before any node starts.
                boolean execute = composerImpl.shouldExecute(shouldRun, forceBit);
                Applier applier = composerImpl.getApplier();
                if (execute) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Alignment.Horizontal mainAlignment = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), mainAlignment, composerImpl, 54);
                    int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                    // One node factory is fetched once and shared by all three layout nodes
                    // emitted below.
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // A null applier means this composer cannot emit layout nodes; invalidApplier
                    // reports that, so no node is started.
                    if (applier == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Each layout node follows the same pattern: start a reusable node, create it
                    // on first composition or reuse the existing one, then set the measure policy,
                    // composition locals, key hash and modifier before emitting children. Every
                    // startReusableNode here is matched by an endNode further down; dropping one
                    // would leave the node tree unbalanced.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    UiKitBridge.setNodeValue(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiKitBridge.setNodeValue(composerImpl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Integer localCompositionTokenHash = currentCompositeKeyHash;
                    UiKitBridge.setNodeValue(composerImpl, localCompositionTokenHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    UiKitBridge.setNodeValue(composerImpl, modifier, ComposeUiNode.Companion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Modifier weightedModifier1 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // The box fills the width and draws the surface colour in a 16 sdp rounded
                    // shape, then pads its content by 16 sdp. Because padding comes after the
                    // background, the background also covers the padded area.
                    Modifier backgroundModifier = UiKitBridge.padding(
                            UiKitBridge.background(weightedModifier1, ThemeColors.surface(composerImpl), UiKitBridge.roundedCornerShape(UiKitBridge.sdp(16, 6, composerImpl))),
                            UiKitBridge.sdp(16, 6, composerImpl));
                    MeasurePolicy measurePolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositionTokenHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    UiKitBridge.setNodeValue(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiKitBridge.setNodeValue(composerImpl, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    UiKitBridge.setNodeValue(composerImpl, compositionTokenHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    UiKitBridge.setNodeValue(composerImpl, modifier3, ComposeUiNode.Companion.getSetModifier());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    Modifier paddingModifier = UiKitBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), UiKitBridge.sdp(8, 6, composerImpl));
                    // The inner column reuses the same horizontal centring as the outer column.
                    MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), mainAlignment, composerImpl, 48);
                    int localCompositionTokenHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composerImpl, paddingModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    UiKitBridge.setNodeValue(composerImpl, innerColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiKitBridge.setNodeValue(composerImpl, currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    UiKitBridge.setNodeValue(composerImpl, localCompositionTokenHash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    UiKitBridge.setNodeValue(composerImpl, modifier4, ComposeUiNode.Companion.getSetModifier());
                    // The title uses titleMedium recoloured to AppColors.textColor, and the same
                    // colour is also passed to styledText.
                    String title = state.getTitle();
                    TextStyle textStyle2 = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getTitleMedium();
                    long textColor = AppColors.textColor;
                    TextStyle titleStyle = ProfileUiBridge.withColor(textStyle2, textColor);
                    ProfileUiBridge.styledText(title, modifierCompanion, textColor, true, 0, titleStyle, composerImpl, 0);
                    SpacerKt.Spacer(UiKitBridge.height(modifierCompanion, UiKitBridge.sdp(12, 6, composerImpl)), composerImpl, 0);
                    String imageUrl = state.getImgUrl();
                    // The image is 160 sdp tall and fills the width; it is loaded from the state's
                    // image URL.
                    Modifier weightedModifier2 = SizeKt.fillMaxWidth(UiKitBridge.height(modifierCompanion, UiKitBridge.sdp(160, 6, composerImpl)), 1.0F);
                    ProfileUiBridge.remoteImage(weightedModifier2, imageUrl, "Confirmation Image", composerImpl, 0);
                    // The first endNode closes the inner column and the second closes the surface
                    // box, so everything below is a child of the outer column.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    SpacerSet spacerSet = SpacerSet.INSTANCE;
                    spacerSet.spacer16Dp(composerImpl, 6);
                    String subtitle = state.getSubtitle();
                    TextStyle subtitleStyle = ProfileUiBridge.withColor(MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getBodyMedium(), textColor);
                    ProfileUiBridge.styledText(subtitle, UiKitBridge.padding(modifierCompanion, UiKitBridge.sdp(16, 6, composerImpl), 0.0F), textColor, true, 2,
                            subtitleStyle, composerImpl, 0);
                    spacerSet.spacer12Dp(composerImpl, 6);
                    Modifier horizontalPadding2 = UiKitBridge.padding(modifierCompanion, UiKitBridge.sdp(16, 6, composerImpl), 0.0F);
                    long buttonColor = ThemeColors.primary(composerImpl);
                    long buttonContentColor = ThemeColors.buttonContentColor;
                    float buttonHeight = UiKitBridge.sdp(40, 6, composerImpl);
                    TextStyle buttonStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getLabelLarge();
                    // The button fills the width left after the padding, takes the theme primary
                    // colour and is 40 sdp high; a click calls onContinueClick directly.
                    ProfileUiBridge.primaryButton("Continue my plan", this.onContinueClick, true, SizeKt.fillMaxWidth(horizontalPadding2, 1.0F), buttonColor, buttonContentColor, buttonHeight, buttonStyle, composerImpl, 0);
                    spacerSet.spacer16Dp(composerImpl, 6);
                    TextStyle textStyleVal3 = ProfileUiBridge.withColor(MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getLabelLarge(), ThemeColors.primary(composerImpl));
                    // onCancelClick is stored in the slot table. It is replaced only when
                    // composer.changed reports a different value or the slot is still empty, so
                    // the clickable modifier gets a stable lambda across recompositions.
                    boolean invalid = composerImpl.changed(onCancelClick);
                    Object currentValue = composerImpl.rememberedValue();
                    remember: {
                        if (!invalid) {
                            if (currentValue != Composer.Companion.getEmpty()) {
                                break remember;
                            }
                        }
                        currentValue = onCancelClick;
                        composerImpl.updateRememberedValue(currentValue);
                    }
                    // The cancel text uses labelLarge in the primary colour and becomes clickable
                    // through HomeBridge.clickable with the remembered action.
                    ProfileUiBridge.styledText("Cancel plan", HomeBridge.clickable(modifierCompanion, (Function0) currentValue), ThemeColors.primary(composerImpl), false, 0,
                            textStyleVal3, composerImpl, 6);
                    spacerSet.spacer16Dp(composerImpl, 6);
                    // Closes the outer column opened at the start of this branch.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
