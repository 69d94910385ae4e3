package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

import story.tv.drama.reels.feature.profile.domain.model.PremiumBenefit;

public abstract class PremiumPlanCardKt {
    public static final void PremiumPlanCard(String title, String subtitle, boolean showRenewButton, List benefits, String buttonLabel, String bodyText, boolean autopayActive,
            Function0 onRenewClick, Composer2 $composer, int $changed, int $default) {
        DefaultComposer $composer2 = (DefaultComposer) $composer;
        $composer2.startRestartGroup(-456286589);
        NodeApplier applier = $composer2.applier;
        // The subtitle slot is always compared here; the title slot is taken from $changed as it
        // stands.
        int $dirty = ($composer2.changed(subtitle) ? 32 : 16) | $changed;
        // Bits of $default mark parameters left to their defaults: 4 is showRenewButton, 0x10 is
        // buttonLabel and 0x80 is onRenewClick.
        int renewDefault = $default & 4;
        if (renewDefault != 0) {
            // A defaulted parameter is marked unchanged in its slot, since its value is fixed
            // below.
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedBoolean(showRenewButton) ? 256 : 128;
        }
        $dirty |= $composer2.changedInstance(benefits) ? 2048 : 1024;
        int labelDefault = $default & 0x10;
        String label = buttonLabel;
        if (labelDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changed(buttonLabel) ? 16384 : 8192;
        }
        // bodyText's slot (0x30000) is always marked unchanged, while autopayActive is compared
        // here.
        $dirty |= 0x30000 | ($composer2.changedBoolean(autopayActive) ? 1048576 : 524288);
        int actionDefault = $default & 0x80;
        Function0 onClick = onRenewClick;
        if (actionDefault != 0) {
            $dirty |= 0xc00000;
        } else {
            $dirty |= $composer2.changedInstance(onRenewClick) ? 8388608 : 4194304;
        }
        String sectionTitle;
        // 0x492492 sets the "unchanged" bit of every slot, 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 + 4194304 = 4793490; any changed slot, or bit 0 set, runs the body.
        if ($composer2.shouldExecute($dirty & 1, (0x492493 & $dirty) != 4793490)) {
            // Defaults are applied only inside the executing branch; a skipped pass keeps the
            // values passed in.
            if (renewDefault != 0) {
                showRenewButton = false;
            }
            if (labelDefault != 0) {
                label = "Renew now";
            }
            if (actionDefault != 0) {
                // The default click action is remembered with no key, so it is created once and
                // reused on every later pass.
                Object remembered = $composer2.rememberedValue();
                if (remembered == EmptyHolder3.empty) {
                    remembered = new DefaultActions(17);
                    $composer2.updateRememberedValue(remembered);
                }
                onClick = (Function0) remembered;
            }
            DefaultValue defaultValue = ComposeDefaultValue.instance;
            ModifierCompanion modifierCompanion = UiModifier.Companion;
            UiModifier padded = LayoutExtensions.paddingWithDefaults(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ComposeUtilsKt.scaledDp(16, 6, $composer2), 0.0F, 2);
            BrushFactory.CompanionType brushCompanion = BrushFactory.Companion;
            ColorBrush brush = BrushFactory.CompanionType.solid(brushCompanion, Palette.cardBackground);
            CornerShape shape = Shapes.rounded;
            UiModifier cardModifier = LayoutExtensions.padding(
                    BorderModifier.border(ComposeLambda.background(padded, brush, shape, 4), ComposeUtilsKt.scaledDp(1, 6, $composer2), Palette.cardBorder, shape),
                    ComposeUtilsKt.scaledDp(16, 6, $composer2), ComposeUtilsKt.scaledDp(12, 6, $composer2));
            // Card column node
            VerticalArrangement columnArrangement = Arrangements.column;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(columnArrangement, AlignmentSpec.columnAlignment, $composer2, 0);
            int hashCode = Long.hashCode($composer2.compoundKeyHash);
            LocalValueMap localMap = $composer2.currentCompositionLocalMap();
            UiModifier materialized = ComposeUtils.materializeModifier($composer2, cardModifier);
            NodeFactory factory = ComposeNodes.nodeFactory;
            // The node helpers below need an applier; invalidApplier is expected to throw before
            // any node is started.
            if (applier == null) {
                ComposeUtils2.invalidApplier();
                throw null;
            }
            // Node setup order matters: start the node, create or reuse it, then set the measure
            // policy, locals, key hash and modifier before emitting children.
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            MeasurePolicySetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            NodeUpdaters.set($composer2, columnPolicy, setMeasurePolicy);
            LocalMapSetter setLocalMap = ComposeNodes.setLocalMap;
            NodeUpdaters.set($composer2, localMap, setLocalMap);
            Integer keyHash = hashCode;
            KeyHashSetter setKeyHash = ComposeNodes.setKeyHash;
            NodeUpdaters.setCompositeKeyHash($composer2, keyHash, setKeyHash);
            NodeUpdate onUpdate = ComposeNodes.onUpdate;
            NodeUpdaters.update($composer2, onUpdate);
            ModifierSetter setModifier = ComposeNodes.setModifier;
            NodeUpdaters.set($composer2, materialized, setModifier);
            ColumnScopeObject columnScope = ColumnScopeObject.instance;
            // Header row
            UiModifier headerModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            HorizontalArrangement rowArrangement = Arrangements.spaceBetween;
            AlignmentTypes.Vertical rowAlignment = AlignmentSpec.rowAlignment;
            RowPolicy headerPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, $composer2, 6);
            int headerHash = Long.hashCode($composer2.compoundKeyHash);
            LocalValueMap headerLocalMap = $composer2.currentCompositionLocalMap();
            UiModifier headerMaterialized = ComposeUtils.materializeModifier($composer2, headerModifier);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            NodeUpdaters.set($composer2, headerPolicy, setMeasurePolicy);
            NodeUpdaters.set($composer2, headerLocalMap, setLocalMap);
            LayoutHelpers.applyKeyHash(headerHash, $composer2, setKeyHash, $composer2, onUpdate);
            NodeUpdaters.set($composer2, headerMaterialized, setModifier);
            RowScopeObject rowScope = RowScopeObject.instance;
            long titleColor = TextColors.primary;
            TextComponents.text("Premium Plan", null, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ThemeTypography.current($composer2).headline, $composer2, 390, 0,
                    131066);
            // The warning shows only when autopay is off; the empty group in the else branch keeps
            // the group layout the same on both paths.
            if (!autopayActive) {
                $composer2.startReplaceGroup(824004380);
                TextComponents.text("Autopay cancelled", null, Palette.warningText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ThemeTypography.current($composer2).headline, $composer2,
                        6, 0, 131066);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(824216761);
                $composer2.end(false);
            }
            $composer2.end(true);
            Spacers spacers = Spacers.instance;
            spacers.small($composer2, 6);
            Dividers.divider(null, 0.0F, 0L, $composer2, 0, 7);
            spacers.small($composer2, 6);
            // Title and subtitle row
            UiModifier textRowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            RowPolicy textRowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, $composer2, 6);
            int textRowHash = Long.hashCode($composer2.compoundKeyHash);
            LocalValueMap textRowLocalMap = $composer2.currentCompositionLocalMap();
            UiModifier textRowMaterialized = ComposeUtils.materializeModifier($composer2, textRowModifier);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            NodeUpdaters.set($composer2, textRowPolicy, setMeasurePolicy);
            NodeUpdaters.set($composer2, textRowLocalMap, setLocalMap);
            LayoutHelpers.applyKeyHash(textRowHash, $composer2, setKeyHash, $composer2, onUpdate);
            NodeUpdaters.set($composer2, textRowMaterialized, setModifier);
            long secondaryColor = Palette.secondaryText;
            TextComponents.text(title, null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ThemeTypography.current($composer2).body, $composer2, 6, 0, 131066);
            // Passes the subtitle's changed bits down as the text's first slot: ($dirty >> 3) &
            // 0xe moves slot 1 to slot 0.
            TextComponents.text(subtitle, null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ThemeTypography.current($composer2).body, $composer2, $dirty >> 3 & 0xe, 0, 131066);
            $composer2.end(true);
            spacers.small($composer2, 6);
            Dividers.divider(null, 0.0F, 0L, $composer2, 0, 7);
            spacers.medium($composer2, 6);
            if (showRenewButton) {
                $composer2.startReplaceGroup(-1452069216);
                ComposeUtils2.button(label, onClick, SizeModifiers.fillMaxWidth(SizeModifiers.height(modifierCompanion, ComposeUtilsKt.scaledDp(40, 6, $composer2)), 1.0F), false, null,
                        CornerShapes.rounded(Dimens.cornerSpec.radius), ComposeUtilsKt.scaledDp(12, 6, $composer2), null, null, 0.0F,
                        ComposeLambda.rememberComposableLambda(-730549936, new LabelLambda(label, 4), $composer2), $composer2,
                        $dirty >> 12 & 0xe | $dirty >> 18 & 0x70, 6, 920);
                spacers.small($composer2, 6);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(-1451157227);
                $composer2.end(false);
            }
            spacers.large($composer2, 6);
            SectionHeader.render(" Premium Benefits ", $composer2, 6, 0);
            spacers.tiny($composer2, 6);
            // Benefits row
            UiModifier benefitsModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            RowPolicy benefitsPolicy = RowLayout.measurePolicy(Arrangements.benefits, rowAlignment, $composer2, 6);
            int benefitsHash = Long.hashCode($composer2.compoundKeyHash);
            LocalValueMap benefitsLocalMap = $composer2.currentCompositionLocalMap();
            UiModifier benefitsMaterialized = ComposeUtils.materializeModifier($composer2, benefitsModifier);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            NodeUpdaters.set($composer2, benefitsPolicy, setMeasurePolicy);
            NodeUpdaters.set($composer2, benefitsLocalMap, setLocalMap);
            LayoutHelpers.applyKeyHash(benefitsHash, $composer2, setKeyHash, $composer2, onUpdate);
            NodeUpdaters.set($composer2, benefitsMaterialized, setModifier);
            // The benefits are emitted in a replace group, so a change in list length replaces the
            // whole run of rows.
            $composer2.startReplaceGroup(2086905381);
            int size = benefits.size();
            for (int index = 0; index < size; index++) {
                PremiumBenefit benefit = (PremiumBenefit) benefits.get(index);
                BenefitRow.render(benefit, Palette.secondaryText, $composer2, 0);
            }
            $composer2.end(false);
            // Closes the benefits row, then the card column.
            $composer2.end(true);
            $composer2.end(true);
            DefaultValue endValue = ComposeDefaultValue.instance;
            sectionTitle = " Premium Benefits ";
        } else {
            $composer2.skipToGroupEnd();
            sectionTitle = bodyText;
        }
        ScopeUpdate scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new PremiumPlanCardRestart(title, subtitle, showRenewButton, benefits, label, sectionTitle, autopayActive, onClick, $changed, $default);
        }
    }
}
