package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposableScreens {

    /**
     * Draws one language row: a "<name> Shows" title and a cropped thumbnail inside a bordered
     * card. The border uses the accent color when isSelected, and a tap calls onTap.
     */
    public static final void ShowThumbnailItem(LanguageItem item, boolean isSelected, Function0 onTap, Modifier modifier, Composer2 composer, int i) {
        String itemName = item.name;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-507967416);
        // Each parameter adds two change bits: item 4/2, isSelected 32/16, onTap 256/128. 0xc00
        // fills the modifier slot. Example: with i = 0 and nothing changed, i3 is 2|16|128|0xc00 =
        // 3218.
        int i3 = i | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changedBoolean(isSelected) ? 32 : 16)
                | (composerImpl.changedInstance(onTap) ? 256 : 128) | 0xc00;
        Modifier modifier2;
        // 3218 & 0x493 = 1170, so an unchanged call with bit 0 clear may skip to the group end.
        // Any changed parameter makes the result differ from 1170 and forces execution.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 0x493) != 1170)) {
            ModifierCompanion companion = Modifier.Companion;
            CompositionLocalKey currentLocal = CompositionLocals.current;
            long borderColor;
            if (isSelected) {
                // Each branch opens a replace group with its own key, so the slot table stays
                // aligned when isSelected flips.
                composerImpl.startReplaceGroup(1469591215);
                ThemeColors.INSTANCE.getClass();
                borderColor = ThemeColors.accent(composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1469592127);
                composerImpl.end(false);
                ThemeColors.INSTANCE.getClass();
                borderColor = ThemeColors.unselectedBorder;
            }
            Modifier fullWidth = LayoutWeight.fillMaxWidth(companion, 1.0F);
            Brushes.Companion.getClass();
            Brush brush = Brushes.defaultBrush;
            Shapes.INSTANCE.getClass();
            Shape cardShape = Shapes.cardShape;
            Modifier bordered = CornerRadiusUtils.border(Backgrounds.brushBackground(fullWidth, brush, cardShape, 4),
                    ComposeUtilsKt.screenScaledDouble(1.5, composerImpl), borderColor, cardShape);
            // The bits under 0x380 equal 256 only when onTap changed. The click lambda is rebuilt
            // then, or on first composition, and reused otherwise.
            boolean tapChanged = (i3 & 0x380) == 256;
            Object onClick = composerImpl.rememberedValue();
            if (tapChanged || onClick == ComposerEmptyMarker.EMPTY) {
                onClick = new InvokeLambda(20, onTap);
                composerImpl.updateRememberedValue(onClick);
            }
            Modifier rowModifier = NumberParser.paddingSymmetric(Clickables.clickable(bordered, false, null, (Function0) onClick, 15),
                    ComposeUtilsKt.screenScaledInt(16, 6, composerImpl), ComposeUtilsKt.screenScaledInt(8, 6, composerImpl));
            AlignmentCompanion.Companion.getClass();
            Alignment.Vertical centerVertically = AlignmentSpec.centerVertically;
            DpHelper.INSTANCE.getClass();
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(DpHelper.spaceBetween, centerVertically, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            Composer locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            ComposerHolder.Companion.getClass();
            NodeConstructor constructor = ComposeNodes.constructor;
            // An applier is required before any node can be emitted. Without one, this call
            // throws.
            if (composerImpl.applier == null) {
                ComposeUtils2.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new node is created on first insertion; on later passes the existing node is
            // reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Node setup order: measure policy, locals, key hash, init, then the modifier.
            Updater.set(composerImpl, rowPolicy, ComposeNodes.setMeasurePolicy);
            Updater.set(composerImpl, locals, ComposeNodes.setLocals);
            Updater.setHash(composerImpl, hashCode, ComposeNodes.setKeyHash);
            Updater.init(composerImpl, ComposeNodes.initNode);
            Updater.set(composerImpl, materialized, ComposeNodes.setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String title = HashUtils.concat(itemName, " Shows");
            AppTheme.INSTANCE.getClass();
            TextStyle titleStyle = AppTheme.typography(composerImpl).title;
            ThemeColors.INSTANCE.getClass();
            long textColor = ThemeColors.textPrimary;
            Texts.text(title, rowScope.weight(companion, 1.0F, true), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composerImpl, 384, 0, 131064);
            String thumbnailUrl = item.thumbnailUrl;
            String thumbnailDescription = HashUtils.concat(itemName, " thumbnail");
            Modifier sized = LayoutWeight.height(LayoutWeight.width(companion, ComposeUtilsKt.screenScaledInt(60, 6, composerImpl)),
                    ComposeUtilsKt.screenScaledInt(80, 6, composerImpl));
            Shape thumbnailShape = Shapes.thumbnailShape;
            Modifier imageModifier = CornerRadiusUtils.border(ScopeCloser.clip(sized, thumbnailShape),
                    ComposeUtilsKt.screenScaledInt(1, 6, composerImpl), ThemeColors.border, thumbnailShape);
            ContentScales.Companion.getClass();
            NetworkImage.image(imageModifier, thumbnailUrl, ContentScaleValues.crop, thumbnailDescription, null, null, composerImpl, 384, 104);
            // Closes the row node opened by startReusableNode.
            composerImpl.end(true);
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block re-invokes the composable with the same arguments when its scope
            // is invalidated.
            scopeUpdate.block = new LanguageItemRestart(item, isSelected, onTap, modifier2, i, 0);
        }
    }

    /**
     * Full-height language sheet: a title, a subtitle, a weighted list of languages, a Continue
     * button enabled only after a choice, and a Skip link. Back, Continue and Skip all go through
     * onContinue.
     */
    public static final void LanguageChooser(LanguageSelectionState languageSelectionState, Function1 onContinue, Modifier modifier, Composer2 composer, int i) {
        // Both arguments must be non-null; getClass throws NullPointerException otherwise.
        languageSelectionState.getClass();
        onContinue.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-311249356);
        Applier currentApplier = composerImpl.applier;
        // 0x180 fills the modifier slot. Example: with i = 0 and both unchanged, i2 is 2|16|0x180
        // = 402, and 402 & 0x93 = 146, which allows skipping.
        int i2 = i | (composerImpl.changedInstance(languageSelectionState) ? 4 : 2) | (composerImpl.changedInstance(onContinue) ? 32 : 16) | 0x180;
        Modifier modifier3;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            ModifierCompanion modifier2 = Modifier.Companion;
            CompositionLocalKey currentLocal = CompositionLocals.current;
            // continueBits == 32 means onContinue changed since the last composition.
            int continueBits = i2 & 0x70;
            boolean continueChanged = continueBits == 32;
            Object onBack = composerImpl.rememberedValue();
            if (continueChanged || onBack == ComposerEmptyMarker.EMPTY) {
                // Back, Continue and Skip each cache their own CallbackLambda around onContinue.
                // Each is rebuilt only when onContinue changes or on first composition.
                onBack = new CallbackLambda(onContinue, 25);
                composerImpl.updateRememberedValue(onBack);
            }
            BackHandlers.backHandler(true, (Function0) onBack, composerImpl, 6);
            Unit unit = Unit.INSTANCE;
            // The effect lambda is rebuilt when either the state instance or onContinue changes.
            // The key passed to launchedEffect is Unit.
            boolean effectChanged = composerImpl.changedInstance(languageSelectionState) | continueBits == 32;
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == ComposerEmptyMarker.EMPTY) {
                effect = new LanguageLaunchedEffect(languageSelectionState, onContinue, null);
                composerImpl.updateRememberedValue(effect);
            }
            Effects.launchedEffect(composerImpl, unit, (Function2) effect);
            Colors.INSTANCE.getClass();
            // The zIndex of 50 draws the sheet above siblings with a lower zIndex. The scaled 40
            // is the sheet's top inset.
            Modifier boxModifier = Modifiers.zIndex(NumberParser.paddingWithMask(LayoutWeight.fillMaxHeight(
                    Backgrounds.colorBackground(modifier2, Colors.sheetBackground, RectShapes.RECTANGLE), 1.0F), 0.0F,
                    ComposeUtilsKt.screenScaledInt(40, 6, composerImpl), 0.0F, 0.0F, 13), 50.0F);
            AlignmentCompanion.Companion.getClass();
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(AlignmentSpec.center, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            Composer locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            ComposerHolder.Companion.getClass();
            NodeConstructor constructor = ComposeNodes.constructor;
            if (currentApplier == null) {
                ComposeUtils2.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SetMeasurePolicyOp setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            SetLocalsOp setLocals = ComposeNodes.setLocals;
            Updater.set(composerImpl, locals, setLocals);
            Integer keyHash = hashCode;
            SetKeyHashOp setKeyHash = ComposeNodes.setKeyHash;
            Updater.setHash(composerImpl, keyHash, setKeyHash);
            InitNodeOp initNode = ComposeNodes.initNode;
            Updater.init(composerImpl, initNode);
            SetModifierOp setModifier = ComposeNodes.setModifier;
            Updater.set(composerImpl, materialized, setModifier);
            // The content column is anchored to the bottom center of the box.
            Modifier columnBase = LayoutWeight.fillMaxWidth(BoxScopeInstance.INSTANCE.align(modifier2, AlignmentSpec.bottomCenter), 1.0F);
            float startPadding = ComposeUtilsKt.screenScaledInt(16, 6, composerImpl);
            float endPadding = ComposeUtilsKt.screenScaledInt(16, 6, composerImpl);
            Modifier columnModifier = NumberParser.padding(columnBase, startPadding, ComposeUtilsKt.screenScaledInt(24, 6, composerImpl),
                    endPadding, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl));
            DpHelper.INSTANCE.getClass();
            VerticalArrangement top = DpHelper.top;
            Alignment.Horizontal centerHorizontally = AlignmentSpec.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = PairFactory.columnMeasurePolicy(top, centerHorizontally, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            Composer locals2 = composerImpl.currentCompositionLocalMap();
            Modifier materialized2 = ModifierMaterializer.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Updater.set(composerImpl, locals2, setLocals);
            // Applies the key hash and the init step together, in the same order as the explicit
            // calls above.
            NodeUpdates.applyKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, initNode);
            Updater.set(composerImpl, materialized2, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            AppTheme.INSTANCE.getClass();
            TextStyle headlineStyle = AppTheme.typography(composerImpl).headline;
            ThemeColors.INSTANCE.getClass();
            long textPrimary = ThemeColors.textPrimary;
            TextAlign.Companion.getClass();
            int alignCenter = TextAlign.alignCenter;
            Texts.text("Choose content language", LayoutWeight.fillMaxWidth(modifier2, 1.0F), textPrimary, 0L, null, 0L, null,
                    TextAlign.box(alignCenter), 0L, 0, false, 0, 0, headlineStyle, composerImpl, 438, 0, 130040);
            SpacerSet spacers = SpacerSet.INSTANCE;
            spacers.spacerLarge(composerImpl, 6);
            TextStyle bodyStyle = AppTheme.typography(composerImpl).body;
            long textSecondary = ThemeColors.textSecondary;
            Texts.text("See dramas in this language", LayoutWeight.fillMaxWidth(modifier2, 1.0F), textSecondary, 0L, null, 0L, null,
                    TextAlign.box(alignCenter), 0L, 0, false, 0, 0, bodyStyle, composerImpl, 438, 0, 130040);
            spacers.spacerMedium(composerImpl, 6);
            DpHelper.SpacedAligned itemSpacing = DpHelper.spacedBy(ComposeUtilsKt.screenScaledInt(16, 6, composerImpl));
            // The list takes the remaining height through weight, so the button column below stays
            // in view.
            Modifier listModifier = ColumnScopes.weight(columnScope, modifier2);
            boolean listChanged = composerImpl.changedInstance(languageSelectionState) | continueBits == 32;
            Object listContent = composerImpl.rememberedValue();
            if (listChanged || listContent == ComposerEmptyMarker.EMPTY) {
                listContent = new LanguageListContent(languageSelectionState, onContinue, 0);
                composerImpl.updateRememberedValue(listContent);
            }
            ComposeUtilsKt.lazyColumn(listModifier, null, null, itemSpacing, null, null, false, null, (Function1) listContent, composerImpl, 0, 494);
            Modifier buttonsModifier = NumberParser.paddingSymmetric(LayoutWeight.fillMaxWidth(modifier2, 1.0F),
                    ComposeUtilsKt.screenScaledInt(10, 6, composerImpl), ComposeUtilsKt.screenScaledInt(8, 6, composerImpl));
            ColumnMeasurePolicy buttonsPolicy = PairFactory.columnMeasurePolicy(top, centerHorizontally, composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
            Composer locals3 = composerImpl.currentCompositionLocalMap();
            Modifier materialized3 = ModifierMaterializer.materialize(composerImpl, buttonsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, buttonsPolicy, setMeasurePolicy);
            Updater.set(composerImpl, locals3, setLocals);
            NodeUpdates.applyKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl, initNode);
            Updater.set(composerImpl, materialized3, setModifier);
            Object onContinueClick = composerImpl.rememberedValue();
            if (continueChanged || onContinueClick == ComposerEmptyMarker.EMPTY) {
                onContinueClick = new CallbackLambda(onContinue, 26);
                composerImpl.updateRememberedValue(onContinueClick);
            }
            // Continue is enabled only when selectedLanguage is non-null.
            Buttons.primaryButton("Continue", (Function0) onContinueClick, languageSelectionState.selectedLanguage != null, false, null,
                    0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 3078, 2032);
            spacers.spacerSmall(composerImpl, 6);
            TextStyle labelStyle = AppTheme.typography(composerImpl).label;
            long accent = ThemeColors.accent(composerImpl);
            int alignEnd = TextAlign.alignEnd;
            Modifier skipModifier = LayoutWeight.fillMaxWidth(modifier2, 1.0F);
            Object onSkip = composerImpl.rememberedValue();
            if (continueChanged || onSkip == ComposerEmptyMarker.EMPTY) {
                onSkip = new CallbackLambda(onContinue, 27);
                composerImpl.updateRememberedValue(onSkip);
            }
            // Skip also ends in onContinue, through its own cached lambda.
            Texts.text("Skip", NumberParser.paddingSymmetricWithMask(Clickables.clickable(skipModifier, false, null, (Function0) onSkip, 15), 0.0F,
                    ComposeUtilsKt.screenScaledInt(8, 6, composerImpl), 1), accent, 0L, null, 0L, null, TextAlign.box(alignEnd), 0L, 0,
                    false, 0, 0, labelStyle, composerImpl, 6, 0, 130040);
            // Closes, in reverse order of opening, the buttons column, the content column and the
            // box.
            composerImpl.end(true);
            composerImpl.end(true);
            composerImpl.end(true);
            modifier3 = modifier2;
        } else {
            composerImpl.skipToGroupEnd();
            modifier3 = modifier;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new LanguageChooserRestart(languageSelectionState, onContinue, modifier3, i, 0);
        }
    }
}
