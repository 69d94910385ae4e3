/*
 * Draws a bordered, rounded card for a premium plan. It holds a header with the plan label and,
 * when autopay is off, a cancelled notice; a row with the title and subtitle; an optional renew
 * button; and a benefits section that draws every entry of the list in one evenly spaced row.
 * $changed carries per-parameter change bits from the caller, and $default marks parameters that
 * take their defaults. Nodes are emitted as a column holding three rows, each opened and closed in
 * strict nesting order, and the restart object calls the function again with the resolved values.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.profile.domain.model.PremiumBenefit;

public abstract class PremiumPlanCardKt {
    /**
     * $default has one bit per parameter position: 4 for showRenewButton, 0x10 for buttonLabel and
     * 0x80 for onRenewClick. A set bit means the caller's argument is ignored and the default
     * applies.
     */
    public static final void PremiumPlanCard(String title, String subtitle, boolean showRenewButton, List benefits, String buttonLabel, String bodyText, boolean autopayActive,
            Function0 onRenewClick, Composer $composer, int $changed, int $default) {
        Composer $composer2 = $composer;
        $composer2.startRestartGroup(-456286589);
        Applier applier = $composer2.getApplier();
        // Each parameter gets a three-bit slot starting at bit 3*index+1. subtitle is always
        // compared and lands as 16 or 32, while title is never compared and keeps whatever slot
        // the caller set.
        int $dirty = ($composer2.changed(subtitle) ? 32 : 16) | $changed;
        int renewDefault = $default & 4;
        if (renewDefault != 0) {
            // A defaulted parameter gets both low bits of its slot, including the unchanged bit
            // the skip check reads, so it cannot force the body to run.
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(showRenewButton) ? 256 : 128;
        }
        $dirty |= $composer2.changedInstance(benefits) ? 2048 : 1024;
        int labelDefault = $default & 0x10;
        String label = buttonLabel;
        if (labelDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changed(buttonLabel) ? 16384 : 8192;
        }
        // bodyText is not compared: its slot is fixed at 0x30000, which includes the unchanged
        // bit, so its value alone never makes the card redraw.
        $dirty |= 0x30000 | ($composer2.changed(autopayActive) ? 1048576 : 524288);
        int actionDefault = $default & 0x80;
        Function0 onClick = onRenewClick;
        if (actionDefault != 0) {
            $dirty |= 0xc00000;
        } else {
            $dirty |= $composer2.changedInstance(onRenewClick) ? 8388608 : 4194304;
        }
        String sectionTitle;
        // 0x492493 selects the unchanged bit of each of the eight slots plus bit 0, and the body
        // is skipped only when the result equals 4793490 (0x492492). If only autopayActive flips,
        // it sets 1048576 instead of 524288, bit 0x80000 drops out, and the body runs.
        if ($composer2.shouldExecute((0x492493 & $dirty) != 4793490, $dirty & 1)) {
            // Defaults are applied only in the executing branch; the skipped branch keeps the raw
            // arguments and passes them to the restart object.
            if (renewDefault != 0) {
                showRenewButton = false;
            }
            if (labelDefault != 0) {
                label = "Renew now";
            }
            if (actionDefault != 0) {
                // The default click handler is a no-op remembered once, so the same instance is
                // passed on every recomposition and the button sees no changed callback.
                Object remembered = $composer2.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                    $composer2.updateRememberedValue(remembered);
                }
                onClick = (Function0) remembered;
            }
            ComposerKt.isTraceInProgress();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Modifiers apply in order: full width and a padding of 16, then background and a
            // border of width 1 on the same rounded shape, then inner padding from 16 and 12.
            Modifier padded = UiKitBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), UiKitBridge.sdp(16, 6, $composer2), 0.0F);
            long cardBorder = ThemeColors.outline;
            long cardBackground = ThemeColors.cardBackground;
            Shape shape = AppShapes.rounded;
            Modifier cardModifier = UiKitBridge.padding(
                    UiKitBridge.border(UiKitBridge.background(padded, cardBackground, shape), UiKitBridge.sdp(1, 6, $composer2), cardBorder, shape),
                    UiKitBridge.sdp(16, 6, $composer2), UiKitBridge.sdp(12, 6, $composer2));
            // Card column node
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), $composer2, 0);
            int hashCode = $composer2.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, cardModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The applier is read once at the top and checked only here; the nested rows below
            // reuse the same factory and setters.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiKitBridge.setNodeValue($composer2, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiKitBridge.setNodeValue($composer2, localMap, setLocalMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            UiKitBridge.setNodeValue($composer2, keyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiKitBridge.setNodeValue($composer2, materialized, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Header row
            Modifier headerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            // SpaceBetween pushes the header's two children to opposite ends, so the cancelled
            // notice sits across from the plan label.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, $composer2, 6);
            int headerHash = $composer2.getCompoundKeyHash();
            CompositionLocalMap headerLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier($composer2, headerModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            UiKitBridge.setNodeValue($composer2, headerPolicy, setMeasurePolicy);
            UiKitBridge.setNodeValue($composer2, headerLocalMap, setLocalMap);
            UiKitBridge.setNodeValue($composer2, headerHash, setKeyHash);
            UiKitBridge.setNodeValue($composer2, headerMaterialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long titleColor = ThemeColors.textPrimary;
            UiKitBridge.text("Premium Plan", modifierCompanion, titleColor, false, MaterialTheme.INSTANCE.getTypography($composer2, 0).getTitleMedium(), $composer2,
                    6);
            // The notice appears only when autopay is inactive; the empty else group gives each
            // branch a distinct key, so toggling replaces that slot's content.
            if (!autopayActive) {
                $composer2.startReplaceGroup(824004380);
                UiKitBridge.text("Autopay cancelled", modifierCompanion, ThemeColors.error, false, MaterialTheme.INSTANCE.getTypography($composer2, 0).getTitleMedium(), $composer2,
                        6);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(824216761);
                $composer2.endReplaceGroup();
            }
            $composer2.endNode();
            Spacers spacers = Spacers.INSTANCE;
            spacers.small($composer2, 6);
            Dividers.divider(null, 0.0F, 0L, $composer2, 0, 7);
            spacers.small($composer2, 6);
            // Title and subtitle row
            Modifier textRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Reuses the header's arrangement and alignment, so the title sits at one end and the
            // subtitle at the other.
            MeasurePolicy textRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, $composer2, 6);
            int textRowHash = $composer2.getCompoundKeyHash();
            CompositionLocalMap textRowLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier textRowMaterialized = ComposedModifierKt.materializeModifier($composer2, textRowModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            UiKitBridge.setNodeValue($composer2, textRowPolicy, setMeasurePolicy);
            UiKitBridge.setNodeValue($composer2, textRowLocalMap, setLocalMap);
            UiKitBridge.setNodeValue($composer2, textRowHash, setKeyHash);
            UiKitBridge.setNodeValue($composer2, textRowMaterialized, setModifier);
            long secondaryColor = ThemeColors.secondaryText;
            UiKitBridge.text(title, modifierCompanion, secondaryColor, false, MaterialTheme.INSTANCE.getTypography($composer2, 0).getBodyMedium(), $composer2, 0);
            // Shifting right by 3 moves subtitle's slot (0x70) into text's first slot (0xe), so a
            // changed subtitle (32) arrives as 4. title passes 0 and is compared inside text.
            UiKitBridge.text(subtitle, modifierCompanion, secondaryColor, false, MaterialTheme.INSTANCE.getTypography($composer2, 0).getBodyMedium(), $composer2, $dirty >> 3 & 0xe);
            $composer2.endNode();
            spacers.small($composer2, 6);
            Dividers.divider(null, 0.0F, 0L, $composer2, 0, 7);
            spacers.medium($composer2, 6);
            if (showRenewButton) {
                $composer2.startReplaceGroup(-1452069216);
                // Label and click bits are forwarded: label's slot 0xe000 shifted right by 12
                // becomes 0xe, and the click slot shifted right by 18 lands in 0x70, so a changed
                // handler (8388608) arrives as 32.
                PremiumPlanCardBridge.renewButton(label, onClick, SizeKt.fillMaxWidth(UiKitBridge.height(modifierCompanion, UiKitBridge.sdp(40, 6, $composer2)), 1.0F), $composer2,
                        $dirty >> 12 & 0xe | $dirty >> 18 & 0x70);
                spacers.small($composer2, 6);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-1451157227);
                $composer2.endReplaceGroup();
            }
            spacers.large($composer2, 6);
            SectionHeader.render(" Premium Benefits ", $composer2, 6, 0);
            spacers.tiny($composer2, 6);
            // Benefits row
            Modifier benefitsModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy benefitsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), rowAlignment, $composer2, 6);
            int benefitsHash = $composer2.getCompoundKeyHash();
            CompositionLocalMap benefitsLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier benefitsMaterialized = ComposedModifierKt.materializeModifier($composer2, benefitsModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            UiKitBridge.setNodeValue($composer2, benefitsPolicy, setMeasurePolicy);
            UiKitBridge.setNodeValue($composer2, benefitsLocalMap, setLocalMap);
            UiKitBridge.setNodeValue($composer2, benefitsHash, setKeyHash);
            UiKitBridge.setNodeValue($composer2, benefitsMaterialized, setModifier);
            $composer2.startReplaceGroup(2086905381);
            // An indexed loop over the current list; an empty list leaves the benefits row with no
            // children, and the replace group holds the variable number of children.
            int size = benefits.size();
            for (int index = 0; index < size; index++) {
                PremiumBenefit benefit = (PremiumBenefit) benefits.get(index);
                BenefitRow.render(benefit, ThemeColors.secondaryText, $composer2, 0);
            }
            $composer2.endReplaceGroup();
            // The two endNode calls close the benefits row and then the card column, matching the
            // nesting opened above.
            $composer2.endNode();
            $composer2.endNode();
            ComposerKt.isTraceInProgress();
            sectionTitle = " Premium Benefits ";
        } else {
            $composer2.skipToGroupEnd();
            sectionTitle = bodyText;
        }
        // The restart object passes the resolved showRenewButton, label and onClick with the
        // original $changed and $default, so defaults are applied again on that call.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PremiumPlanCardRestart(title, subtitle, showRenewButton, benefits, label, sectionTitle, autopayActive, onClick, $changed, $default));
        }
    }
}
