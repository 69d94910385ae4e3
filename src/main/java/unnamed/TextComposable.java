package unnamed;

public abstract class TextComposable {

    /**
     * Draws str in a padded box with a rounded background of color. Bit 8 of defaults replaces
     * color with tagBackground.
     */
    public static final void renderText(String str, TextStyle style, Modifier modifier, long color, Composer2 composer, int changed, int defaults) {
        Composer2Impl composerImpl = (Composer2Impl) composer;
        composerImpl.startRestartGroup(1203360116);
        int dirty;
        // When the caller has not supplied change info for a parameter, it is compared here. str
        // records 4 if changed and 2 if unchanged; style records 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(style) ? 32 : 16;
        }
        int dirtyAll = dirty | 0x180;
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            // A defaulted color is marked as static, so it is never compared.
            dirtyAll = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composerImpl.changed(color) ? 2048 : 1024;
        }
        Modifier resolvedModifier;
        // The body is skipped only when every tracked parameter reported unchanged and no forced
        // run is requested.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            composerImpl.startDefaults();
            // Bit 1 of changed means defaults were already resolved. They are skipped unless the
            // composer marks them invalid.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = Modifier.Companion;
                if (colorDefault != 0) {
                    color = ThemeDefaults.tagBackground;
                }
            }
            composerImpl.endDefaults();
            CompositionLocalKey localKey = ComposableSingletons2.localKey;
            Modifier padded = NumberParser.padding(
                    BundleFactory.background(resolvedModifier, color, ChipShapes.rounded),
                    ComposeUtilsKt.screenScaledInt(4, 6, composerImpl),
                    ComposeUtilsKt.screenScaledInt(2, 6, composerImpl));
            ColorPropertyAdapter measurePolicy = BoxLayouts.measurePolicy(AlignmentSpec.defaultAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            VerticalDragHandlerFactory localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeWithGroup(composerImpl, padded);
            NodeFactories.Factory factory = ComposeNodes.nodeFactory;
            // A node cannot be emitted without an applier, so this throws.
            if (composerImpl.applier == null) {
                ComposeUtils2.throwInvalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A node is created on first insertion and reused on recomposition.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.setIfChanged(composerImpl, measurePolicy, ComposeNodes.setMeasurePolicy);
            Updater.setIfChanged(composerImpl, localMap, ComposeNodes.setLocals);
            // The key hash is written only when the node is inserted.
            Updater.initIfInserting(composerImpl, keyHash, ComposeNodes.setKeyHash);
            Updater.setBlock(composerImpl, ComposeNodes.applyBlock);
            Updater.setIfChanged(composerImpl, materialized, ComposeNodes.setModifier);
            ColumnDefaults boxScope = ColumnDefaults.INSTANCE;
            long textColor = Palette.textColor;
            int overflow = OverflowModes.defaultMode;
            BasicTexts.text(str, null, textColor, 0L, null, 0L, null, TextAlignments.wrap(TextAlignments.alignValue), 0L, overflow, false, 1, 0, style, composerImpl, dirtyAll & 0xe,
                    dirtyAll << 18 & 0x1c00000 | 0x6180, 109562);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda recomposes with the same arguments and the original defaults
            // bits, so a defaulted color is resolved again.
            scope.block = new RenderTextRestart(str, style, resolvedModifier, color, changed, defaults);
        }
    }
}
