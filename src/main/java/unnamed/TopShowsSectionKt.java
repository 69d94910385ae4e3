/*
 * Composes the top-shows home section as a column: an optional header with an action, then one of
 * four bodies chosen by loading and content state. Compose's change bits in changed and defaults
 * decide whether the body runs or is skipped, and which remembered lambdas must be rebuilt. A
 * remembered set of auto-played items survives recompositions and is shared with the row content.
 * The restart scope re-invokes the function with the final modifier and auto-play values when the
 * section is invalidated.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

public abstract class TopShowsSectionKt {
    /**
     * changed packs three bits per parameter in declaration order, topShows in bits 1 to 2,
     * featuredContent in 4 to 5 and so on; within a slot, 4 marks a changed value and 2 an
     * unchanged one. Bit 0x20 of defaults marks autoPlay as omitted.
     */
    public static final void TopShowsSection(HomeSection.TopShows topShows, FeaturedContent featuredContent,
            boolean isLoading, Function1 onItemClick, Modifier modifier, boolean autoPlay, Function2 onSeeAll,
            Composer composer, int changed, int defaults) {
        Composer $composer = composer;
        $composer.startRestartGroup(-12467609);
        int dirty0;
        // A zero slot means the caller does not know, so the composer compares the value itself;
        // for topShows this puts 4 into dirty when it changed and 2 when it did not.
        if ((changed & 6) == 0) {
            dirty0 = ($composer.changed(topShows) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= $composer.changedInstance(featuredContent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty0 |= $composer.changed(isLoading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty0 |= $composer.changedInstance(onItemClick) ? 2048 : 1024;
        }
        // The modifier slot is set to 0x6000 without inspecting modifier. The body below lays out
        // from Modifier.Companion, not from this parameter.
        int dirty = dirty0 | 0x6000;
        // When autoPlay was omitted its slot is marked static and the body uses false for it.
        int autoPlayDefault = defaults & 0x20;
        if (autoPlayDefault != 0) {
            dirty = 0x36000 | dirty0;
        } else if ((0x30000 & changed) == 0) {
            dirty |= $composer.changed(autoPlay) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= $composer.changedInstance(onSeeAll) ? 1048576 : 524288;
        }
        Modifier finalModifier;
        boolean finalAutoPlay;
        // The mask picks bit 0 plus the unchanged bit of all seven slots, and 599186 is exactly
        // those unchanged bits; so the body is skipped only when every slot has its unchanged bit
        // and bit 0 is clear, and runs if, say, topShows has 4 in its slot.
        if ($composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            Modifier defaultModifier = Modifier.Companion;
            if (autoPlayDefault != 0) {
                autoPlay = false;
            }
            boolean compositionLocal = ComposerKt.isTraceInProgress();
            // Remembered on first composition only, so the same set of auto-played items is kept
            // for as long as this call stays in the composition.
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new LinkedHashSet<>();
                $composer.updateRememberedValue(remembered);
            }
            Set autoPlayedItems = (Set) remembered;
            Modifier fillWidthModifier = SizeKt.fillMaxWidth(defaultModifier, 1.0F);
            // The column fills the width and is padded with sdp(16), sdp(8), 0 and sdp(8) in
            // padding()'s argument order.
            float topPadding = UiKitBridge.sdp(8, 6, $composer);
            Modifier paddedModifier = UiKitBridge.padding(fillWidthModifier, UiKitBridge.sdp(16, 6, $composer), topPadding,
                    0.0F, UiKitBridge.sdp(8, 6, $composer));
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy measurePolicy = ComposeLayoutBridge.columnPolicy(verticalArrangement, Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, paddedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Nothing below runs when the applier is null. The throw covers the case where invalidApplier()
            // returns.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // A first composition creates a new layout node; a recomposition reuses the existing
            // one, and then its measure policy, locals, key hash and modifier are set.
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            UiKitBridge.setNodeValue($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiKitBridge.setNodeValue($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            UiKitBridge.setNodeValue($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            UiKitBridge.setNodeValue($composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            Object columnScope = ComposeLayoutBridge.columnScope();
            String text = topShows.getConfig().getText();
            // Distinct replace-group keys for the two branches keep the slot table consistent when
            // the header text appears or disappears between compositions.
            if (text == null) {
                $composer.startReplaceGroup(-86222895);
                $composer.endReplaceGroup();
                finalModifier = defaultModifier;
            } else {
                $composer.startReplaceGroup(-86222894);
                String actionText = topShows.getConfig().getActionText();
                // The click lambda is rebuilt when topShows or onItemClick was marked changed (4
                // in the first slot, 2048 in the fourth) or the text itself changed; otherwise the
                // remembered one is reused.
                boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048 | $composer.changed(text);
                Object onAction = $composer.rememberedValue();
                if (invalid || onAction == empty) {
                    onAction = new SectionActionLambda(onItemClick, topShows, text, 8);
                    $composer.updateRememberedValue(onAction);
                }
                Function0 onActionClick = (Function0) onAction;
                finalModifier = defaultModifier;
                SectionHeaderKt.SectionHeader(text, actionText, onActionClick, null, $composer, 0, 8);
                SpacerSet.INSTANCE.spacer8Dp($composer, 6);
                Unit unit = Unit.INSTANCE;
                $composer.endReplaceGroup();
            }
            // Loading, or no content object yet, shows a placeholder row; otherwise an error shows
            // red text, an empty item list shows a gray notice, and anything else shows the real
            // row.
            if (!isLoading && featuredContent != null) {
                if (featuredContent.isError()) {
                    $composer.startReplaceGroup(-85328482);
                    // Colour 0xFFFF0000 is opaque red in ARGB.
                    ComposeLayoutBridge.text("Failed to load content", Modifier.Companion, ColorKt.Color(0xFFFF0000L), null, TextStyle.Companion.getDefault(),
                            $composer);
                    $composer.endReplaceGroup();
                    finalAutoPlay = autoPlay;
                } else if (!featuredContent.getItems().isEmpty()) {
                    $composer.startReplaceGroup(-85049110);
                    // The scroll state starts at index 0 with offset 0 and is remembered across
                    // recompositions.
                    LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, $composer, 0, 3);
                    Arrangement.Horizontal itemSpacing = UiKitBridge.spacedBy(UiKitBridge.sdp(12, 6, $composer), Alignment.Companion.getStart());
                    PaddingValues contentPadding = UiKitBridge.paddingValues(0.0F, 0.0F, UiKitBridge.sdp(16, 6, $composer), 0.0F);
                    // The row content is rebuilt when the content object, onItemClick, topShows,
                    // autoPlay or onSeeAll was marked changed, or the remembered set instance
                    // differs; for example, 131072 is the changed value in autoPlay's slot.
                    boolean invalidContent = $composer.changedInstance(featuredContent) | (dirty & 0x1c00) == 2048
                            | (dirty & 0xe) == 4 | (0x70000 & dirty) == 131072 | (dirty & 0x380000) == 1048576
                            | $composer.changedInstance(autoPlayedItems);
                    Object content = $composer.rememberedValue();
                    if (!invalidContent && content != empty) {
                        finalAutoPlay = autoPlay;
                    } else {
                        SectionLambda rowContent = new SectionLambda(featuredContent, onItemClick,
                                topShows, finalAutoPlay = autoPlay, onSeeAll, autoPlayedItems, 2);
                        $composer.updateRememberedValue(rowContent);
                        content = rowContent;
                    }
                    TopShowsPartsKt.topShowsRow(listState, contentPadding, itemSpacing,
                            (Function1) content, $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    finalAutoPlay = autoPlay;
                    $composer.startReplaceGroup(-82075590);
                    long textColor = ColorKt.Color(0xFFCCCCCCL);
                    // Padded by sdp(16) on the base modifier.
                    ComposeLayoutBridge.text("No content available",
                            UiKitBridge.padding(finalModifier, UiKitBridge.sdp(16, 6, $composer), 0.0F),
                            textColor, null, TextStyle.Companion.getDefault(), $composer);
                    $composer.endReplaceGroup();
                }
            } else {
                // Covers both isLoading and a null featuredContent; the placeholder row gets no
                // list state, and its content lambda is created once and never rebuilt.
                finalAutoPlay = autoPlay;
                $composer.startReplaceGroup(-85674721);
                Arrangement.Horizontal itemSpacing = UiKitBridge.spacedBy(UiKitBridge.sdp(12, 6, $composer), Alignment.Companion.getStart());
                PaddingValues contentPadding = UiKitBridge.paddingValues(0.0F, 0.0F, UiKitBridge.sdp(16, 6, $composer), 0.0F);
                Object content = $composer.rememberedValue();
                if (content == empty) {
                    content = new PlaceholderRowLambda(1);
                    $composer.updateRememberedValue(content);
                }
                TopShowsPartsKt.topShowsRow(null, contentPadding, itemSpacing,
                        (Function1) content, $composer, 0);
                $composer.endReplaceGroup();
            }
            // Closes the column node opened by startReusableNode.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            // When skipped, the incoming modifier and autoPlay are kept as they are for the
            // restart lambda.
            finalModifier = modifier;
            finalAutoPlay = autoPlay;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        // endRestartGroup returns null when no restart is needed; otherwise the lambda re-runs
        // this function with the same changed and defaults bits, passing finalModifier, which is
        // Modifier.Companion once the body has run.
        if (scope != null) {
            scope.updateScope(new SectionRestartLambda(topShows, featuredContent, isLoading, onItemClick, finalModifier,
                    finalAutoPlay, onSeeAll, changed, defaults, 3));
        }
    }
}
