/*
 * Renders a dialog card as a Compose function of (Composer, changed flags), emitting layout nodes
 * by hand. The card is a full-width box with a rounded border over backgroundColor. Inside it, a
 * column holds a header box (an optional centred icon overlapped by a top-end close icon), a
 * title, a message and a row of up to two weighted pill buttons. Each node is opened with
 * startReusableNode and closed with endNode, so the nesting follows the order of those calls.
 * Button clicks go through remembered DialogButtonClick handlers that also receive onCloseClick.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Every field is fixed at construction. A null icon, primaryText or secondaryText leaves the
 * matching element out of the dialog.
 */
public final class DialogComposable implements Function2 {
    /**
     * borderColor and backgroundColor are packed Compose color values: the first is used for the
     * border stroke and the second for the fill under the clip.
     */
    public final long borderColor;
    public final long backgroundColor;
    public final String title;
    public final String message;
    public final Painter icon;
    /**
     * Called from the close icon. It is also handed to each button's DialogButtonClick together
     * with that button's own callback.
     */
    public final Function0 onCloseClick;
    /**
     * Used as the outlined button's label; null hides that button.
     */
    public final String primaryText;
    public final String secondaryText;
    /**
     * onPrimaryClick and onSecondaryClick are read only when the matching text is non-null.
     */
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;

