/*
 * Draws a download-progress card with Jetpack Compose. An outer bordered box holds a row with a
 * download icon, a caption and a percentage, and a close icon placed by alignment and offset.
 * Every node follows the same sequence: startReusableNode, create or reuse, set the measure
 * policy, locals, key hash and modifier, then end(true), so the ends must match the starts in
 * reverse order. A click on the close icon runs function0 through a remembered wrapper, and the
 * restart scope can replay the call with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class DownloadProgressKt {
    /**
     * progress is a fraction that is shown as a whole percent, function0 runs when the close icon
     * is clicked, and changedFlags carries the caller's change bits for the three parameters.
     */
    public static final void showDownloadProgress(float progress, Function0 function0, Modifier modifier, Composer composer, int changedFlags) {
        function0.getClass();
        ComposerImpl l = (ComposerImpl) composer;
        l.startRestartGroup(-162274194);
        Applier applier = l.applier;
        // Each parameter gets its own three-bit slot in dirty: progress in bits 1 to 3, function0
        // in bits 4 to 6 and modifier in bits 7 to 9. Within a slot, 2, 16 or 128 means the value
        // is the same as last time, and 4, 32 or 256 means it changed.
        int dirty = changedFlags | (l.changedFloat(progress) ? 4 : 2) | (l.changedInstance(function0) ? 32 : 16) | (l.changed(modifier) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the low bits of each slot. With all inputs unchanged and bit 0
        // clear, dirty is 2|16|128 = 146 and the body is skipped. A changed progress gives 4, the
        // masked value becomes 144 instead of 146, and the body runs.
        if (l.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            l.startDefaults();
            // When bit 0 of changedFlags is set and defaults are still valid, the defaults group
            // is skipped. The group holds no code between startDefaults and endDefaults, so the
            // result is the same either way.
            if ((changedFlags & 1) != 0 && !l.getDefaultsInvalid()) {
                l.skipToGroupEnd();
            }
            l.endDefaults();
            TraceMarker traceMarker = ComposerStatics.traceMarker;
            // Every size goes through ComposeUtilsKt.screenScaledInt with the same second
            // argument, so the border, minimum width, padding, icon sizes and close offset all
            // scale together.
            float borderWidth = ComposeUtilsKt.screenScaledInt(1, 6, l);
            ColorPalette.INSTANCE.getClass();
            long borderColor = ColorPalette.outline;
            DimensionTokens.INSTANCE.getClass();
            CornerShape cardShape = DimensionTokens.cardShape;
            Modifier borderedModifier = CornerRadiusUtils.border(modifier, borderWidth, borderColor, cardShape);
            ThemeColors.INSTANCE.getClass();
            // The modifiers wrap in this order: border, background in the same card shape, a
            // scaled minimum width of 48, symmetric padding of scaled 12 and 8, then full width.
            Modifier cardModifier = ModifierFactory.fillMaxWidth(NumberParser.paddingSymmetric(ModifierFactory.widthIn(BundleFactory.background(borderedModifier, ThemeColors.cardBackground, cardShape), ComposeUtilsKt.screenScaledInt(48, 6, l), 0.0f, 2), ComposeUtilsKt.screenScaledInt(12, 6, l), ComposeUtilsKt.screenScaledInt(8, 6, l)), 1.0f);
            AlignmentCompanion.Companion.getClass();
            Alignment center = AlignmentSpec.center;
            ComposeModifier boxPolicy = BoxLayouts.measurePolicy(center, false);
            int keyHash = Long.hashCode(l.compoundKeyHash);
            CompositionLocalMap locals = l.currentLocals();
            Modifier materialized = ComposeUtils.materializeWithGroup(l, cardModifier);
            ComposerHolder.Companion.getClass();
            NodeConstructor nodeConstructor = ComposeNodes.constructor;
            // Nodes can only be emitted when the composer has an applier. Without one,
            // ComposeErrors.invalidApplier is called before any node is started.
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // While inserting, a new node is built from nodeConstructor. On recomposition the
            // existing node is reused, and the Updater calls that follow refresh its policy,
            // locals, key hash and modifier.
            l.startReusableNode();
            if (l.inserting) {
                l.createNode(nodeConstructor);
            } else {
                l.useNode();
            }
            Updater.set(l, boxPolicy, ComposeNodes.setMeasurePolicy);
            Updater.set(l, locals, ComposeNodes.setLocals);
            Integer num = keyHash;
            Updater.setKeyHash(l, num, ComposeNodes.setKeyHash);
            Updater.init(l, ComposeNodes.initNode);
            Updater.set(l, materialized, ComposeNodes.setModifier);
            ColumnDefaults columnDefaults = ColumnDefaults.INSTANCE;
            Alignment.Vertical verticalAlignment = AlignmentSpec.verticalAlignment;
            ModifierCompanion modifierCompanion = Modifier.Companion;
            Modifier rowAlignedModifier = columnDefaults.align(modifierCompanion, AlignmentSpec.rowAlignment);
            DpHelper.INSTANCE.getClass();
            // The row uses DpHelper.arrangement and the vertical alignment from AlignmentSpec. Its
            // own modifier is aligned inside the outer box by AlignmentSpec.rowAlignment.
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(DpHelper.arrangement, verticalAlignment, l, 48);
            int rowKeyHash = Long.hashCode(l.compoundKeyHash);
            CompositionLocalMap rowLocals = l.currentLocals();
            Modifier rowModifier = ComposeUtils.materializeWithGroup(l, rowAlignedModifier);
            l.startReusableNode();
            if (l.inserting) {
                l.createNode(nodeConstructor);
            } else {
                l.useNode();
            }
            Updater.set(l, rowPolicy, ComposeNodes.setMeasurePolicy);
            Updater.set(l, rowLocals, ComposeNodes.setLocals);
            ComposeHelpers.applyKeyHash(rowKeyHash, l, ComposeNodes.setKeyHash, l, ComposeNodes.initNode);
            Updater.set(l, rowModifier, ComposeNodes.setModifier);
            RowScope rowScope = RowScope.INSTANCE;
            ComposeModifier iconBoxPolicy = BoxLayouts.measurePolicy(center, false);
            int iconKeyHash = Long.hashCode(l.compoundKeyHash);
            CompositionLocalMap iconLocals = l.currentLocals();
            Modifier iconBoxModifier = ComposeUtils.materializeWithGroup(l, modifierCompanion);
            l.startReusableNode();
            if (l.inserting) {
                l.createNode(nodeConstructor);
            } else {
                l.useNode();
            }
            Updater.set(l, iconBoxPolicy, ComposeNodes.setMeasurePolicy);
            Updater.set(l, iconLocals, ComposeNodes.setLocals);
            ComposeHelpers.applyKeyHash(iconKeyHash, l, ComposeNodes.setKeyHash, l, ComposeNodes.initNode);
            Updater.set(l, iconBoxModifier, ComposeNodes.setModifier);
            IconSets.Standard icons = IconSets.Standard.INSTANCE;
            LazyHolder cachedVector = IconVectors.cachedVector;
            icons.getClass();
            // The download icon is drawn from a lazily held vector, sized to a scaled 18, inside
            // its own centred box.
            IconViews.icon(VectorPainters.remember((VectorImage) IconVectors.cachedVector.getValue(), l, 0), "Downloading", ModifierFactory.size(modifierCompanion, ComposeUtilsKt.screenScaledInt(18, 6, l)), null, null, 0.0f, null, l, 56, 120);
            // Closes the icon box, so the spacer and texts that follow become children of the row.
            l.end(true);
            Spacing.INSTANCE.space(l, 6);
            AppTheme.INSTANCE.getClass();
            TextStyling bodyStyle = AppTheme.typography(l).bodyStyle;
            long textColor = ThemeColors.textColor;
            TextWeight.Companion.getClass();
            TextWeight weight = TextWeight.medium;
            // The caption takes weight 1 with fill, so it uses up the rest of the row width and
            // pushes the percentage to the end.
            Modifier weightModifier = rowScope.weight(modifierCompanion, 1.0f, true);
            Texts.text("Downloading the new app update", weightModifier, textColor, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, l, 1573254, 0, 131000);
            // The percent is 100 * progress truncated to an int, so progress 0.456 shows 45% and
            // 1.0 shows 100%.
            Texts.text(((int) (100 * progress)) + "%", null, textColor, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography(l).labelStyle, l, 1573248, 0, 131002);
            // Closes the row, which makes the close icon below a sibling of the row inside the
            // outer box.
            l.end(true);
            IconPainter closePainter = VectorPainters.remember(IconVectors.vector(icons), l, 0);
            // The close icon is aligned by AlignmentSpec.closeAlignment, offset by scaled 16 and
            // -16, given a background in textColor and the button shape, and sized to a scaled 18.
            Modifier closeModifier = ModifierFactory.size(NumberParser.paddingAll(BundleFactory.background(BundleFactory.offset(columnDefaults.align(modifierCompanion, AlignmentSpec.closeAlignment), ComposeUtilsKt.screenScaledInt(16, 6, l), ComposeUtilsKt.screenScaledInt(-16, 6, l)), textColor, DimensionTokens.buttonShape), ComposeUtilsKt.screenScaledInt(0, 6, l)), ComposeUtilsKt.screenScaledInt(18, 6, l));
            // A value of 32 in bits 4 to 6 means function0 changed since the last composition.
            boolean callbackChanged = (dirty & 0x70) == 32;
            // The click wrapper is rebuilt only when function0 changed or nothing has been
            // remembered yet. Otherwise the stored instance is reused, so the clickable modifier
            // keeps the same lambda.
            Object onClick = l.rememberedValue();
            remember: {
                if (!callbackChanged) {
                    Composer.Companion.getClass();
                    if (onClick != Composer2.EMPTY) {
                        break remember;
                    }
                }
                onClick = new ComposeLambdas(5, function0);
                l.updateRememberedValue(onClick);
            }
            IconViews.icon(closePainter, "Close", Clickables.clickable(3, closeModifier, (Function0) onClick, false), null, null, 0.0f, null, l, 56, 120);
            // Closes the outer box node.
            l.end(true);
        } else {
            // No input changed, so the whole group is skipped and the previous output stays.
            l.skipToGroupEnd();
        }
        RecomposeScope scope = l.endRestartGroup();
        // When the composer returns a scope, its update block re-invokes this function with the
        // same progress, callback, modifier and flags.
        if (scope != null) {
            scope.updateBlock = new DownloadProgressRestart(progress, function0, modifier, changedFlags);
        }
    }
}
