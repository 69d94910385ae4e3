package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class LanguageScreenKt {
    /**
     * Both the state and the callback must be non-null, because getClass() throws otherwise. The
     * one callback is shared by the back, Continue and Skip actions, and each action wraps it in a
     * LanguageStepAction with its own tag.
     */
    public static final void LanguageSelector(LanguageSelectionState languageSelectionState, Function1 onLanguageSelected, Modifier modifier, Composer composer, int changed) {
        languageSelectionState.getClass();
        onLanguageSelected.getClass();
        Composer composerImpl = composer;
        composerImpl = composerImpl.startRestartGroup(-1732802536);
        Applier applier = composerImpl.getApplier();
        // Each parameter has a three-bit slot in dirty. A value of 4 or 32 marks the state or the
        // callback as changed, and 2 or 16 marks it as the same; 0x180 fills the modifier's slot.
        // For example, with both unchanged and changed equal to 0, dirty is 2 | 16 | 0x180 =
        // 0x192.
        int dirty = changed | (composerImpl.changedInstance(languageSelectionState) ? 4 : 2) | (composerImpl.changedInstance(onLanguageSelected) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        // With dirty equal to 0x192, dirty & 0x93 is 0x92, which is 146, so shouldExecute receives
        // false. When it then returns false, the else branch calls skipToGroupEnd. A changed state
        // or callback, or bit 0 set in changed, makes the first argument true.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean trace = ComposerKt.isTraceInProgress();
            int callbackBits = dirty & 0x70;
            // callbackBits equals 32 only when the callback's slot holds exactly the changed bit.
            // That is the condition every callback-derived lambda below uses to decide whether to
            // rebuild.
            int backCallbackChanged = callbackBits == 32 ? 1 : 0;
            Object onBack = composerImpl.rememberedValue();
            // Reuse the remembered lambda unless the callback changed.
            l1: {
                if (backCallbackChanged == 0) {
                    Composer.Companion.getClass();
                    if (onBack != Composer.Companion.getEmpty()) {
                        break l1;
                    }
                }
                onBack = new LanguageStepAction(onLanguageSelected, LanguageStepAction.BACK);
                composerImpl.updateRememberedValue(onBack);
            }
            // The enabled flag is true, so back presses are always intercepted while this
            // composable is present, and they go to the BACK action.
            BackHandlerKt.BackHandler(true, (Function0) onBack, composerImpl, 6, 0);
            Unit unit = Unit.INSTANCE;
            // The effect closes over both the state and the callback, so it is rebuilt when either
            // changes. The state is checked here through changedInstance instead of through dirty.
            boolean effectChanged = composerImpl.changedInstance(languageSelectionState) | callbackBits == 32;
            Object effect = composerImpl.rememberedValue();
            l2: {
                if (!effectChanged) {
                    Composer.Companion.getClass();
                    if (effect != Composer.Companion.getEmpty()) {
                        break l2;
                    }
                }
                effect = new ContentLanguageSheetTracker(languageSelectionState, onLanguageSelected, null);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect is keyed on Unit, so LaunchedEffect starts the remembered block once on
            // entering composition. Replacing the block instance later does not restart it.
            EffectsKt.LaunchedEffect(unit, (Function2) effect, composerImpl, 6);
            // A z-index of 50 draws this box above siblings that have a lower z-index, and its
            // child is anchored at the bottom centre.
            Modifier boxModifier = ZIndexModifierKt.zIndex(companion, 50.0F);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
            // The hash, the local map and the materialised modifier are gathered before the node
            // opens. The four setters then write them into the node in the same order, and the
            // same sequence is repeated for the column node.
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier. Without one, invalidApplier() is called and the method does
            // not go on.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A node is built from constructor only when inserting. Otherwise useNode() is
            // called instead.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The setters are fetched once here and reused for the inner column node.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiKitBridge.setNodeValue(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiKitBridge.setNodeValue(composerImpl, localMap, setLocalMap);
            Integer boxedHashCode = hashCode;
            Function2 setHashCode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            UiKitBridge.setNodeValue(composerImpl, boxedHashCode, setHashCode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiKitBridge.setNodeValue(composerImpl, materializedBox, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Every size goes through the screen-scaled dp (sdp), so the 480, 16, 24 and 8
            // values follow the screen scale.
            Modifier scrollModifier = ClipKt.clipToBounds(LanguageStepParts.heightIn(companion, 0.0F, UiKitBridge.sdp(480, 6, composerImpl)));
            float paddingStart = UiKitBridge.sdp(16, 6, composerImpl);
            float paddingEnd = UiKitBridge.sdp(16, 6, composerImpl);
            Modifier paddedModifier = UiKitBridge.padding(scrollModifier, paddingStart, UiKitBridge.sdp(24, 6, composerImpl), paddingEnd, UiKitBridge.sdp(16, 6, composerImpl));
            Arrangement.INSTANCE.getClass();
            // Children stack downward from the top and align to the start edge.
            MeasurePolicy columnPolicy = ComposeLayoutBridge.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnHashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            // This second node is nested inside the box, because the box node has not been ended
            // yet.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UiKitBridge.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
            UiKitBridge.setNodeValue(composerImpl, columnLocalMap, setLocalMap);
            UiKitBridge.setNodeValue(composerImpl, columnHashCode, setHashCode);
            UiKitBridge.setNodeValue(composerImpl, materializedColumn, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle titleStyle = ComposeLayoutBridge.typography(composerImpl).getDisplaySmall();
            ThemeColors.INSTANCE.getClass();
            long titleColor = ThemeColors.textPrimary;
            // The title spans the full width and uses the displaySmall style in the primary text
            // colour.
            UiKitBridge.text("Choose content language", SizeKt.fillMaxWidth(companion, 1.0F), titleColor, true, titleStyle, composerImpl, 0);
            SpacerSet spacers = SpacerSet.INSTANCE;
            spacers.spacer16Dp(composerImpl, 6);
            // The grid has two fixed columns, with gaps of 16 scaled units in both directions. A
            // weight of 1 with fill set to true gives the grid whatever column height remains
            // after the title, button and Skip text.
            GridCells content = new GridCells.Fixed(2);
            Arrangement.HorizontalOrVertical horizontalSpacing = HomeBridge.spacedBy(UiKitBridge.sdp(16, 6, composerImpl));
            Arrangement.HorizontalOrVertical verticalSpacing = HomeBridge.spacedBy(UiKitBridge.sdp(16, 6, composerImpl));
            Modifier weightedModifier = columnScope.weight(companion, 1.0F, true);
            // Rebuilt under the same rule as the effect: the state or the callback changed, or the
            // slot holds the empty marker.
            boolean selectionChanged = composerImpl.changedInstance(languageSelectionState) | callbackBits == 32;
            Object onSelect = composerImpl.rememberedValue();
            l3: {
                if (!selectionChanged) {
                    Composer.Companion.getClass();
                    if (onSelect != Composer.Companion.getEmpty()) {
                        break l3;
                    }
                }
                onSelect = new LanguageGridContent(languageSelectionState, onLanguageSelected);
                composerImpl.updateRememberedValue(onSelect);
            }
            LazyGridDslKt.LazyVerticalGrid(content, weightedModifier, null, null, false, verticalSpacing, horizontalSpacing, null, true, null, (Function1) onSelect, composerImpl, 0, 0, 668);
            spacers.spacer16Dp(composerImpl, 6);
            int continueCallbackChanged = callbackBits == 32 ? 1 : 0;
            Object onContinue = composerImpl.rememberedValue();
            l4: {
                if (continueCallbackChanged == 0) {
                    Composer.Companion.getClass();
                    if (onContinue != Composer.Companion.getEmpty()) {
                        break l4;
                    }
                }
                // The Continue action is cached under the same callback-only rule as the back
                // action.
                onContinue = new LanguageStepAction(onLanguageSelected, LanguageStepAction.CONTINUE);
                composerImpl.updateRememberedValue(onContinue);
            }
            // The button is enabled only while getSelectedLangId() is non-null, so it stays
            // disabled until a language is selected.
            LanguageStepParts.button("Continue", (Function0) onContinue, languageSelectionState.getSelectedLangId() != null, composerImpl, 0);
            spacers.spacer8Dp(composerImpl, 6);
            TextStyle skipStyle = ComposeLayoutBridge.typography(composerImpl).getTitleLarge();
            long skipColor = ThemeColors.highlight(composerImpl);
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            int skipCallbackChanged = callbackBits == 32 ? 1 : 0;
            Object onSkip = composerImpl.rememberedValue();
            l5: {
                if (skipCallbackChanged == 0) {
                    Composer.Companion.getClass();
                    if (onSkip != Composer.Companion.getEmpty()) {
                        break l5;
                    }
                }
                onSkip = new LanguageStepAction(onLanguageSelected, LanguageStepAction.SKIP);
                composerImpl.updateRememberedValue(onSkip);
            }
            // The padding is applied after clickable, so the 8-unit padding lies inside the
            // tappable full-width area.
            UiKitBridge.text("Skip", UiKitBridge.padding(HomeBridge.clickable(fullWidth, (Function0) onSkip), 0.0F, UiKitBridge.sdp(8, 6, composerImpl)), skipColor, true, skipStyle,
                    composerImpl, 0);
            // One endNode() for each of the two nodes opened above, innermost first.
            composerImpl.endNode();
            composerImpl.endNode();
            // The executed branch hands Modifier.Companion to the restart lambda, while the
            // skipped branch hands over the caller's modifier.
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // Restarts this composable with the same arguments on recomposition.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TransformDispatchLambda(languageSelectionState, onLanguageSelected, resultModifier, changed, 1));
        }
    }

    /**
     * Draws one language card as a bordered, clickable row. The row holds a label made from the
     * item's title and a thumbnail loaded from the item's URL.
     */
    public static final void ShowItemCard(LanguageItem itemList, boolean selected, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        String primaryText = itemList.getTitle();
        Composer composerImpl = composer;
        composerImpl = composerImpl.startRestartGroup(416953665);
        // changed(item) checks the item list, changed(boolean) the boolean and changedInstance the callback. 0xc00 sets both bits of the
        // fourth slot.
        int dirty = changed | (composerImpl.changed(itemList) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128) | 0xc00;
        Modifier resultModifier;
        // With the item, the flag and the callback all unchanged and changed equal to 0, dirty is
        // 2 | 16 | 128 | 0xc00 = 0xc92. Then 0xc92 & 0x493 is 0x492, which is 1170, so
        // shouldExecute receives false.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean trace = ComposerKt.isTraceInProgress();
            long borderColor;
            // Each branch has its own replace group with a distinct key. The selected branch reads
            // the composable highlight colour inside its group. The unselected group stays empty,
            // and the plain inactive colour is read after it closes.
            if (selected) {
                composerImpl.startReplaceGroup(1260519656);
                ThemeColors.INSTANCE.getClass();
                borderColor = ThemeColors.highlight(composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1260520557);
                composerImpl.endReplaceGroup();
                ThemeColors.INSTANCE.getClass();
                borderColor = ThemeColors.inactiveBorder;
            }
            Brush background = LanguageStepParts.cardBrush();
            RoundedCornerShape shape = UiKitBridge.roundedCornerShape(8.0F);
            // The brush background and a border 1.5 scaled units wide share one rounded shape, and
            // that shape is reused later to clip the thumbnail.
            Modifier borderedModifier = UiKitBridge.border(BackgroundKt.background(companion, background, shape, 1.0F), UiKitBridge.sdp(1.5, composerImpl), borderColor, shape);
            // (dirty & 0x380) equals 256 only when the callback's slot holds exactly the changed
            // bit. For example, changedInstance contributes 256 and changed adds nothing to that
            // slot.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object onCardClick = composerImpl.rememberedValue();
            // Reuse the remembered lambda unless the callback changed.
            l1: {
                if (clickChanged == 0) {
                    Composer.Companion.getClass();
                    if (onCardClick != Composer.Companion.getEmpty()) {
                        break l1;
                    }
                }
                // The remembered value is onClick itself, so this slot only keeps track of the
                // latest callback instance.
                onCardClick = onClick;
                composerImpl.updateRememberedValue(onCardClick);
            }
            Modifier clickableModifier = HomeBridge.clickable(borderedModifier, (Function0) onCardClick);
            float paddingStart = UiKitBridge.sdp(12, 6, composerImpl);
            float paddingEnd = UiKitBridge.sdp(8, 6, composerImpl);
            // The padding values are 12, 8, 8 and 8 scaled units, applied outside the clickable
            // modifier.
            Modifier paddedModifier = UiKitBridge.padding(clickableModifier, paddingStart, UiKitBridge.sdp(8, 6, composerImpl), paddingEnd, UiKitBridge.sdp(8, 6, composerImpl));
            Arrangement.INSTANCE.getClass();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Companion.getClass();
            // SpaceBetween pushes the label and the thumbnail to opposite ends of the row, and
            // both are centred vertically.
            MeasurePolicy rowPolicy = ComposeLayoutBridge.rowPolicy(arrangement, Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UiKitBridge.setNodeValue(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiKitBridge.setNodeValue(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            UiKitBridge.setNodeValue(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            UiKitBridge.setNodeValue(composerImpl, materializedRow, ComposeUiNode.Companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // For a title of "Tamil", the label is "Tamil", then a line break, then "Shows".
            String label = primaryText + "\nShows";
            TextStyle textStyle = ComposeLayoutBridge.typography(composerImpl).getTitleMedium();
            ThemeColors.INSTANCE.getClass();
            long textColor = ThemeColors.textPrimary;
            // A weight of 1 lets the label take the row width left over after the thumbnail.
            HomeBridge.text(label, rowScope.weight(companion, 1.0F, true), textColor, textStyle, 2, composerImpl, 0);
            String thumbnailUrl = itemList.getThumbnailUrl();
            String description = primaryText + " thumbnail";
            // The thumbnail is 48 by 64 scaled units, clipped to the card's shape, with a border 1
            // unit wide.
            Modifier thumbnailModifier = UiKitBridge.border(ClipKt.clip(UiKitBridge.height(UiKitBridge.width(companion, UiKitBridge.sdp(48, 6, composerImpl)), UiKitBridge.sdp(64, 6, composerImpl)), shape), UiKitBridge.sdp(1, 6, composerImpl), ThemeColors.thumbnailBorder, shape);
            ContentScale.Companion.getClass();
            // Crop scaling fills the 48 by 64 box, and the content description is the title
            // followed by " thumbnail".
            LanguageStepParts.networkImage(thumbnailModifier, thumbnailUrl, ContentScale.Companion.getCrop(), description, composerImpl, 0);
            // Only the row node was opened, so one endNode closes it.
            composerImpl.endNode();
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // Restarts this composable with the same arguments on recomposition.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LanguageItemRestart(itemList, selected, onClick, resultModifier, changed, 1));
        }
    }
}
