/*
 * Composable body shared by two Explore screen parts and chosen by mode. Mode 0 is built from a
 * box scope, an Explore item, the view model and a slot; it places LikeShareButtons inside the box
 * and remembers three click actions for it. Mode 1 is built from a slot, a list of options and two
 * callbacks; it lays out a padded column with a header row holding a title and a close icon,
 * followed by an options list. Both modes return Unit once they have emitted into the composer
 * passed to invoke.
 */
package unnamed;

import java.util.List;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import story.tv.drama.reels.feature.explore.domain.model.Explore;
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel;

public final class ExploreContentLambda2 implements kotlin.jvm.functions.Function3 {
    /**
     * 0 selects the buttons branch, and any other value selects the settings column branch. Only
     * the constructors set it.
     */
    public final int mode;
    /**
     * Passed to the click actions in mode 0 and to OptionsList in mode 1.
     */
    public final int slot;
    /**
     * The three slots hold different types in each mode, and invoke casts them back according to
     * mode.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ExploreContentLambda2(int slot, List items, Function1 onItemClick, Function0 onClose) {
        mode = 1;
        this.slot = slot;
        primary = items;
        secondary = onItemClick;
        tertiary = onClose;
    }

    public ExploreContentLambda2(BoxScope box, Explore explore, ExploreViewModel viewModel, int slot) {
        mode = 0;
        primary = box;
        secondary = explore;
        tertiary = viewModel;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int mode = this.mode;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        int slot = this.slot;
        switch (mode) {
            case 0: {
                BoxScope box = (BoxScope) primary;
                Explore explore = (Explore) secondary;
                ExploreViewModel viewModel = (ExploreViewModel) tertiary;
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scope;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                visibilityScope.getClass();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Alignment.Companion.getClass();
                Modifier modifier = box.align(modifierCompanion, Alignment.Companion.getBottomEnd());
                Boolean saved = explore.getShow().isBookmarked();
                String saveCount = explore.getShow().getBookmarkCount();
                boolean liked = explore.getEpisode().isLiked();
                String likeCount = explore.getEpisode().getLikeCount();
                Composer composerImpl = composer;
                // Remembered values are read by position, so the three remember steps must keep
                // this order on every pass. Reordering them would give each step another step's
                // stored value.
                boolean itemChanged = composerImpl.changed(viewModel) | composerImpl.changed(explore) | composerImpl.changed(slot);
                Object itemValue = composerImpl.rememberedValue();
                // The stored action is reused only when viewModel, explore and slot are all
                // unchanged and a value was stored before. Composer.Companion.getEmpty() marks an empty
                // slot; in that case, or after any change, a new ExploreItemAction is stored.
                rememberItem: {
                    if (!itemChanged) {
                        Composer.Companion.getClass();
                        if (itemValue != Composer.Companion.getEmpty()) {
                            break rememberItem;
                        }
                    }
                    // The final argument 0 is what sets this action apart from the one built with
                    // 1 below.
                    itemValue = new ExploreClickAction(viewModel, explore, slot, 0);
                    composerImpl.updateRememberedValue(itemValue);
                }
                Function0 onItemAction = (Function0) itemValue;
                boolean altChanged = composerImpl.changed(viewModel) | composerImpl.changed(explore) | composerImpl.changed(slot);
                Object altValue = composerImpl.rememberedValue();
                rememberAlt: {
                    if (!altChanged) {
                        Composer.Companion.getClass();
                        if (altValue != Composer.Companion.getEmpty()) {
                            break rememberAlt;
                        }
                    }
                    altValue = new ExploreClickAction(viewModel, explore, slot, 1);
                    composerImpl.updateRememberedValue(altValue);
                }
                Function0 onItemAltAction = (Function0) altValue;
                // This action depends only on viewModel and explore, so a change of slot alone
                // keeps the stored ActionInvoker.
                boolean exploreChanged = composerImpl.changed(viewModel) | composerImpl.changed(explore);
                Object exploreValue = composerImpl.rememberedValue();
                if (!exploreChanged) {
                    Composer.Companion.getClass();
                    if (exploreValue != Composer.Companion.getEmpty()) {
                        // Both paths call LikeShareButtons with the same arguments. They differ
                        // only in whether the third action was newly stored.
                        LikeShareButtonsKt.LikeShareButtons(modifier, saved, saveCount, liked, likeCount,
                                onItemAction, onItemAltAction, (Function0) exploreValue, composerImpl, 0);
                        return Unit.INSTANCE;
                    }
                }
                exploreValue = new ActionInvoker(4, viewModel, explore);
                composerImpl.updateRememberedValue(exploreValue);
                LikeShareButtonsKt.LikeShareButtons(modifier, saved, saveCount, liked, likeCount,
                        onItemAction, onItemAltAction, (Function0) exploreValue, composerImpl, 0);
                return Unit.INSTANCE;
            }
            default: {
                final List items = (List) primary;
                final Function1 onItemClick = (Function1) secondary;
                final Function0 onClose = (Function0) tertiary;
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                columnScope.getClass();
                // Bits 0 and 4 of changedFlags decide skipping. A value of 16 (bit 4 set, bit 0
                // clear) makes hasChanges false, while 17 or 0 make it true. forceBit keeps bit 0
                // for shouldExecute.
                boolean hasChanges = (changedFlags & 0x11) != 16;
                int forceBit = changedFlags & 1;
                Composer composerImpl = composer;
                boolean execute = composerImpl.shouldExecute(hasChanges, forceBit);
                Applier applier = composerImpl.getApplier();
                // When shouldExecute returns false, skipToGroupEnd jumps past the current group
                // and nothing below runs.
                if (execute) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Column padding on all sides comes from screenScaledInt(16, ...). The
                    // column's arrangement value is built from 24 with DpHelper.top.
                    Modifier padded = UiKitBridge.padding(modifierCompanion, UiKitBridge.sdp(16, 6, composerImpl));
                    Arrangement.Vertical spacing = ExploreAPartsKt.settingsSpacing(UiKitBridge.sdp(24, 6, composerImpl));
                    Alignment.Companion.getClass();
                    MeasurePolicy columnPolicy = ComposeLayoutBridge.columnPolicy(spacing, Alignment.Companion.getStart(), composerImpl, 0);
                    // The key hash and current locals are captured before the node starts, then
                    // written into it through the setters below.
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = UiKitNodes.materialize(composerImpl, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = UiKitNodes.constructor();
                    // A null applier means no node can be emitted here. The throw null makes sure
                    // the branch never falls through, even if throwInvalidApplier returns.
                    if (applier == null) {
                        UiKitNodes.invalidApplier();
                        throw null;
                    }
                    // Every startReusableNode is paired with an endNode(true): the inner one
                    // closes the header row and the outer one closes the column. Whatever is
                    // emitted between a pair ends up inside that node.
                    composerImpl.startReusableNode();
                    // While inserting, a new node is created with the shared constructor. On
                    // recomposition the existing node is reused and only updated by the setters.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Node properties are applied in a fixed order: measure policy, locals, key
                    // hash with its callback, then modifier. The row repeats the same sequence.
                    UiKitBridge.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UiKitBridge.setNodeValue(composerImpl, locals, setLocals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    UiKitBridge.setNodeValue(composerImpl, keyHashValue, setKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    UiKitBridge.setNodeValue(composerImpl, columnModifier, setModifier);
                    Object columnInstance = ComposeLayoutBridge.columnScope();
                    Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    // The row fills the width with fraction 1.0, is padded through
                    // paddingSymmetric with a screenScaledInt(16, ...) value and 0.0F, and spreads
                    // its children with DpHelper.between.
                    Modifier rowPadded = UiKitBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                            UiKitBridge.sdp(16, 6, composerImpl), 0.0F);
                    MeasurePolicy rowPolicy = ComposeLayoutBridge.rowPolicy(rowArrangement, rowAlignment, composerImpl, 54);
                    int rowKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = UiKitNodes.materialize(composerImpl, rowPadded);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    UiKitBridge.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy);
                    UiKitBridge.setNodeValue(composerImpl, rowLocals, setLocals);
                    UiKitBridge.setNodeValue(composerImpl, rowKeyHash, setKeyHash);
                    UiKitBridge.setNodeValue(composerImpl, rowModifier, setModifier);
                    Object rowInstance = ComposeLayoutBridge.rowScope();
                    long titleColor = ExploreAPartsKt.getSettingsTitleColor();
                    // The header title is a fixed string drawn in white with the theme's title
                    // style.
                    ComposeLayoutBridge.text("Video Player Settings", Modifier.Companion, titleColor, null,
                            ComposeLayoutBridge.typography(composerImpl).getTitleMedium(), composerImpl);
                    // The close icon takes its size from screenScaledInt(16, ...) and runs onClose
                    // when clicked.
                    ComposeLayoutBridge.image(VectorPainterKt.rememberVectorPainter(CloseKt.getClose(Icons.Filled.INSTANCE), composerImpl, 0),
                            "Close",
                            HomeBridge.clickable(UiKitBridge.size(modifierCompanion, UiKitBridge.sdp(16, 6, composerImpl)), onClose),
                            null, null, 0.0F, null, composerImpl, 56, 120);
                    composerImpl.endNode();
                    // OptionsList is emitted after the row closes but before the column closes, so
                    // it sits below the header inside the column.
                    ExploreAPartsKt.OptionsList(slot, items, onItemClick, composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
