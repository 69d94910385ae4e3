/*
 * Two composable screens built on the Compose runtime's manual group and node API: a selectable
 * card row showing a language item's title and thumbnail, and a language-choice screen with
 * headings, a lazy list, a Continue button and a Skip link. Each method opens a restart group and
 * packs per-parameter change bits into an int to decide whether to run or skip its body. It emits
 * layout nodes in start, set and end order, and on exit registers a restart lambda so the runtime
 * can call it again with the same arguments. Click handlers and effect blocks are cached in the
 * slot table and rebuilt only when the inputs they capture change.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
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
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposableScreens {

    /**
     * Draws one card row for a language item: a bordered, clickable row with the title "<name>
     * Shows" on the left and a fixed-size cropped thumbnail on the right. The border uses the
     * accent color when the item is selected and the unselected border color otherwise. The int i
     * carries the caller's change flags, and the method adds its own per-parameter flags before
     * deciding whether to run.
     */
    public static final void ShowThumbnailItem(LanguageItem item, boolean isSelected, Function0 onTap, Modifier modifier, Composer composer, int i) {
        String itemName = item.getTitle();
        Composer composerImpl = composer;
        composerImpl = composerImpl.startRestartGroup(-507967416);
        // Each parameter gets three bits: 4, 32 or 256 when the value changed since the last
        // composition, and 2, 16 or 128 when it is the same. The value 0xc00 fills the modifier
        // slot's bits.
        int i3 = i | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changed(isSelected) ? 32 : 16)
                | (composerImpl.changedInstance(onTap) ? 256 : 128) | 0xc00;
        Modifier modifier2;
        // The mask keeps bit 0 and the "same" bit of each slot. It equals 1170 only when all four
        // slots report same and bit 0 is clear, and then the body is skipped; a changed item sets
        // 4 instead of 2, clears bit 1 and forces the body to run.
        if (composerImpl.shouldExecute((i3 & 0x493) != 1170, i3 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean trace = ComposerKt.isTraceInProgress();
            long borderColor;
            if (isSelected) {
                // The two branches use different replace-group keys, so the composer keeps their
                // slot layouts apart when the selection flips.
                composerImpl.startReplaceGroup(1469591215);
                ThemeColors.INSTANCE.getClass();
                borderColor = ThemeColors.accent(composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1469592127);
                composerImpl.endReplaceGroup();
                ThemeColors.INSTANCE.getClass();
                borderColor = ThemeColors.unselectedBorder;
            }
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            Brush brush = LanguageStepParts.cardBrush();
            Shape cardShape = UiKitBridge.roundedCornerShape(8.0F);
            Modifier bordered = UiKitBridge.border(BackgroundKt.background(fullWidth, brush, cardShape, 1.0F),
                    UiKitBridge.sdp(1.5, composerImpl), borderColor, cardShape);
            // 0x380 isolates the onTap slot, and 256 means changedInstance saw a new callback, so
            // the cached click handler is replaced.
            boolean tapChanged = (i3 & 0x380) == 256;
            Object onClick = composerImpl.rememberedValue();
            // On first composition the slot holds the empty marker, so the callback is stored.
            if (tapChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = onTap;
                composerImpl.updateRememberedValue(onClick);
            }
            Modifier rowModifier = UiKitBridge.padding(HomeBridge.clickable(bordered, (Function0) onClick),
                    UiKitBridge.sdp(16, 6, composerImpl), UiKitBridge.sdp(8, 6, composerImpl));
            Alignment.Companion.getClass();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.INSTANCE.getClass();
            MeasurePolicy rowPolicy = ComposeLayoutBridge.rowPolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composerImpl, 54);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted under an applier; without one, invalidApplier reports the
            // error.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new layout node is created; on recomposition the existing node is
            // reused and only its values are updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Node setup order: measure policy, locals, key hash, then the modifier.
            UiKitBridge.setNodeValue(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiKitBridge.setNodeValue(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            UiKitBridge.setNodeValue(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            UiKitBridge.setNodeValue(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String title = itemName + " Shows";
            TextStyle titleStyle = ComposeLayoutBridge.typography(composerImpl).getTitleMedium();
            ThemeColors.INSTANCE.getClass();
            long textColor = ThemeColors.textPrimary;
            // Weight 1 with fill set to true gives the title all the width left after the
            // thumbnail.
            UiKitBridge.text(title, rowScope.weight(companion, 1.0F, true), textColor, false, titleStyle, composerImpl, 0);
            String thumbnailUrl = item.getThumbnailUrl();
            String thumbnailDescription = itemName + " thumbnail";
            // The thumbnail is fixed at sdp(60, 6) by sdp(80, 6), then clipped and bordered with
            // the same 8-radius rounded shape.
            Modifier sized = UiKitBridge.height(UiKitBridge.width(companion, UiKitBridge.sdp(60, 6, composerImpl)),
                    UiKitBridge.sdp(80, 6, composerImpl));
            Shape thumbnailShape = UiKitBridge.roundedCornerShape(8.0F);
            Modifier imageModifier = UiKitBridge.border(ClipKt.clip(sized, thumbnailShape),
                    UiKitBridge.sdp(1, 6, composerImpl), ThemeColors.border, thumbnailShape);
            ContentScale.Companion.getClass();
            LanguageStepParts.networkImage(imageModifier, thumbnailUrl, ContentScale.Companion.getCrop(), thumbnailDescription, composerImpl, 0);
            // Closes the row node opened above; each startReusableNode needs a matching endNode.
            composerImpl.endNode();
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is passed on unchanged.
            modifier2 = modifier;
        }
        // endRestartGroup returns a scope only when the body read state that can invalidate it.
        // The lambda registered here runs this method again with the same arguments and caller
        // bits.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LanguageItemRestart(item, isSelected, onTap, modifier2, i, 0));
        }
    }

    /**
     * Shows the language-choice screen: a full-height box with headings, a weighted lazy list
     * built from languageSelectionState, a Continue button enabled only once a language id is
     * selected, and a Skip link. Back, Continue and Skip each call onContinue through a
     * LanguageStepAction that carries its own action value. A launched effect runs a
     * ContentLanguageSheetTracker.
     */
    public static final void LanguageChooser(LanguageSelectionState languageSelectionState, Function1 onContinue, Modifier modifier, Composer composer, int i) {
        // getClass makes a null state or callback fail at once with a NullPointerException.
        languageSelectionState.getClass();
        onContinue.getClass();
        Composer composerImpl = composer;
        composerImpl = composerImpl.startRestartGroup(-311249356);
        // The applier is read once here and checked before the first node is emitted.
        Applier currentApplier = composerImpl.getApplier();
        // The state and callback slots get 4/2 and 32/16 change flags, and 0x180 fills the
        // modifier slot.
        int i2 = i | (composerImpl.changedInstance(languageSelectionState) ? 4 : 2) | (composerImpl.changedInstance(onContinue) ? 32 : 16) | 0x180;
        Modifier modifier3;
        // Mask 0x93 keeps bit 0 and each slot's "same" bit. A result of 146 means nothing changed
        // and no run is forced, so the body is skipped.
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            Modifier.Companion modifier2 = Modifier.Companion;
            boolean trace = ComposerKt.isTraceInProgress();
            // Bits 4 to 6 hold the onContinue slot, and 32 means it changed; this flag decides
            // when every cached callback is rebuilt.
            int continueBits = i2 & 0x70;
            boolean continueChanged = continueBits == 32;
            Object onBack = composerImpl.rememberedValue();
            if (continueChanged || onBack == Composer.Companion.getEmpty()) {
                // Back, Continue and Skip each cache their own LanguageStepAction around onContinue.
                // Each is rebuilt only when onContinue changes or on first composition.
                onBack = new LanguageStepAction(onContinue, LanguageStepAction.BACK);
                composerImpl.updateRememberedValue(onBack);
            }
            // Enabled is fixed at true, so while this screen is composed the system back press
            // always goes to the cached Back action.
            BackHandlerKt.BackHandler(true, (Function0) onBack, composerImpl, 6, 0);
            Unit unit = Unit.INSTANCE;
            // The effect block captures both inputs, so a change to either one rebuilds it.
            boolean effectChanged = composerImpl.changedInstance(languageSelectionState) | continueBits == 32;
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == Composer.Companion.getEmpty()) {
                effect = new ContentLanguageSheetTracker(languageSelectionState, onContinue, null);
                composerImpl.updateRememberedValue(effect);
            }
            // Because it is keyed on Unit, the effect's coroutine starts when this call enters
            // composition and is not restarted by later recompositions, even if the remembered
            // block was rebuilt.
            EffectsKt.LaunchedEffect(unit, (Function2) effect, composerImpl, 6);
            // Outer box: theme background, full height, sdp(40, 6) top padding, and z-index 50 so
            // it draws above siblings with a lower z-index.
            Modifier boxModifier = ZIndexModifierKt.zIndex(UiKitBridge.padding(SizeKt.fillMaxHeight(
                    UiKitBridge.background(modifier2, ThemeColors.background, RectangleShapeKt.getRectangleShape()), 1.0F), 0.0F,
                    UiKitBridge.sdp(40, 6, composerImpl), 0.0F, 0.0F), 50.0F);
            Alignment.Companion.getClass();
            // Children are centered unless they align themselves, as the inner column does to
            // bottom center.
            MeasurePolicy boxPolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (currentApplier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The four node setters are fetched once and reused for the two column nodes below.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiKitBridge.setNodeValue(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiKitBridge.setNodeValue(composerImpl, locals, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            UiKitBridge.setNodeValue(composerImpl, keyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiKitBridge.setNodeValue(composerImpl, materialized, setModifier);
            // The content column spans the full width and sits at the bottom center of the box.
            Modifier columnBase = SizeKt.fillMaxWidth(BoxScopeInstance.INSTANCE.align(modifier2, Alignment.Companion.getBottomCenter()), 1.0F);
            float startPadding = UiKitBridge.sdp(16, 6, composerImpl);
            float endPadding = UiKitBridge.sdp(16, 6, composerImpl);
            // Padding order is start, top, end, bottom: 16, 24, 16 and 16 before sdp scaling.
            Modifier columnModifier = UiKitBridge.padding(columnBase, startPadding, UiKitBridge.sdp(24, 6, composerImpl),
                    endPadding, UiKitBridge.sdp(16, 6, composerImpl));
            Arrangement.INSTANCE.getClass();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ComposeLayoutBridge.columnPolicy(top, centerHorizontally, composerImpl, 0);
            int hashCode2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UiKitBridge.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
            UiKitBridge.setNodeValue(composerImpl, locals2, setLocals);
            UiKitBridge.setNodeValue(composerImpl, hashCode2, setKeyHash);
            UiKitBridge.setNodeValue(composerImpl, materialized2, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle headlineStyle = ComposeLayoutBridge.typography(composerImpl).getHeadlineSmall();
            ThemeColors.INSTANCE.getClass();
            long textPrimary = ThemeColors.textPrimary;
            UiKitBridge.text("Choose content language", SizeKt.fillMaxWidth(modifier2, 1.0F), textPrimary, true, headlineStyle, composerImpl, 0);
            SpacerSet spacers = SpacerSet.INSTANCE;
            spacers.spacer16Dp(composerImpl, 6);
            TextStyle bodyStyle = ComposeLayoutBridge.typography(composerImpl).getBodyMedium();
            long textSecondary = ThemeColors.textSecondary;
            UiKitBridge.text("See dramas in this language", SizeKt.fillMaxWidth(modifier2, 1.0F), textSecondary, true, bodyStyle, composerImpl, 0);
            spacers.spacer12Dp(composerImpl, 6);
            Arrangement.HorizontalOrVertical itemSpacing = HomeBridge.spacedBy(UiKitBridge.sdp(16, 6, composerImpl));
            // Weight 1 with fill set to true makes the list take the height left between the
            // headings and the button column.
            Modifier listModifier = columnScope.weight(modifier2, 1.0F, true);
            // The list content captures both the state and the callback, so a change to either
            // rebuilds it.
            boolean listChanged = composerImpl.changedInstance(languageSelectionState) | continueBits == 32;
            Object listContent = composerImpl.rememberedValue();
            if (listChanged || listContent == Composer.Companion.getEmpty()) {
                listContent = new LanguageListContent(languageSelectionState, onContinue);
                composerImpl.updateRememberedValue(listContent);
            }
            LazyDslKt.LazyColumn(listModifier, null, null, false, itemSpacing, null, null, true, null, (Function1) listContent, composerImpl, 0, 358);
            Modifier buttonsModifier = UiKitBridge.padding(SizeKt.fillMaxWidth(modifier2, 1.0F),
                    UiKitBridge.sdp(10, 6, composerImpl), UiKitBridge.sdp(8, 6, composerImpl));
            // The button column reuses the outer column's top arrangement and horizontal
            // centering.
            MeasurePolicy buttonsPolicy = ComposeLayoutBridge.columnPolicy(top, centerHorizontally, composerImpl, 0);
            int hashCode3 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, buttonsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UiKitBridge.setNodeValue(composerImpl, buttonsPolicy, setMeasurePolicy);
            UiKitBridge.setNodeValue(composerImpl, locals3, setLocals);
            UiKitBridge.setNodeValue(composerImpl, hashCode3, setKeyHash);
            UiKitBridge.setNodeValue(composerImpl, materialized3, setModifier);
            Object onContinueClick = composerImpl.rememberedValue();
            if (continueChanged || onContinueClick == Composer.Companion.getEmpty()) {
                onContinueClick = new LanguageStepAction(onContinue, LanguageStepAction.CONTINUE);
                composerImpl.updateRememberedValue(onContinueClick);
            }
            // Continue stays disabled while getSelectedLangId() returns null.
            LanguageStepParts.button("Continue", (Function0) onContinueClick, languageSelectionState.getSelectedLangId() != null, composerImpl, 0);
            spacers.spacer8Dp(composerImpl, 6);
            TextStyle labelStyle = ComposeLayoutBridge.typography(composerImpl).getLabelLarge();
            long accent = ThemeColors.accent(composerImpl);
            Modifier skipModifier = SizeKt.fillMaxWidth(modifier2, 1.0F);
            Object onSkip = composerImpl.rememberedValue();
            if (continueChanged || onSkip == Composer.Companion.getEmpty()) {
                onSkip = new LanguageStepAction(onContinue, LanguageStepAction.SKIP);
                composerImpl.updateRememberedValue(onSkip);
            }
            // Skip is clickable text in the accent color with sdp(8, 6) vertical padding.
            UiKitBridge.text("Skip", UiKitBridge.padding(HomeBridge.clickable(skipModifier, (Function0) onSkip), 0.0F,
                    UiKitBridge.sdp(8, 6, composerImpl)), accent, false, labelStyle, composerImpl, 0);
            // These three endNode calls close the button column, the content column and the box,
            // in reverse order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            modifier3 = modifier2;
        } else {
            composerImpl.skipToGroupEnd();
            modifier3 = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Same restart pattern as the card row, running this method again with the original
            // arguments.
            scopeUpdate.updateScope(new TransformDispatchLambda(languageSelectionState, onContinue, modifier3, i, 0));
        }
    }
}
