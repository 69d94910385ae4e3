package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import story.tv.drama.reels.core.domain.UserState;

public abstract class PremiumStatusCard
{
    /**
     * Header card: a logo area, then an action row chosen by userState. function0 starts a trial,
     * function2 renews, function3 handles logo clicks and function4 handles search. b shows the
     * search button.
     */
    public static final void show(final UserState userState, final Function0 function0, final Function0 function2, final Function0 function3, final Function0 function4, final boolean b, final Composer2 composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        // Every start below is matched by an endGroup. Adding or removing one without its partner
        // breaks the composer's group structure.
        composerImpl.startRestartGroup(-1829340252);
        final NodeApplier applier = composerImpl.applier;
        int n2;
        // Each parameter gets a 3-bit slot in flags, starting at bit 1. The lower marker means
        // unchanged and the next bit means changed, e.g. userState 2/4, function0 16/32, function2
        // 128/256.
        if (composerImpl.changedInt(userState.ordinal())) {
            n2 = 4;
        }
        else {
            n2 = 2;
        }
        int n3;
        if (composerImpl.changed((Object)function0)) {
            n3 = 32;
        }
        else {
            n3 = 16;
        }
        int n4;
        if (composerImpl.changed((Object)function2)) {
            n4 = 256;
        }
        else {
            n4 = 128;
        }
        final int n5 = n | n2 | n3 | n4;
        int n6;
        if (composerImpl.changed((Object)function3)) {
            n6 = 2048;
        }
        else {
            n6 = 1024;
        }
        int n7;
        if (composerImpl.changed((Object)function4)) {
            n7 = 16384;
        }
        else {
            n7 = 8192;
        }
        int n8;
        if (composerImpl.changedBool(b)) {
            n8 = 131072;
        }
        else {
            n8 = 65536;
        }
        final int flags = n5 | n6 | n7 | n8;
        // The body is skipped only when bit 0 is clear and every slot carries only its unchanged
        // marker: 2+16+128+1024+8192+65536 = 0x12492.
        if (composerImpl.shouldExecute(flags & 0x1, (flags & 0x12493) != 0x12492)) {
            final LocalKey localKey = ComposeLocals.current;
            final ModifierCompanion companion = Modifier.Companion;
            final Modifier size = LayoutWeight.size(companion, ComposeUtilsKt.screenScaledInt(42, 6, composerImpl));
            final AlignmentSpec center = Alignments.center;
            final ComposeModifier measurePolicy = BoxLayouts.measurePolicy(center, false);
            final int hashCode = Long.hashCode(composerImpl.compositionKey);
            final Composer composer2 = composerImpl.getComposer();
            final Modifier materializeWithGroup = ComposeUtils.materializeWithGroup(composerImpl, size);
            final ComposeFactory.NodeConstructor constructor = ComposeNodes.constructor;
            // Nodes can only be emitted under an applier. This check is repeated before each node.
            if (applier == null) {
                ComposeUtils2.throwInvalidApplier();
                throw null;
            }
            composerImpl.prepareNode();
            // The first composition creates the node. Later passes reuse it, and the setters apply
            // only values that changed.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            final ComposeNodes.ModifierSetter setModifier = ComposeNodes.setModifier;
            Updater.setIfChanged(composerImpl, measurePolicy, setModifier);
            final ComposeNodes.DensitySetter setDensity = ComposeNodes.setDensity;
            Updater.setIfChanged(composerImpl, composer2, setDensity);
            final ComposeNodes.HashCodeSetter setHashCode = ComposeNodes.setHashCode;
            // The hash code is written only while inserting, not on reuse.
            Updater.initIfInserting(composerImpl, hashCode, setHashCode);
            final ComposeNodes.BlockSetter setBlock = ComposeNodes.setBlock;
            Updater.setBlock(composerImpl, setBlock);
            final ComposeNodes.LayoutSetter setLayout = ComposeNodes.setLayout;
            Updater.setIfChanged(composerImpl, materializeWithGroup, setLayout);
            final ColumnDefaults instance = ColumnDefaults.INSTANCE;
            final Modifier weight = LayoutWeight.weight(companion, 1.0f);
            final Modifier padding = NumberParser.paddingSymmetric(BundleFactory.background(weight, ColorCompat.surface, RectShape.INSTANCE), ComposeUtilsKt.screenScaledInt(16, 6, composerImpl), 0.0f, 2);
            final HorizontalArrangement spaceBetween = DpHelper.spaceBetween;
            final AlignmentSpec.Vertical verticalCenter = Alignments.verticalCenter;
            final RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, verticalCenter, composerImpl, 54);
            final int hashCode2 = Long.hashCode(composerImpl.compositionKey);
            final Composer composer3 = composerImpl.getComposer();
            final Modifier materializeWithGroup2 = ComposeUtils.materializeWithGroup(composerImpl, padding);
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            Updater.setIfChanged(composerImpl, rowPolicy, setModifier);
            Updater.setIfChanged(composerImpl, composer3, setDensity);
            UpdaterHelpers.applyHashAndBlock(hashCode2, composerImpl, setHashCode, composerImpl, setBlock);
            Updater.setIfChanged(composerImpl, materializeWithGroup2, setLayout);
            final RowDefaults instance3 = RowDefaults.INSTANCE;
            final ComposeModifier measurePolicy2 = BoxLayouts.measurePolicy(Alignments.topStart, false);
            final int hashCode3 = Long.hashCode(composerImpl.compositionKey);
            final Composer composer4 = composerImpl.getComposer();
            final Modifier materializeWithGroup3 = ComposeUtils.materializeWithGroup(composerImpl, companion);
            if (applier == null) {
                ComposeUtils2.throwInvalidApplier();
                throw null;
            }
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            Updater.setIfChanged(composerImpl, measurePolicy2, setModifier);
            Updater.setIfChanged(composerImpl, composer4, setDensity);
            UpdaterHelpers.applyHashAndBlock(hashCode3, composerImpl, setHashCode, composerImpl, setBlock);
            Updater.setIfChanged(composerImpl, materializeWithGroup3, setLayout);
            // Premium-active and paused users get a small logo with a PREMIUM label in a column.
            // Every other state gets a larger centered logo alone.
            if (userState == UserState.PREMIUM_ACTIVE || userState == UserState.PAUSED) {
                // Each branch uses a distinct group key, so switching state replaces the content
                // instead of reusing the other branch's slots.
                composerImpl.startReplaceGroup(1865754273);
                final ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(DpHelper.top, Alignments.start, composerImpl, 0);
                final int hashCode4 = Long.hashCode(composerImpl.compositionKey);
                final Composer composer5 = composerImpl.getComposer();
                final Modifier materializeWithGroup4 = ComposeUtils.materializeWithGroup(composerImpl, companion);
                if (applier == null) {
                    ComposeUtils2.throwInvalidApplier();
                    throw null;
                }
                composerImpl.prepareNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                }
                else {
                    composerImpl.useNode();
                }
                Updater.setIfChanged(composerImpl, columnPolicy, setModifier);
                Updater.setIfChanged(composerImpl, composer5, setDensity);
                UpdaterHelpers.applyHashAndBlock(hashCode4, composerImpl, setHashCode, composerImpl, setBlock);
                Updater.setIfChanged(composerImpl, materializeWithGroup4, setLayout);
                final ColumnScopeDefaults a2 = ColumnScopeDefaults.INSTANCE;
                final Painter painterResource = ContainerHelpers.painterResource("hp_logo", composerImpl);
                final TintMode defaultTint = TintModes.DEFAULT_TINT;
                final Modifier s = LayoutWeight.size(companion, ComposeUtilsKt.screenScaledInt(28, 6, composerImpl));
                // Bits of the flags tell whether the logo action changed since the last composition.
                final boolean changed = (flags & 0x1C00) == 2048;
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                    // A new IndexedAction is stored only when function3 changed or nothing is
                    // remembered yet. Otherwise the logo keeps the same click object across
                    // recompositions.
                    rememberedValue = new IndexedAction(18, function3);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ImageCard.show(painterResource, "Logo", ResourceMapper.launchCollect(3, s, (Function0)rememberedValue, false), null, defaultTint, 0.0f, null, composerImpl, 24632, 104);
                final TextStyle typography = ThemeAccess.currentTheme(composerImpl).typography;
                final long a3 = Palette.accent;
                final int f = TextAlignment.DEFAULT;
                final float n10 = ComposeUtilsKt.screenScaledInt(2, 6, composerImpl);
                final Modifier padding3 = NumberParser.padding(companion, ComposeUtilsKt.screenScaledInt(6, 6, composerImpl), 0.0f, 0.0f, n10, 6);
                TextRenderer.text("PREMIUM", padding3, a3, 0L, null, 0L, null, TextAlignment.of(f), 0L, 0, false, 1, 0, typography, composerImpl, 6, 24576, 113656);
                // The first call closes the column node, the second closes the replace group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }
            else {
                composerImpl.startReplaceGroup(1866670168);
                final Painter painterResource2 = ContainerHelpers.painterResource("hp_logo", composerImpl);
                final TintMode defaultTint2 = TintModes.DEFAULT_TINT;
                final Modifier f2 = LayoutWeight.size(instance.align(companion, center), ComposeUtilsKt.screenScaledInt(38, 6, composerImpl));
                final Modifier padding4 = NumberParser.padding(f2, 0.0f, 0.0f, 0.0f, ComposeUtilsKt.screenScaledInt(6, 6, composerImpl), 7);
                // Same function3 slot test as the premium branch, with action code 19 instead of
                // 18.
                final boolean changed2 = (flags & 0x1C00) == 2048;
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == ComposerCompanion.EMPTY) {
                    rememberedValue2 = new IndexedAction(19, function3);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ImageCard.show(painterResource2, "Logo", ResourceMapper.launchCollect(3, padding4, (Function0)rememberedValue2, false), null, defaultTint2, 0.0f, null, composerImpl, 24632, 104);
                composerImpl.endGroup(false);
            }
            // Closes the logo box opened before the state branch.
            composerImpl.endGroup(true);
            final RowPolicy rowPolicy2 = RowPolicies.rowMeasurePolicy(DpHelper.spacedBy(ComposeUtilsKt.screenScaledInt(12, 6, composerImpl)), verticalCenter, composerImpl, 48);
            final int hashCode5 = Long.hashCode(composerImpl.compositionKey);
            final Composer composer6 = composerImpl.getComposer();
            final Modifier materializeWithGroup5 = ComposeUtils.materializeWithGroup(composerImpl, companion);
            if (applier == null) {
                ComposeUtils2.throwInvalidApplier();
                throw null;
            }
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            Updater.setIfChanged(composerImpl, rowPolicy2, setModifier);
            Updater.setIfChanged(composerImpl, composer6, setDensity);
            UpdaterHelpers.applyHashAndBlock(hashCode5, composerImpl, setHashCode, composerImpl, setBlock);
            Updater.setIfChanged(composerImpl, materializeWithGroup5, setLayout);
            // UNDEFINED renders an empty group. Every other handled state emits its buttons inside
            // its own keyed group.
            switch (userState) {
                case UNDEFINED: {
                    composerImpl.startReplaceGroup(1651210810);
                    composerImpl.endGroup(false);
                    final Unit unit = Unit.INSTANCE;
                    break;
                }
                case PREMIUM_ACTIVE:
                case PAUSED: {
                    composerImpl.startReplaceGroup(-354574171);
                    // An empty group is still emitted when b is false, so the group structure
                    // stays balanced.
                    if (b) {
                        composerImpl.startReplaceGroup(-354506467);
                        final Modifier s2 = LayoutWeight.size(companion, ComposeUtilsKt.screenScaledInt(32, 6, composerImpl));
                        final RowPolicy rowPolicy3 = RowPolicies.rowMeasurePolicy(DpHelper.start, verticalCenter, composerImpl, 48);
                        final int hashCode6 = Long.hashCode(composerImpl.compositionKey);
                        final Composer composer7 = composerImpl.getComposer();
                        final Modifier materializeWithGroup6 = ComposeUtils.materializeWithGroup(composerImpl, s2);
                        if (applier == null) {
                            ComposeUtils2.throwInvalidApplier();
                            throw null;
                        }
                        composerImpl.prepareNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        }
                        else {
                            composerImpl.useNode();
                        }
                        Updater.setIfChanged(composerImpl, rowPolicy3, setModifier);
                        Updater.setIfChanged(composerImpl, composer7, setDensity);
                        UpdaterHelpers.applyHashAndBlock(hashCode6, composerImpl, setHashCode, composerImpl, setBlock);
                        Updater.setIfChanged(composerImpl, materializeWithGroup6, setLayout);
                        // Moves function4's slot (bits 13-15) down to slot 0 of SearchButton, e.g.
                        // 16384 >> 12 = 4 (changed).
                        SearchButton(function4, composerImpl, flags >> 12 & 0xE);
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(false);
                    }
                    else {
                        composerImpl.startReplaceGroup(-354220244);
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(false);
                    final Unit unit = Unit.INSTANCE;
                    break;
                }
                case TRIAL_ELIGIBLE: {
                    composerImpl.startReplaceGroup(-353037563);
                    final Modifier s3 = LayoutWeight.size(companion, ComposeUtilsKt.screenScaledInt(32, 6, composerImpl));
                    final RowPolicy rowPolicy4 = RowPolicies.rowMeasurePolicy(DpHelper.start, verticalCenter, composerImpl, 48);
                    final int hashCode7 = Long.hashCode(composerImpl.compositionKey);
                    final Composer composer8 = composerImpl.getComposer();
                    final Modifier materializeWithGroup7 = ComposeUtils.materializeWithGroup(composerImpl, s3);
                    if (applier == null) {
                        ComposeUtils2.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl.prepareNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    Updater.setIfChanged(composerImpl, rowPolicy4, setModifier);
                    Updater.setIfChanged(composerImpl, composer8, setDensity);
                    UpdaterHelpers.applyHashAndBlock(hashCode7, composerImpl, setHashCode, composerImpl, setBlock);
                    Updater.setIfChanged(composerImpl, materializeWithGroup7, setLayout);
                    final Modifier f3 = LayoutWeight.size(companion, ComposeUtilsKt.screenScaledInt(32, 6, composerImpl));
                    // function0's slot (bits 4-6) already matches the slot of its position as this
                    // call's second argument, so it passes through unshifted.
                    ComposeUtils2.renderLabeledButton("Start Trial", function0, f3, false, ThemeAccess.currentTheme(composerImpl).buttonColors, NavigationIcons.arrow(IconSets.Filled.INSTANCE), ComposeUtilsKt.screenScaledInt(12, 6, composerImpl), LayerModifiers.layer(companion, 0.0f, 0.0f, 0.0f, 180.0f, null, 524031), null, 0.0f, null, composerImpl, (flags & 0x70) | 0xC00006, 0, 1800);
                    if (b) {
                        composerImpl.startReplaceGroup(654207781);
                        SpacerDefaults.INSTANCE.spacer(composerImpl, 6);
                        SearchButton(function4, composerImpl, flags >> 12 & 0xE);
                        composerImpl.endGroup(false);
                    }
                    else {
                        composerImpl.startReplaceGroup(654341360);
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                    final Unit unit = Unit.INSTANCE;
                    break;
                }
                case PREMIUM_MANDATE_CANCELED:
                case NON_PREMIUM: {
                    composerImpl.startReplaceGroup(-354061338);
                    final Modifier s4 = LayoutWeight.size(companion, ComposeUtilsKt.screenScaledInt(32, 6, composerImpl));
                    final RowPolicy rowPolicy5 = RowPolicies.rowMeasurePolicy(DpHelper.start, verticalCenter, composerImpl, 48);
                    final int hashCode8 = Long.hashCode(composerImpl.compositionKey);
                    final Composer composer9 = composerImpl.getComposer();
                    final Modifier materializeWithGroup8 = ComposeUtils.materializeWithGroup(composerImpl, s4);
                    if (applier == null) {
                        ComposeUtils2.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl.prepareNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    Updater.setIfChanged(composerImpl, rowPolicy5, setModifier);
                    Updater.setIfChanged(composerImpl, composer9, setDensity);
                    UpdaterHelpers.applyHashAndBlock(hashCode8, composerImpl, setHashCode, composerImpl, setBlock);
                    Updater.setIfChanged(composerImpl, materializeWithGroup8, setLayout);
                    final Modifier f4 = LayoutWeight.size(companion, ComposeUtilsKt.screenScaledInt(32, 6, composerImpl));
                    // Shifts function2's slot (bits 7-9) down into the second-argument slot, e.g.
                    // 256 >> 3 = 32.
                    ComposeUtils2.renderLabeledButton("Renew Plan", function2, f4, false, ThemeAccess.currentTheme(composerImpl).buttonColors, NavigationIcons.arrow(IconSets.Filled.INSTANCE), ComposeUtilsKt.screenScaledInt(12, 6, composerImpl), LayerModifiers.layer(companion, 0.0f, 0.0f, 0.0f, 180.0f, null, 524031), null, 0.0f, null, composerImpl, (flags >> 3 & 0x70) | 0xC00006, 0, 1800);
                    if (b) {
                        composerImpl.startReplaceGroup(241300582);
                        SpacerDefaults.INSTANCE.spacer(composerImpl, 6);
                        SearchButton(function4, composerImpl, flags >> 12 & 0xE);
                        composerImpl.endGroup(false);
                    }
                    else {
                        composerImpl.startReplaceGroup(241434161);
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                    final Unit unit = Unit.INSTANCE;
                    break;
                }
                // Any other state ends at Errors.unreachable.
                default: {
                    composerImpl.startReplaceGroup(1651129639);
                    composerImpl.endGroup(false);
                    Errors.unreachable();
                    return;
                }
            }
            // Closes the inner action row, then the outer row, then the outer box, in reverse
            // order of opening.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        }
        else {
            // When skipped, the restart block below is still registered.
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures every argument and the caller's n, so this card can later be re-run on its
            // own.
            endRestartGroup.block = new CardRestartLambda(userState, function0, function2, function3, function4, b, n, 2);
        }
    }

    /**
     * Clickable box with a search icon. function0 is the click action.
     */
    public static final void SearchButton(final Function0 function0, Composer2 object, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)object;
        composerImpl.startRestartGroup(606006645);
        int n2 = n;
        // All-zero bits in slot 0 mean the caller gave no change information about function0, so
        // it is compared here. Otherwise the caller's bits are used as given.
        if ((n & 0x6) == 0x0) {
            if (composerImpl.changed((Object)function0)) {
                n2 = 4;
            }
            else {
                n2 = 2;
            }
            n2 |= n;
        }
        // Skipped only when bit 0 is clear and slot 0 reads unchanged (2).
        if (composerImpl.shouldExecute(n2 & 0x1, (n2 & 0x3) != 0x2)) {
            final LocalKey localKey = ComposeLocals.current;
            final ModifierCompanion companion = Modifier.Companion;
            final Modifier launchCollect = ResourceMapper.launchCollect(3, LayoutWeight.padding(companion, ComposeUtilsKt.screenScaledInt(32, 6, composerImpl)), function0, false);
            final ComposeModifier measurePolicy = BoxLayouts.measurePolicy(Alignments.center, false);
            final int hashCode = Long.hashCode(composerImpl.compositionKey);
            final Composer composer = composerImpl.getComposer();
            final Modifier materializeWithGroup = ComposeUtils.materializeWithGroup(composerImpl, launchCollect);
            final ComposeFactory.NodeConstructor constructor = ComposeNodes.constructor;
            if (composerImpl.applier == null) {
                ComposeUtils2.throwInvalidApplier();
                throw null;
            }
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            Updater.setIfChanged(composerImpl, measurePolicy, ComposeNodes.setModifier);
            Updater.setIfChanged(composerImpl, composer, ComposeNodes.setDensity);
            Updater.initIfInserting(composerImpl, hashCode, ComposeNodes.setHashCode);
            Updater.setBlock(composerImpl, ComposeNodes.setBlock);
            Updater.setIfChanged(composerImpl, materializeWithGroup, ComposeNodes.setLayout);
            final ColumnDefaults instance = ColumnDefaults.INSTANCE;
            final IconSets.Filled filled = IconSets.Filled.INSTANCE;
            final LazyValue lazyIcon = SearchIcons.lazyIcon;
            IconView.draw(VectorPainters.remember((IconVector) SearchIcons.lazyIcon.getValue(), composerImpl, 0), "Search", LayoutWeight.padding(companion, ComposeUtilsKt.screenScaledInt(24, 6, composerImpl)), 0L, composerImpl, 56, 8);
            composerImpl.endGroup(true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the caller's original n, not n2, so a restart re-derives the change bits.
            endRestartGroup.block = new ActionRestartLambda(function0, n, 1);
        }
    }
}
