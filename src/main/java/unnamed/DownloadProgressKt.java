/*
 * Draws a download-progress card with Jetpack Compose. An outer bordered box holds a row with a
 * download icon, a caption and a percentage, and a close icon placed by alignment and offset.
 * Every node follows the same sequence: startReusableNode, create or reuse, set the measure
 * policy, locals, key hash and modifier, then end(true), so the ends must match the starts in
 * reverse order. A click on the close icon runs function0 through a remembered wrapper, and the
 * restart scope can replay the call with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;

public abstract class DownloadProgressKt {
    /**
     * progress is a fraction that is shown as a whole percent, function0 runs when the close icon
     * is clicked, and changedFlags carries the caller's change bits for the three parameters.
     */
    public static final void showDownloadProgress(float progress, Function0 function0, Modifier modifier, Composer composer, int changedFlags) {
        function0.getClass();
        Composer l = composer;
        l.startRestartGroup(-162274194);
        Applier applier = l.getApplier();
        // Each parameter gets its own three-bit slot in dirty: progress in bits 1 to 3, function0
        // in bits 4 to 6 and modifier in bits 7 to 9. Within a slot, 2, 16 or 128 means the value
        // is the same as last time, and 4, 32 or 256 means it changed.
        int dirty = changedFlags | (l.changed(progress) ? 4 : 2) | (l.changedInstance(function0) ? 32 : 16) | (l.changed(modifier) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the low bits of each slot. With all inputs unchanged and bit 0
        // clear, dirty is 2|16|128 = 146 and the body is skipped. A changed progress gives 4, the
        // masked value becomes 144 instead of 146, and the body runs.
        if (l.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            l.startDefaults();
            // When bit 0 of changedFlags is set and defaults are still valid, the defaults group
            // is skipped. The group holds no code between startDefaults and endDefaults, so the
            // result is the same either way.
            if ((changedFlags & 1) != 0 && !l.getDefaultsInvalid()) {
                l.skipToGroupEnd();
            }
            l.endDefaults();
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // Every size goes through UiKitBridge.sdp with the same second
            // argument, so the border, minimum width, padding, icon sizes and close offset all
            // scale together.
            float borderWidth = UiKitBridge.sdp(1, 6, l);
            ThemeColors.INSTANCE.getClass();
            long borderColor = ThemeColors.outline;
            DimensionTokens.INSTANCE.getClass();
            RoundedCornerShape cardShape = DimensionTokens.space12;
            Modifier borderedModifier = UiKitBridge.border(modifier, borderWidth, borderColor, cardShape);
            ThemeColors.INSTANCE.getClass();
            // The modifiers wrap in this order: border, background in the same card shape, a
            // scaled minimum width of 48, symmetric padding of scaled 12 and 8, then full width.
            Modifier cardModifier = SizeKt.fillMaxWidth(UiKitBridge.padding(HomeBridge.widthIn(UiKitBridge.background(borderedModifier, ThemeColors.cardBackground, cardShape), UiKitBridge.sdp(48, 6, l)), UiKitBridge.sdp(12, 6, l), UiKitBridge.sdp(8, 6, l)), 1.0f);
            Alignment.Companion.getClass();
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = UiKitNodes.boxMeasurePolicy(center, false);
            int keyHash = l.getCompoundKeyHash();
            CompositionLocalMap locals = l.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(l, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted when the composer has an applier. Without one,
            // ComposeErrors.invalidApplier is called before any node is started.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // While inserting, a new node is built from nodeConstructor. On recomposition the
            // existing node is reused, and the Updater calls that follow refresh its policy,
            // locals, key hash and modifier.
            l.startReusableNode();
            if (l.getInserting()) {
                l.createNode(nodeConstructor);
            } else {
                l.useNode();
            }
            UiKitBridge.setNodeValue(l, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiKitBridge.setNodeValue(l, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer num = keyHash;
            UiKitBridge.setNodeValue(l, num, ComposeUiNode.Companion.getSetCompositeKeyHash());
            UiKitBridge.setNodeValue(l, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance columnDefaults = BoxScopeInstance.INSTANCE;
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowAlignedModifier = columnDefaults.align(modifierCompanion, Alignment.Companion.getCenter());
            Arrangement.INSTANCE.getClass();
            // The row starts its children at the start and centres them vertically; the row itself is
            // centred inside the outer box.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, l, 48);
            int rowKeyHash = l.getCompoundKeyHash();
            CompositionLocalMap rowLocals = l.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(l, rowAlignedModifier);
            l.startReusableNode();
            if (l.getInserting()) {
                l.createNode(nodeConstructor);
            } else {
                l.useNode();
            }
            UiKitBridge.setNodeValue(l, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiKitBridge.setNodeValue(l, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            UiKitBridge.setNodeValue(l, rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            UiKitBridge.setNodeValue(l, rowModifier, ComposeUiNode.Companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            MeasurePolicy iconBoxPolicy = UiKitNodes.boxMeasurePolicy(center, false);
            int iconKeyHash = l.getCompoundKeyHash();
            CompositionLocalMap iconLocals = l.getCurrentCompositionLocalMap();
            Modifier iconBoxModifier = ComposedModifierKt.materializeModifier(l, modifierCompanion);
            l.startReusableNode();
            if (l.getInserting()) {
                l.createNode(nodeConstructor);
            } else {
                l.useNode();
            }
            UiKitBridge.setNodeValue(l, iconBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiKitBridge.setNodeValue(l, iconLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            UiKitBridge.setNodeValue(l, iconKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            UiKitBridge.setNodeValue(l, iconBoxModifier, ComposeUiNode.Companion.getSetModifier());
            Icons.Filled icons = Icons.Filled.INSTANCE;
            icons.getClass();
            // The download icon (a placeholder arrow) is drawn sized to a scaled 18, inside
            // its own centred box.
            ImageKt.Image(VectorPainterKt.rememberVectorPainter(KeyboardArrowDownKt.getKeyboardArrowDown(icons), l, 0), "Downloading", UiKitBridge.size(modifierCompanion, UiKitBridge.sdp(18, 6, l)), null, null, 0.0f, null, l, 56, 120);
            // Closes the icon box, so the spacer and texts that follow become children of the row.
            l.endNode();
            SpacerKt.Spacer(UiKitBridge.width(modifierCompanion, UiKitBridge.sdp(6, 6, l)), l, 0);
            MaterialTheme.INSTANCE.getClass();
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(l, 6).getBodyMedium();
            long textColor = ThemeColors.textColor;
            FontWeight.Companion.getClass();
            FontWeight weight = FontWeight.Companion.getMedium();
            // The caption takes weight 1 with fill, so it uses up the rest of the row width and
            // pushes the percentage to the end.
            Modifier weightModifier = rowScope.weight(modifierCompanion, 1.0f, true);
            HomeBridge.text("Downloading the new app update", weightModifier, textColor, weight, bodyStyle, l, 0);
            // The percent is 100 * progress truncated to an int, so progress 0.456 shows 45% and
            // 1.0 shows 100%.
            HomeBridge.text(((int) (100 * progress)) + "%", modifierCompanion, textColor, weight, MaterialTheme.INSTANCE.getTypography(l, 6).getLabelMedium(), l, 0);
            // Closes the row, which makes the close icon below a sibling of the row inside the
            // outer box.
            l.endNode();
            VectorPainter closePainter = VectorPainterKt.rememberVectorPainter(CloseKt.getClose(icons), l, 0);
            // The close icon is aligned to the top end, offset by scaled 16 and
            // -16, given a background in textColor and the button shape, and sized to a scaled 18.
            Modifier closeModifier = UiKitBridge.size(UiKitBridge.padding(UiKitBridge.background(HomeBridge.offset(columnDefaults.align(modifierCompanion, Alignment.Companion.getTopEnd()), UiKitBridge.sdp(16, 6, l), UiKitBridge.sdp(-16, 6, l)), textColor, DimensionTokens.noSpacing), UiKitBridge.sdp(0, 6, l)), UiKitBridge.sdp(18, 6, l));
            // A value of 32 in bits 4 to 6 means function0 changed since the last composition.
            boolean callbackChanged = (dirty & 0x70) == 32;
            // The click wrapper is rebuilt only when function0 changed or nothing has been
            // remembered yet. Otherwise the stored instance is reused, so the clickable modifier
            // keeps the same lambda.
            Object onClick = l.rememberedValue();
            remember: {
                if (!callbackChanged) {
                    Composer.Companion.getClass();
                    if (onClick != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                onClick = function0;
                l.updateRememberedValue(onClick);
            }
            ImageKt.Image(closePainter, "Close", HomeBridge.clickable(closeModifier, (Function0) onClick), null, null, 0.0f, null, l, 56, 120);
            // Closes the outer box node.
            l.endNode();
        } else {
            // No input changed, so the whole group is skipped and the previous output stays.
            l.skipToGroupEnd();
        }
        ScopeUpdateScope scope = l.endRestartGroup();
        // When the composer returns a scope, its update block re-invokes this function with the
        // same progress, callback, modifier and flags.
        if (scope != null) {
            scope.updateScope(new DownloadProgressRestart(progress, function0, modifier, changedFlags));
        }
    }
}
