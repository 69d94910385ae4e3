/*
 * A three-argument composable lambda that renders one of two home-tab layouts, selected by the
 * kind that each constructor fixes. Kind 0 places a box that spans the full width and part of the
 * parent's maximum height inside a constraints scope, then hands its content to a
 * FeaturedContentLambda built from the captured state and callbacks. Kind 1 draws a
 * featured-section column made of a title row with a close icon, the featured drama cards, a Watch
 * Now button and an Exit text. Both constructors write to the same loosely typed fields, so invoke
 * casts each field back according to kind, and a field holds a different type in each kind.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

public final class FeaturedSectionLambda implements ComposableFunction3 {
    // Selects which of the two composable bodies invoke runs
    public final int kind;
    /**
     * A ContentState in kind 0, and the column's base Modifier in kind 1.
     */
    public final Object subject;
    public final Function1 onAction;
    /**
     * Holds the selected drama id as a String; kind 1 fills it in while it is null and passes it
     * to the select and Watch Now handlers.
     */
    public final MutableValue selectedId;
    /**
     * A ContentConfig in kind 0, and FeaturedOptions in kind 1.
     */
    public final Object config;
    public final Function2 onWatch;
    /**
     * A Function1 callback in kind 0, and the HomeSection.Featured to show in kind 1, which may be
     * null.
     */
    public final Object section;
    /**
     * A ListState in kind 0, and a FeaturedTracker in kind 1.
     */
    public final Object extra;
    /**
     * In kind 0 this is forwarded to FeaturedContentLambda; in kind 1 it becomes the Exit text's
     * click action.
     */
    public final Function0 onExit;
    /**
     * A Function1 in kind 0; in kind 1 a Function0 that runs when the close icon is clicked.
     */
    public final AnyFunction onClose;
    /**
     * A Function1 in kind 0, and a DramaList in kind 1 that may be null.
     */
    public final Object data;

    /**
     * Kind 0 constructor: it captures the state and callbacks that invoke forwards unchanged to
     * FeaturedContentLambda.
     */
    public FeaturedSectionLambda(ContentState subject, Function1 onAction, MutableValue selectedId, ContentConfig config,
            Function2 onWatch, Function1 section, ListState extra, Function0 onExit, Function1 onClose,
            Function1 data) {
        kind = 0;
        this.subject = subject;
        this.onAction = onAction;
        this.selectedId = selectedId;
        this.config = config;
        this.onWatch = onWatch;
        this.section = section;
        this.extra = extra;
        this.onExit = onExit;
        this.onClose = onClose;
        this.data = data;
    }

    /**
     * Kind 1 constructor: it captures the modifier, featured section, drama list and callbacks
     * used to draw the featured column.
     */
    public FeaturedSectionLambda(Modifier subject, HomeSection.Featured section, Function2 onWatch, Function0 onExit,
            Function0 onClose, DramaList data, Function1 onAction, FeaturedOptions config, FeaturedTracker extra,
            MutableValue selectedId) {
        kind = 1;
        this.subject = subject;
        this.section = section;
        this.onWatch = onWatch;
        this.onExit = onExit;
        this.onClose = onClose;
        this.data = data;
        this.onAction = onAction;
        this.config = config;
        this.extra = extra;
        this.selectedId = selectedId;
    }

    /**
     * Receives the layout scope, the Composer and the changed bitmask, casts the fields according
     * to kind, and returns Unit once the body has been emitted or skipped.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object extra = this.extra;
        Object config = this.config;
        Object data = this.data;
        AnyFunction onClose = this.onClose;
        Object section = this.section;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                {
                    int notChanged = 2;
                    ContentState state = (ContentState) subject;
                    ContentConfig contentConfig = (ContentConfig) config;
                    Function1 sectionCallback = (Function1) section;
                    ListState listState = (ListState) extra;
                    Function1 closeCallback = (Function1) onClose;
                    Function1 dataCallback = (Function1) data;
                    ConstraintsBoxScope scope = (ConstraintsBoxScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Calling getClass throws NullPointerException for a null scope before
                    // anything is emitted.
                    scope.getClass();
                    // When the caller supplied no change information for the scope (bits 6 clear),
                    // the composer is asked, and 4 is recorded for changed or 2 for unchanged.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(scope) ? 4 : notChanged;
                    }
                    // Skipping is possible only when the masked bits equal 18, meaning the scope
                    // is reported unchanged, bit 0x10 is set and force bit 1 is clear; for
                    // example, changed=18 may skip, while 20 gives 16 and runs.
                    boolean shouldRun = (changed & 0x13) != 18;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                        SourceMarker marker = SourceMarkers.DEFAULT;
                        ModifierCompanion modifierCompanion = Modifier.Companion;
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        ConstraintsBoxScopeImpl scopeImpl = (ConstraintsBoxScopeImpl) scope;
                        // The box takes 40% of the available height
                        float height = scopeImpl.maxHeight() * 0.4F;
                        Dp.Companion dpCompanion = Dp.Companion;
                        // Because this is applied after fillMaxWidth, the box spans the full width
                        // at the computed height; a maxHeight of 800 gives 320.
                        Modifier sized = SizeModifiers.height(fullWidth, height);
                        Alignment.Companion.getClass();
                        BiasAlignment center = AlignmentDefaults.center;
                        // The sized box is centered within the enclosing box scope before it is
                        // decorated.
                        Modifier boxModifier = ModifierExtensions.decorate(scopeImpl.boxScope.align(sized, center));
                        // The outer node's measure policy places its children at top-start.
                        MeasurePolicy policy = BoxLayouts.measurePolicy(AlignmentDefaults.topStart, false);
                        // The key hash, current locals and materialized modifier are captured
                        // before the node starts, and the Updater calls below write them into that
                        // node.
                        int keyHash = Long.hashCode(composerImpl.compositeKey);
                        LocalMap locals = composerImpl.currentLocals();
                        Modifier materialized = ComposeUtils.materializeWithGroup(composerImpl, boxModifier);
                        ComposerHolder.Companion.getClass();
                        NodeFactory.Constructor constructor = ComposeNodes.constructor;
                        // A composer with no applier cannot emit nodes; the throw null runs only
                        // if invalidApplier returns, and ends in a NullPointerException.
                        if (composerImpl.applier == null) {
                            CommonComposables.invalidApplier();
                            throw null;
                        }
                        // A new layout node is created while inserting, on first composition, and
                        // the existing node is reused when recomposing.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // The modifier is written last, after the policy, the locals, the key hash
                        // and the reuse update.
                        Updater.set(composerImpl, policy, ComposeNodes.impressionEvents);
                        Updater.set(composerImpl, locals, ComposeNodes.reservedEvents);
                        Updater.setKey(composerImpl, keyHash, ComposeNodes.setCompositeKeyHash);
                        Updater.update(composerImpl, ComposeNodes.reuseHandler);
                        Updater.set(composerImpl, materialized, ComposeNodes.setModifier);
                        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                        // The inner box fills the outer one and centers its content, which is a
                        // FeaturedContentLambda under a fixed key holding every kind-0 field; 438
                        // is the changed mask passed to the box.
                        Layouts.box(SizeModifiers.fillMaxSize(modifierCompanion, 1.0F), center,
                                UiKit.composableLambda(-2083654495,
                                new FeaturedContentLambda(state, onAction, selectedId, contentConfig, this.onWatch,
                                        sectionCallback, listState, onExit, closeCallback, dataCallback),
                                composerImpl), composerImpl, 438);
                        // Closes the sized box after its inner Box, so that Box is its child.
                        composerImpl.end(true);
                    } else {
                        // When skipped, the previously emitted box and its content stay as they
                        // were.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier modifier = (Modifier) subject;
                    HomeSection.Featured featured = (HomeSection.Featured) section;
                    Function0 closeCallback = (Function0) onClose;
                    DramaList dramaList = (DramaList) data;
                    FeaturedOptions options = (FeaturedOptions) config;
                    FeaturedTracker tracker = (FeaturedTracker) extra;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    // Unlike kind 0, the scope's own change is never queried; the mask 0x11 is
                    // compared with 16, so changed=16 may skip and 17 runs.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    boolean execute = composerImpl.shouldExecute(forceFlag, shouldRun);
                    // The applier is read once here and checked before the first node is created.
                    Applier applier = composerImpl.applier;
                    if (execute) {
                        SourceMarker marker = SourceMarkers.DEFAULT;
                        Palette.Companion.getClass();
                        // The background is applied before the padding, so it also covers the
                        // padded area.
                        Modifier columnModifier = Paddings.symmetric(
                                UiKit.background(modifier, Palette.backgroundColor, RectangleShape.INSTANCE),
                                Layouts.dimen(16, 6, composerImpl), 0.0F, 2);
                        Alignment.Companion.getClass();
                        BiasAlignment.Horizontal centerHorizontally = AlignmentDefaults.centerHorizontally;
                        Arrangement.Companion.getClass();
                        // The column stacks its children from the top and centers them
                        // horizontally.
                        ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangement.top,
                                centerHorizontally, composerImpl, 54);
                        int keyHash = Long.hashCode(composerImpl.compositeKey);
                        LocalMap locals = composerImpl.currentLocals();
                        Modifier materialized = ComposeUtils.materializeWithGroup(composerImpl, columnModifier);
                        ComposerHolder.Companion.getClass();
                        NodeFactory.Constructor constructor = ComposeNodes.constructor;
                        if (applier == null) {
                            CommonComposables.invalidApplier();
                            throw null;
                        }
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // The setters are held in locals because the nested row node below reuses
                        // them.
                        ComposeNodes.ImpressionEvents setPolicy = ComposeNodes.impressionEvents;
                        Updater.set(composerImpl, columnPolicy, setPolicy);
                        ComposeNodes.ReservedEvents setLocals = ComposeNodes.reservedEvents;
                        Updater.set(composerImpl, locals, setLocals);
                        Integer boxedKeyHash = keyHash;
                        ComposeNodes.KeyHashSetter setKeyHash = ComposeNodes.setCompositeKeyHash;
                        Updater.setKey(composerImpl, boxedKeyHash, setKeyHash);
                        ComposeNodes.ReuseHandler reuseHandler = ComposeNodes.reuseHandler;
                        Updater.update(composerImpl, reuseHandler);
                        ComposeNodes.ModifierSetter setModifier = ComposeNodes.setModifier;
                        Updater.set(composerImpl, materialized, setModifier);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        ModifierCompanion modifierCompanion = Modifier.Companion;
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        BiasAlignment.Vertical centerVertically = AlignmentDefaults.centerVertically;
                        // The row lays out the title and close icon from the start, centered
                        // vertically across the full width.
                        RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangement.start, centerVertically,
                                composerImpl, 48);
                        int rowKeyHash = Long.hashCode(composerImpl.compositeKey);
                        LocalMap rowLocals = composerImpl.currentLocals();
                        Modifier rowMaterialized = ComposeUtils.materializeWithGroup(composerImpl, rowModifier);
                        // The row node nests inside the column because the column node has not
                        // been ended yet.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, rowPolicy, setPolicy);
                        Updater.set(composerImpl, rowLocals, setLocals);
                        // This helper applies the same key-hash and reuse updates that the column
                        // received.
                        NodeUpdates.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, reuseHandler);
                        Updater.set(composerImpl, rowMaterialized, setModifier);
                        // A weight of 1 makes the title take the remaining row width, so the close
                        // icon sits after it.
                        Modifier titleModifier = RowScopeInstance.INSTANCE.weight(
                                Paddings.each(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F,
                                        Layouts.dimen(24, 6, composerImpl), 0.0F, 0.0F, 13),
                                1.0F, false);
                        AppTheme.Companion.getClass();
                        TextStyle titleStyle = AppTheme.typography(composerImpl).title;
                        long textColor = Palette.textColor;
                        TextAlign.Companion.getClass();
                        Texts.text("Suggested dramas", titleModifier, textColor, 0L, null, 0L, null,
                                TextAlign.box(TextAlign.START), 0L, 0, false, 0, 0, titleStyle, composerImpl,
                                384, 0, 130040);
                        IconSet.Default icons = IconSet.Default.INSTANCE;
                        // The clickable close icon calls the kind-1 onClose callback; its size
                        // comes from dimen 12 and its padding from dimen 16.
                        Icons.icon(Painters.rememberVectorPainter(IconVectors.close(icons), composerImpl, 0), "Close",
                                Clickables.clickable(SizeModifiers.size(Paddings.each(modifierCompanion, 0.0F,
                                        Layouts.dimen(16, 6, composerImpl), 0.0F, 0.0F, 13),
                                        Layouts.dimen(12, 6, composerImpl)), false,
                                null, closeCallback, 15), null, null, 0.0F, null, composerImpl, 56, 120);
                        // Ends the row node only; the column stays open for the children that
                        // follow.
                        composerImpl.end(true);
                        Spacers spacers = Spacers.INSTANCE;
                        spacers.space(composerImpl, 6);
                        Function2 watch = this.onWatch;
                        MutableValue selected = selectedId;
                        // The null and non-null cases use replace groups with different keys so
                        // their slot contents stay separate; the null case emits nothing.
                        if (featured == null) {
                            composerImpl.startReplaceGroup(-1534668557);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1534668556);
                            // Without a selection, preselect the first suggested drama
                            if ((String) selected.getValue() == null) {
                                List items;
                                DramaItem firstItem;
                                String firstId;
                                // The id stays null when the list, its items or its first item is
                                // missing, so an empty list leaves the selection unset; items [A,
                                // B] select A's id.
                                if (dramaList != null && (items = dramaList.items) != null
                                        && (firstItem = (DramaItem) CollectionsKt.firstOrNull(items)) != null) {
                                    firstId = firstItem.id;
                                } else {
                                    firstId = null;
                                }
                                selected.setValue(firstId);
                            }
                            // The select handler is created only when nothing is remembered yet,
                            // so later compositions reuse the same ValueSetterLambda bound to
                            // selected.
                            Object remembered = composerImpl.rememberedValue();
                            Composer.Companion.getClass();
                            if (remembered == ComposerConstants.EMPTY) {
                                remembered = new ValueSetterLambda(selected, 12);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            Function1 onSelect = (Function1) remembered;
                            // Draws the featured cards with the list, the action and watch
                            // callbacks, the remembered select handler, the options and the
                            // tracker.
                            FeaturedCards.featuredList(featured, dramaList, onAction, watch, onSelect, options, tracker,
                                    composerImpl, 24576);
                            Unit done = Unit.INSTANCE;
                            composerImpl.end(false);
                        }
                        spacers.space(composerImpl, 6);
                        Modifier buttonModifier = SizeModifiers.fillMaxWidth(SizeModifiers.height(
                                Paddings.symmetric(modifierCompanion, Layouts.dimen(30, 6, composerImpl), 0.0F, 2),
                                Layouts.dimen(40, 6, composerImpl)), 1.0F);
                        ImageVector playIcon = IconVectors.play(icons);
                        float iconSize = Layouts.dimen(16, 6, composerImpl);
                        TextStyle buttonStyle = AppTheme.typography(composerImpl).body;
                        // The Watch Now handler is rebuilt whenever watch has changed or nothing
                        // is remembered, so it always wraps the current watch callback; the
                        // labeled block exits early only when both checks pass.
                        boolean watchChanged = composerImpl.changed(watch);
                        Object clickHandler = composerImpl.rememberedValue();
                        remember: {
                            if (!watchChanged) {
                                Composer.Companion.getClass();
                                if (clickHandler != ComposerConstants.EMPTY) {
                                    break remember;
                                }
                            }
                            clickHandler = new WatchNowLambda(selected, watch);
                            composerImpl.updateRememberedValue(clickHandler);
                        }
                        // A full-width button at dimen 40 height with a play icon that runs the
                        // remembered handler when clicked.
                        CommonComposables.button("Watch Now", (Function0) clickHandler, buttonModifier, false,
                                buttonStyle, playIcon, iconSize, null, null, 0.0F, null, composerImpl, 6, 0, 1928);
                        spacers.spaceLarge(composerImpl, 6);
                        TextStyle exitStyle = AppTheme.typography(composerImpl).body;
                        // The Exit text runs onExit when it is clicked.
                        Texts.text("Exit", ModifierExtensions.onClick(3, modifierCompanion, onExit, false), textColor,
                                0L, null, 0L, null, null, 0L, 0, false, 0, 0, exitStyle, composerImpl,
                                384, 0, 131064);
                        spacers.spaceLarge(composerImpl, 6);
                        // Closes the column node opened above; nodes must be ended in the reverse
                        // order of their starts.
                        composerImpl.end(true);
                    } else {
                        // When skipped, the previously emitted column stays as it was.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
