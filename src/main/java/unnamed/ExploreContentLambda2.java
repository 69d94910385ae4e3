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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import story.tv.drama.reels.feature.explore.domain.model.Explore;
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel;

public final class ExploreContentLambda2 implements ComposableFunction3 {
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

    public ExploreContentLambda2(BoxLayoutScope box, Explore explore, ExploreViewModel viewModel, int slot) {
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
                BoxLayoutScope box = (BoxLayoutScope) primary;
                Explore explore = (Explore) secondary;
                ExploreViewModel viewModel = (ExploreViewModel) tertiary;
                VisibilityScope visibilityScope = (VisibilityScope) scope;
                Composer2 composer = (Composer2) composerArg;
                ((Integer) changedArg).getClass();
                visibilityScope.getClass();
                ComposableFlag flag = ComposableSingletons2.flag;
                SessionFactory modifierCompanion = UiModifier.Companion;
                LayoutAlignment.Companion.getClass();
                UiModifier modifier = box.align(modifierCompanion, AlignmentSpec.boxAlignment);
                Boolean saved = explore.getShow().saved;
                String saveCount = explore.getShow().saveCount;
                boolean liked = explore.getEpisode().isLiked();
                String likeCount = explore.getEpisode().getLikeCount();
                ComposerImpl2 composerImpl = (ComposerImpl2) composer;
                // Remembered values are read by position, so the three remember steps must keep
                // this order on every pass. Reordering them would give each step another step's
                // stored value.
                boolean itemChanged = composerImpl.changed(viewModel) | composerImpl.changed(explore) | composerImpl.changedInt(slot);
                Object itemValue = composerImpl.rememberedValue();
                // The stored action is reused only when viewModel, explore and slot are all
                // unchanged and a value was stored before. EmptyHolder3.INSTANCE marks an empty
                // slot; in that case, or after any change, a new ExploreItemAction is stored.
                rememberItem: {
                    if (!itemChanged) {
                        Composer2.Companion.getClass();
                        if (itemValue != EmptyHolder3.INSTANCE) {
                            break rememberItem;
                        }
                    }
                    // The final argument 0 is what sets this action apart from the one built with
                    // 1 below.
                    itemValue = new ExploreItemAction(viewModel, explore, slot, 0);
                    composerImpl.updateRememberedValue(itemValue);
                }
                Function0 onItemAction = (Function0) itemValue;
                boolean altChanged = composerImpl.changed(viewModel) | composerImpl.changed(explore) | composerImpl.changedInt(slot);
                Object altValue = composerImpl.rememberedValue();
                rememberAlt: {
                    if (!altChanged) {
                        Composer2.Companion.getClass();
                        if (altValue != EmptyHolder3.INSTANCE) {
                            break rememberAlt;
                        }
                    }
                    altValue = new ExploreItemAction(viewModel, explore, slot, 1);
                    composerImpl.updateRememberedValue(altValue);
                }
                Function0 onItemAltAction = (Function0) altValue;
                // This action depends only on viewModel and explore, so a change of slot alone
                // keeps the stored ActionInvoker.
                boolean exploreChanged = composerImpl.changed(viewModel) | composerImpl.changed(explore);
                Object exploreValue = composerImpl.rememberedValue();
                if (!exploreChanged) {
                    Composer2.Companion.getClass();
                    if (exploreValue != EmptyHolder3.INSTANCE) {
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
                ColumnContentScope columnScope = (ColumnContentScope) scope;
                Composer2 composer = (Composer2) composerArg;
                int changedFlags = (Integer) changedArg;
                columnScope.getClass();
                // Bits 0 and 4 of changedFlags decide skipping. A value of 16 (bit 4 set, bit 0
                // clear) makes hasChanges false, while 17 or 0 make it true. forceBit keeps bit 0
                // for shouldExecute.
                boolean hasChanges = (changedFlags & 0x11) != 16;
                int forceBit = changedFlags & 1;
                ComposerImpl2 composerImpl = (ComposerImpl2) composer;
                boolean execute = composerImpl.shouldExecute(forceBit, hasChanges);
                NodeApplier applier = composerImpl.applier;
                // When shouldExecute returns false, skipToGroupEnd jumps past the current group
                // and nothing below runs.
                if (execute) {
                    ComposableFlag flag = ComposableSingletons2.flag;
                    SessionFactory modifierCompanion = UiModifier.Companion;
                    // Column padding on all sides comes from screenScaledInt(16, ...). The
                    // column's arrangement value is built from 24 with DpHelper.top.
                    UiModifier padded = NumberParser.paddingAll(modifierCompanion, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl));
                    DpHelper.DpValue spacing = MiscUtils.toDpValue(24, composerImpl, 6, DpHelper.top);
                    LayoutAlignment.Companion.getClass();
                    ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(spacing, AlignmentSpec.columnAlignment, composerImpl, 0);
                    // The key hash and current locals are captured before the node starts, then
                    // written into it through the setters below.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalsMap locals = composerImpl.currentLocals();
                    UiModifier columnModifier = ComposeUtils.materializeWithGroup(composerImpl, padded);
                    ComposerHolder.Companion.getClass();
                    NodeConstructors.Constructor constructor = ComposeNodes.constructor;
                    // A null applier means no node can be emitted here. The throw null makes sure
                    // the branch never falls through, even if throwInvalidApplier returns.
                    if (applier == null) {
                        ComposeUtils2.throwInvalidApplier();
                        throw null;
                    }
                    // Every startReusableNode is paired with an endNode(true): the inner one
                    // closes the header row and the outer one closes the column. Whatever is
                    // emitted between a pair ends up inside that node.
                    composerImpl.startReusableNode();
                    // While inserting, a new node is created with the shared constructor. On
                    // recomposition the existing node is reused and only updated by the setters.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodes.MeasurePolicySetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
                    // Node properties are applied in a fixed order: measure policy, locals, key
                    // hash with its callback, then modifier. The row repeats the same sequence.
                    MutableUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
                    ComposeNodes.LocalsSetter setLocals = ComposeNodes.setLocals;
                    MutableUpdater.set(composerImpl, locals, setLocals);
                    Integer keyHashValue = keyHash;
                    ComposeNodes.KeyHashSetter setKeyHash = ComposeNodes.setKeyHash;
                    MutableUpdater.setKeyHash(composerImpl, keyHashValue, setKeyHash);
                    ComposeNodes.NodeCallback nodeCallback = ComposeNodes.nodeCallback;
                    MutableUpdater.apply(composerImpl, nodeCallback);
                    ComposeNodes.ModifierSetter setModifier = ComposeNodes.setModifier;
                    MutableUpdater.set(composerImpl, columnModifier, setModifier);
                    ColumnInstance columnInstance = ColumnInstance.INSTANCE;
                    ArrangementSpec rowArrangement = DpHelper.between;
                    AlignmentTypes.Vertical rowAlignment = AlignmentSpec.rowAlignment;
                    // The row fills the width with fraction 1.0, is padded through
                    // paddingSymmetric with a screenScaledInt(16, ...) value and 0.0F, and spreads
                    // its children with DpHelper.between.
                    UiModifier rowPadded = NumberParser.paddingSymmetric(LayoutWeight.fillWidth(modifierCompanion, 1.0F),
                            ComposeUtilsKt.screenScaledInt(16, 6, composerImpl), 0.0F, 2);
                    RowPolicy rowPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composerImpl, 54);
                    int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalsMap rowLocals = composerImpl.currentLocals();
                    UiModifier rowModifier = ComposeUtils.materializeWithGroup(composerImpl, rowPadded);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    MutableUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
                    MutableUpdater.set(composerImpl, rowLocals, setLocals);
                    NodeOutlines.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, nodeCallback);
                    MutableUpdater.set(composerImpl, rowModifier, setModifier);
                    RowInstance rowInstance = RowInstance.INSTANCE;
                    ColorPalette.INSTANCE.getClass();
                    long titleColor = ColorPalette.white;
                    AppTheme.INSTANCE.getClass();
                    // The header title is a fixed string drawn in white with the theme's title
                    // style.
                    TextComposables.Text("Video Player Settings", null, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            AppTheme.typography(composerImpl).titleStyle, composerImpl, 6, 0, 131066);
                    // The close icon takes its size from screenScaledInt(16, ...) and runs onClose
                    // when clicked.
                    IconComposables.Icon(VectorPainters.remember(CloseIcons.close(IconStyles.Filled.INSTANCE), composerImpl, 0),
                            "Close",
                            ClickModifiers.clickable(LayoutWeight.size(modifierCompanion, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl)), onClose),
                            null, null, 0.0F, null, composerImpl, 56, 120);
                    composerImpl.endNode(true);
                    // OptionsList is emitted after the row closes but before the column closes, so
                    // it sits below the header inside the column.
                    NumberParser.OptionsList(slot, items, onItemClick, composerImpl, 0);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