    public DialogComposable(long borderColor, long backgroundColor, String title, String message, Painter icon,
            Function0 onCloseClick, String primaryText, String secondaryText, Function0 onPrimaryClick,
            Function0 onSecondaryClick) {
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.title = title;
        this.message = message;
        this.icon = icon;
        this.onCloseClick = onCloseClick;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The second argument is the changed bit mask boxed as an Integer; any other type fails
        // the cast.
        Composer composer = (Composer) o;
        int changed = (Integer) o2;
        // Low two bits equal to 2 mean the caller reports no change. For example, changed 6
        // (binary 110) gives 6 & 3 = 2, so shouldCompose is false and the composer may skip.
        boolean shouldCompose = (changed & 3) != 2;
        int changedBit = changed & 1;
        Composer composerImpl = composer;
        // When this is false, skipToGroupEnd at the bottom keeps the previous output and no node
        // code runs.
        boolean composing = composerImpl.shouldExecute(shouldCompose, changedBit);
        Applier applier = composerImpl.getApplier();
        if (composing) {
            boolean trace = ComposerKt.isTraceInProgress();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier outerModifier = UiKitBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), UiKitBridge.sdp(16, 6, composerImpl));
            float borderWidth = UiKitBridge.sdp(1, 6, composerImpl);
            RoundedCornerShape shape = UiKitBridge.roundedCornerShape(12.0F);
            // The stroke and the clip use the same shape, and the background is applied after the
            // clip, so the fill stays inside the rounded outline.
            Modifier clippedModifier = ClipKt.clip(UiKitBridge.border(outerModifier, borderWidth, borderColor, shape), shape);
            // A plain rectangle is enough for the fill because the clip above already rounds it.
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier cardModifier = UiKitBridge.padding(UiKitBridge.background(clippedModifier, this.backgroundColor, rectangle),
                    UiKitBridge.sdp(16, 6, composerImpl), 0.0F);
            Alignment.Companion.getClass();
            Alignment alignment = Alignment.Companion.getTopStart();
            MeasurePolicy cardPolicy = UiKitNodes.boxMeasurePolicy(alignment, false);
            // The key hash, composition locals and materialized modifier are captured before the
            // node opens and pushed into it right after. Every node below follows the same
            // pattern.
            int cardKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap cardLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            ComposeUiNode.Companion.getClass();
            // One ComposeUiNode constructor serves every node emitted in this method.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A null applier stops here. If invalidApplier returns, the throw of null raises
            // NullPointerException.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Every node below opens the same way: startReusableNode, then createNode when inserting and useNode
            // otherwise. Measure policy, locals, key hash and modifier are then set in that order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The four node setters are fetched once here and reused for every later node.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiKitBridge.setNodeValue(composerImpl, cardPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiKitBridge.setNodeValue(composerImpl, cardLocals, setLocals);
            Integer cardKey = cardKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            UiKitBridge.setNodeValue(composerImpl, cardKey, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiKitBridge.setNodeValue(composerImpl, cardMaterialized, setModifier);
            Object boxScope = UiKitNodes.boxScope();
            Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.INSTANCE.getClass();
            // The column stacks its children from the top, aligned to the start, across the full
            // card width.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UiKitBridge.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
            UiKitBridge.setNodeValue(composerImpl, columnLocals, setLocals);
            // The column gets the same key-hash setter as the card.
            UiKitBridge.setNodeValue(composerImpl, columnKeyHash, setKeyHash);
            UiKitBridge.setNodeValue(composerImpl, columnMaterialized, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier headerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The header box is top-start aligned and contains both the icon box and the close
            // box. Those two full-width boxes therefore overlap rather than stack.
            MeasurePolicy headerPolicy = UiKitNodes.boxMeasurePolicy(alignment, false);
            int headerKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UiKitBridge.setNodeValue(composerImpl, headerPolicy, setMeasurePolicy);
            UiKitBridge.setNodeValue(composerImpl, headerLocals, setLocals);
            UiKitBridge.setNodeValue(composerImpl, headerKeyHash, setKeyHash);
            UiKitBridge.setNodeValue(composerImpl, headerMaterialized, setModifier);
            // With no icon, the header holds only the close box.
            Painter dialogIcon = icon;
            if (dialogIcon != null) {
                // The two branches use different startReplaceGroup keys, and each branch is closed by its own
                // endReplaceGroup().
                composerImpl.startReplaceGroup(158336460);
                Modifier iconBoxModifier = UiKitBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, UiKitBridge.sdp(16, 6, composerImpl), 0.0F,
                        0.0F);
                // The icon box centres its 48-sdp image across the full header width.
                MeasurePolicy iconBoxPolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int iconBoxKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap iconBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, iconBoxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                UiKitBridge.setNodeValue(composerImpl, iconBoxPolicy, setMeasurePolicy);
                UiKitBridge.setNodeValue(composerImpl, iconBoxLocals, setLocals);
                UiKitBridge.setNodeValue(composerImpl, iconBoxKeyHash, setKeyHash);
                UiKitBridge.setNodeValue(composerImpl, iconBoxMaterialized, setModifier);
                ComposeLayoutBridge.image(dialogIcon, "Dialog Icon", UiKitBridge.size(modifierCompanion, UiKitBridge.sdp(48, 6, composerImpl)), null, null,
                        0.0F, null, composerImpl, 56, 120);
                // This endNode() pairs with the icon box opened in this branch only.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(158886152);
                composerImpl.endReplaceGroup();
            }
            Modifier closeBoxModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Top-end alignment puts the close icon in the header's upper corner, drawn over the
            // icon box when both exist.
            MeasurePolicy closeBoxPolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getTopEnd(), false);
            int closeBoxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap closeBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier closeBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, closeBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UiKitBridge.setNodeValue(composerImpl, closeBoxPolicy, setMeasurePolicy);
            UiKitBridge.setNodeValue(composerImpl, closeBoxLocals, setLocals);
            UiKitBridge.setNodeValue(composerImpl, closeBoxKeyHash, setKeyHash);
            UiKitBridge.setNodeValue(composerImpl, closeBoxMaterialized, setModifier);
            // Loads the close painter from the generated compose resources by path. The empty
            // qualifier set means one file serves every configuration.
            Painter closePainter = ImageResourcesKt.painterResource(new DrawableResource("drawable:ic_cross", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/storytv.composeapp.generated.resources/drawable/ic_cross.xml", -1L, -1L))), composerImpl, 0);
            Modifier closeModifier = UiKitBridge.size(UiKitBridge.padding(modifierCompanion, 0.0F, UiKitBridge.sdp(16, 6, composerImpl), 0.0F, 0.0F),
                    UiKitBridge.sdp(12, 6, composerImpl));
            // The same onCloseClick reference is later passed to changed() in both button
            // branches.
            Function0 closeClick = this.onCloseClick;
            ComposeLayoutBridge.image(closePainter, "Close", HomeBridge.clickable(closeModifier, closeClick), null, null, 0.0F, null,
                    composerImpl, 56, 120);
            // These two endNode() calls pair with the close box and then the header. Every opened
            // node needs exactly one, innermost first.
            composerImpl.endNode();
            composerImpl.endNode();
            SpacerSet spacers = SpacerSet.INSTANCE;
            // Vertical spacing in the column: 16 after the header, 8 between title and message, 24
            // before the button row and 24 after it.
            spacers.spacer16Dp(composerImpl, 6);
            MaterialTheme.INSTANCE.getClass();
            // The title uses displaySmall with the fixed ThemeColors.textPrimary; the message uses
            // titleSmall with ThemeColors.secondaryText.
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getDisplaySmall();
            ThemeColors.INSTANCE.getClass();
            long titleColor = ThemeColors.textPrimary;
                        Modifier titleModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            UiKitBridge.text(title, titleModifier, titleColor, true, titleStyle, composerImpl, 0);
            spacers.spacer8Dp(composerImpl, 6);
            TextStyle messageStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getTitleSmall();
            long messageColor = ThemeColors.secondaryText;
            Modifier messageModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            UiKitBridge.text(message, messageModifier, messageColor, true, messageStyle, composerImpl, 0);
            spacers.spacer24Dp(composerImpl, 6);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Buttons sit 12 sdp apart and are centred as a group. Each gets weight 1 with fill,
            // so two buttons split the row evenly and a lone button fills it.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(UiKitBridge.spacedBy(UiKitBridge.sdp(12, 6, composerImpl), Alignment.Companion.getCenterHorizontally()), Alignment.Companion.getTop(), composerImpl, 0);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UiKitBridge.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy);
            UiKitBridge.setNodeValue(composerImpl, rowLocals, setLocals);
            UiKitBridge.setNodeValue(composerImpl, rowKeyHash, setKeyHash);
            UiKitBridge.setNodeValue(composerImpl, rowMaterialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String primary = this.primaryText;
            // A null text still opens and closes an empty group under a key one below the button
            // branch's key. Showing or hiding the button therefore switches between whole groups.
            if (primary == null) {
                composerImpl.startReplaceGroup(-846814088);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-846814087);
                float primaryBorderWidth = UiKitBridge.sdp(1, 6, composerImpl);
                long primaryBorderColor = ThemeColors.primary(composerImpl);
                // The outlined primary button has a 1-sdp border in the theme's primary color.
                BorderStroke primaryBorder = UiKitSheets.borderStroke(primaryBorderWidth, primaryBorderColor);
                Modifier primaryModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                // RoundedCornerShape(50) means a 50 percent corner, which gives pill-shaped ends;
                // the secondary button uses the same shape.
                RoundedCornerShape buttonShape = RoundedCornerShapeKt.RoundedCornerShape(50);
                Function0 primaryClick = this.onPrimaryClick;
                // The non-short-circuit | makes both changed calls run on every pass. With || the second
                // call would be skipped whenever the first returned true.
                boolean primaryChanged = composerImpl.changed(primaryClick) | composerImpl.changed(closeClick);
                // The cached handler is kept unless a callback changed or the slot still holds
                // Composer.Empty. Otherwise a new one is built and stored through updateRememberedValue.
                Object primaryHandler = composerImpl.rememberedValue();
                // Remembered click handler is rebuilt only when its callbacks change
                primaryRemember: {
                    if (!primaryChanged) {
                        Composer.Companion.getClass();
                        if (primaryHandler != Composer.Companion.getEmpty()) {
                            break primaryRemember;
                        }
                    }
                    // A third argument of 0 marks the primary handler; the secondary branch builds
                    // the same class with 1.
                    primaryHandler = new DialogButtonClick(primaryClick, closeClick, 0);
                    composerImpl.updateRememberedValue(primaryHandler);
                }
                // The label composable is remembered under its own key and wraps primary in a
                // ButtonLabel.
                ButtonKt.OutlinedButton((Function0) primaryHandler, primaryModifier, true, buttonShape, null, null, primaryBorder, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(742261452, true, new ButtonLabel(primary), composerImpl, 54), composerImpl, 805306368, 436);
                Unit done = Unit.INSTANCE;
                composerImpl.endReplaceGroup();
            }
            String secondary = secondaryText;
            // The secondary button follows the primary pattern but is a filled Button with the
            // default border.
            if (secondary == null) {
                composerImpl.startReplaceGroup(-845943143);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-845943142);
                Function0 secondaryClick = onSecondaryClick;
                boolean secondaryChanged = composerImpl.changed(secondaryClick) | composerImpl.changed(closeClick);
                Object secondaryHandler = composerImpl.rememberedValue();
                secondaryRemember: {
                    if (!secondaryChanged) {
                        Composer.Companion.getClass();
                        if (secondaryHandler != Composer.Companion.getEmpty()) {
                            break secondaryRemember;
                        }
                    }
                    secondaryHandler = new DialogButtonClick(secondaryClick, closeClick, 1);
                    composerImpl.updateRememberedValue(secondaryHandler);
                }
                ButtonKt.Button((Function0) secondaryHandler, rowScope.weight(modifierCompanion, 1.0F, true), true, RoundedCornerShapeKt.RoundedCornerShape(50), null,
                        null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1229635507, true, new ButtonLabel(secondary), composerImpl, 54),
                        composerImpl, 805306368, 500);
                Unit done = Unit.INSTANCE;
                composerImpl.endReplaceGroup();
            }
            // These endNode() calls pair with the row, the column and the card, in that order.
            composerImpl.endNode();
            // This last spacer is emitted after the row closes, so it adds 24 of bottom space
            // inside the column, before the card ends.
            spacers.spacer24Dp(composerImpl, 6);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Skipping leaves the nodes and remembered handlers from the previous composition in
            // place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
