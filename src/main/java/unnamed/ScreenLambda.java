/*
 * Packs many Compose bodies into one two-argument function: invoke receives a Composer and an
 * Integer change mask, switches on lambdaIndex, and reads its inputs from the four capture slots,
 * whose meaning differs from case to case. Some cases lay out UI directly, emitting nodes by hand
 * and keeping click callbacks in remembered composer slots. The rest hand their captures to a
 * screen or widget renderer with change flags built from a fixed value. The constructors differ
 * only in which slot each argument lands in, so a constructor and the case it feeds must agree on
 * slot order.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel;
import story.tv.drama.reels.feature.search.presentation.SearchViewModel;
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel;

// Composable lambda bodies shared by several screens; lambdaIndex selects which body runs.
public final class ScreenLambda implements Function2 {
    /**
     * Picks the branch of invoke; 0 to 16 each have their own case, and any other value, negative
     * ones included, runs the default offer-dialog case.
     */
    public final int lambdaIndex;
    /**
     * Untyped capture slots; each case casts them to the types it expects, so a slot holding
     * another type fails with ClassCastException when that case runs, while null passes the cast.
     */
    public final Object captureB;
    public final Object captureC;
    public final Object captureD;
    public final Object captureE;

    // arity is not used
    public ScreenLambda(int arity, int lambdaIndex, Object captureB, Object captureC, Object captureD, Object captureE) {
        this.lambdaIndex = lambdaIndex;
        this.captureB = captureB;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureE = captureE;
    }

    /**
     * Same positional layout as the constructor above, without the ignored arity argument.
     */
    public ScreenLambda(int lambdaIndex, Object captureB, Object captureC, Object captureD, Object captureE) {
        this.lambdaIndex = lambdaIndex;
        this.captureB = captureB;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureE = captureE;
    }

    /**
     * Fixes the index to 4 and spreads the arguments out of parameter order: label to B, modifier
     * to C, painter to D and style to E, which is where case 4 reads them; arity is ignored.
     */
    public ScreenLambda(Painter painter, String label, Modifier modifier, LabelStyle style, int arity) {
        this.lambdaIndex = 4;
        this.captureD = painter;
        this.captureB = label;
        this.captureC = modifier;
        this.captureE = style;
    }

    /**
     * Fixes the index to 13; onBack lands in B and the three search inputs in C, D and E, matching
     * the casts in case 13.
     */
    public ScreenLambda(SearchScreenState uiState, SearchViewModel viewModel, FocusRequester fieldState, Function0 onBack) {
        this.lambdaIndex = 13;
        this.captureC = uiState;
        this.captureD = viewModel;
        this.captureE = fieldState;
        this.captureB = onBack;
    }

    /**
     * Caller-chosen index with the Function0 forced into B; cases 3, 10 and 16 read their click
     * callback from B and their text or price from C, so this order fits them; arity is ignored.
     */
    public ScreenLambda(Object captureC, Object captureD, Function0 captureB, Object captureE, int arity, int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureB = captureB;
        this.captureE = captureE;
    }

    /**
     * Fixes the index to 9: items go to D, onItemSelected to C, onConfirm to B and onDismiss to E,
     * as case 9 reads them; arity is ignored.
     */
    public ScreenLambda(List items, Function1 onItemSelected, Function0 onConfirm, Function0 onDismiss, int arity) {
        this.lambdaIndex = 9;
        this.captureD = items;
        this.captureC = onItemSelected;
        this.captureB = onConfirm;
        this.captureE = onDismiss;
    }

    /**
     * Fixes the index to 11 for the payment header: uiState in D, onNavigate in C, onBack in B and
     * faqUrl in E.
     */
    public ScreenLambda(PaymentState uiState, Function1 onNavigate, Function0 onBack, String faqUrl) {
        this.lambdaIndex = 11;
        this.captureD = uiState;
        this.captureC = onNavigate;
        this.captureB = onBack;
        this.captureE = faqUrl;
    }

    /**
     * object0 is cast to Composer in every case; object1 is the Integer change mask, read only by
     * the cases that build UI themselves (0, 1, 7, 8, 11 and 13) and ignored by the delegating
     * ones.
     */
    @Override
    public final Object invoke(Object object0, Object object1) {
        switch (this.lambdaIndex) {
            // Exit prompt card: a bordered, rounded box holding a column with a close icon in a
            // top-end box, a title, a subtitle, a gradient button showing buttonIcon, and a footer
            // line ending in trailingIcon; onContinue and onClose drive the two clicks.
            case 0: {
                Function0 onContinue = (Function0) this.captureB;
                Function1 onClose = (Function1) this.captureC;
                Painter buttonIcon = (Painter) this.captureD;
                Painter trailingIcon = (Painter) this.captureE;
                Composer composer = (Composer) object0;
                // Unboxing here needs object1 to be a non-null Integer.
                int flags = (Integer) object1;
                Composer impl = composer;
                // (flags & 3) != 2 is false only when the low two bits are exactly 2: flags 2
                // gives false and lets the composer skip, while flags 0 or 3 gives true. When
                // shouldExecute returns false, the else branch skips to the group end and the
                // previous output stays in place.
                if (impl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // The card modifier is built inside out: full width, then padding, then a 1.5
                    // sdp outline border, then the card background, with the border and the
                    // background both using a 12-unit rounded corner shape.
                    Modifier paddedModifier = ExploreContentBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F),
                            UiKitBridge.sdp(16, 6, impl), 0.0F, 2);
                    float strokeWidth = UiKitBridge.sdp(1.5, impl);
                    long strokeColor = ThemeColors.outline;
                    Modifier borderedModifier = UiKitBridge.border(paddedModifier, strokeWidth, strokeColor, UiKitBridge.roundedCornerShape(12.0F));
                    Modifier cardModifier = UiKitBridge.background(borderedModifier, ThemeColors.cardBackground, UiKitBridge.roundedCornerShape(12.0F));
                    MeasurePolicy boxPolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Long.hashCode folds the 64-bit compound key into an int as (int)(v ^ (v >>>
                    // 32)); for example, 0x1_0000_0002 becomes 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = UiKitNodes.materialize(impl, cardModifier);
                    // With no applier, invalidApplier is called and throw null ends the method
                    // before any node is started.
                    if (impl.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    // Starts the card node. A fresh node is created while getInserting is true, as
                    // on first composition, and otherwise the existing one is reused; the setters
                    // below then write the policy, locals, key hash and modifier onto it. Each
                    // startReusableNode in this case is closed by one endNode, and the card's
                    // endNode is the last.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(UiNodeCompanion.Constructor);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdater.set(impl, boxPolicy, UiNodeCompanion.SetMeasurePolicy);
                    NodeUpdater.set(impl, localMap, UiNodeCompanion.SetLocalMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.setKeyHash(impl, keyHashValue, UiNodeCompanion.SetKeyHash);
                    NodeUpdater.init(impl, UiNodeCompanion.OnDeactivate);
                    NodeUpdater.set(impl, materialized, UiNodeCompanion.SetModifier);

                    // Column nested inside the card, centering its children horizontally; it stays
                    // open until the second-to-last endNode of this case.
                    Modifier columnModifier = UiKitBridge.padding(SizeKt.fillMaxWidth(companion, 1.0F),
                            UiKitBridge.sdp(16, 6, impl));
                    MeasurePolicy columnPolicy = ComposeLayoutBridge.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), impl, 48);
                    int columnKeyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = UiKitNodes.materialize(impl, columnModifier);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(UiNodeCompanion.Constructor);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdater.set(impl, columnPolicy, UiNodeCompanion.SetMeasurePolicy);
                    NodeUpdater.set(impl, columnLocalMap, UiNodeCompanion.SetLocalMap);
                    // Passes the same SetKeyHash and OnDeactivate targets that the card writes
                    // through separate setKeyHash and init calls.
                    NodeUpdates.applyKeyHash(columnKeyHash, impl, UiNodeCompanion.SetKeyHash, impl, UiNodeCompanion.OnDeactivate);
                    NodeUpdater.set(impl, materializedColumn, UiNodeCompanion.SetModifier);

                    Modifier headerModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    // The header box aligns its content to the top end, so the close icon sits at
                    // the far edge of the full-width header.
                    MeasurePolicy headerPolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getTopEnd(), false);
                    int headerKeyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap headerLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier materializedHeader = UiKitNodes.materialize(impl, headerModifier);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(UiNodeCompanion.Constructor);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdater.set(impl, headerPolicy, UiNodeCompanion.SetMeasurePolicy);
                    NodeUpdater.set(impl, headerLocalMap, UiNodeCompanion.SetLocalMap);
                    NodeUpdates.applyKeyHash(headerKeyHash, impl, UiNodeCompanion.SetKeyHash, impl, UiNodeCompanion.OnDeactivate);
                    NodeUpdater.set(impl, materializedHeader, UiNodeCompanion.SetModifier);
                    // rememberVectorPainter keeps the painter for the filled Close icon across
                    // compositions instead of rebuilding it each pass.
                    Painter closePainter = VectorPainterKt.rememberVectorPainter(CloseKt.getClose(Icons.Filled.INSTANCE), impl, 0);
                    Modifier closeSize = UiKitBridge.size(companion, UiKitBridge.sdp(16, 6, impl));
                    // The close click wrapper is rebuilt only when onClose changes or the slot is
                    // still Empty, as on first composition; otherwise the stored instance is
                    // reused, so the clickable gets the same object each pass.
                    boolean closeChanged = impl.changed(onClose);
                    Object closeAction = impl.rememberedValue();
                    if (closeChanged || closeAction == UiComposerCompanion.Empty) {
                        closeAction = new CallbackLambda(onClose, 1);
                        impl.updateRememberedValue(closeAction);
                    }
                    // Close icon with the content description "Close"; the header box is closed
                    // right after it, so the texts below become children of the column.
                    ComposeLayoutBridge.image(closePainter, "Close", ExploreContentBridge.clickable(3, closeSize, (Function0) closeAction, false),
                            null, null, 0.0F, null, impl, 56, 120);
                    impl.endNode();

                    // The Spacing helpers emit the vertical gaps between the title, subtitle,
                    // button and footer.
                    Spacing spacers = Spacing.INSTANCE;
                    spacers.header(impl, 6);
                    TextStyle titleStyle = ComposeLayoutBridge.typography(impl).getTitleMedium();
                    long primaryText = ThemeColors.textPrimary;
                    UiKitBridge.text("Leaving already?", SizeKt.fillMaxWidth(companion, 1.0F), primaryText, true, titleStyle, impl, 432);
                    spacers.line(impl, 6);
                    TextStyle bodyStyle = ComposeLayoutBridge.typography(impl).getBodyMedium();
                    long secondaryText = ThemeColors.secondaryText;
                    UiKitBridge.text("Continue & Watch New Dramas", SizeKt.fillMaxWidth(companion, 1.0F), secondaryText, true, bodyStyle, impl,
                            432);
                    spacers.block(impl, 6);
                    // The bitwise | makes both changed calls run on every composition, so the
                    // composer reads the same slots each time; a short-circuit || would skip the
                    // second read whenever the first reports a change.
                    boolean continueChanged = impl.changed(onContinue) | impl.changed(onClose);
                    Object continueAction = impl.rememberedValue();
                    if (continueChanged || continueAction == UiComposerCompanion.Empty) {
                        continueAction = new PairedCallbackLambda(onContinue, onClose);
                        impl.updateRememberedValue(continueAction);
                    }
                    // The button receives the handler returned here for the remembered action, not
                    // the action itself.
                    Function0 onButtonClick = ClickModifiers.rememberClickHandler((Function0) continueAction, impl, 0);
                    Modifier buttonWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                    long surfaceColor = ThemeColors.surface(impl);
                    Shape buttonShape = ScreenLambdaBridge.buttonShape(impl, 0);
                    // The button background is drawn in the buttonShape outline and then clipped
                    // to it, so the gradient added below stays inside the same outline.
                    Modifier buttonBase = ClipKt.clip(UiKitBridge.background(buttonWidth, surfaceColor, buttonShape), buttonShape);
                    // Three-stop gradient of edge, center, edge. The edge color is read once and
                    // used at both ends, so the gradient is symmetric; GradientDrawer draws the
                    // boxed list in the button shape through a composed modifier.
                    Object[] gradientColors = new Object[3];
                    long edgeColor = ScreenLambdaBridge.gradientEdge();
                    gradientColors[0] = ColorValue.box(edgeColor);
                    gradientColors[1] = ColorValue.box(ScreenLambdaBridge.gradientCenter());
                    gradientColors[2] = ColorValue.box(edgeColor);
                    List gradient = kotlin.collections.CollectionsKt.listOf(gradientColors);
                    GradientDrawer drawer = new GradientDrawer(3, buttonShape, gradient);
                    Modifier buttonModifier = ComposedModifierKt.composed(buttonBase, InspectableValueKt.getNoInspectorInfo(), drawer);
                    long buttonColor = ThemeColors.primary;
                    long contentColor = ScreenLambdaBridge.contentDefault();
                    // The button content is a composable lambda showing buttonIcon. The fixed
                    // integer keys passed to composableLambda identify each lambda's group and
                    // must stay the same from one composition to the next.
                    StartUiBridge.button(onButtonClick, buttonModifier, false, null,
                            StartUiBridge.buttonColors(buttonColor, contentColor, 0L, 0L, impl, 12), null, null, androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding(),
                            ExploreContentBridge.composableLambda(-401921423, new IconContentLambda(buttonIcon, 1), impl), impl, 805306368, 364);
                    spacers.footer(impl, 6);
                    // The footer style copies bodySmall with the secondary text color.
                    TextStyle footerStyle = SwitchedBridge.copy(ComposeLayoutBridge.typography(impl).getBodySmall(), secondaryText, 0L, null, null, 0L, null, 0L,
                            null, null, 16777214);
                    // Footer text with trailingIcon placed at its end.
                    IconTextComposables.iconText("Entertaining over 1 crore Indians", SizeKt.fillMaxWidth(companion, 1.0F), footerStyle,
                            ExploreContentBridge.composableLambda(150301719, new PainterIconLambda(trailingIcon, 3), impl), IconPosition.End, 0.0F,
                            null, false, 0, impl, 27696, 480);
                    spacers.line(impl, 6);
                    // Closes the column and then the card, the reverse of the order they were
                    // started; the start and end calls must stay balanced, or every node emitted
                    // afterwards lands at the wrong depth.
                    impl.endNode();
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Box whose modifier reports global positioning to a callback tied to sizeState;
            // content is emitted inside it, then overlay is called with an action bound to the
            // same sizeState.
            case 1: {
                Modifier modifier = (Modifier) this.captureB;
                MutableState sizeState = (MutableState) this.captureC;
                Function2 content = (Function2) this.captureD;
                kotlin.jvm.functions.Function3 overlay = (kotlin.jvm.functions.Function3) this.captureE;
                Composer composer = (Composer) object0;
                int flags = (Integer) object1;
                Composer impl = composer;
                if (impl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Both remembered objects in this case are created only while their slot is
                    // Empty, with no changed check, so later passes keep the instances built on
                    // the first composition at this position.
                    Object layoutCallback = impl.rememberedValue();
                    Object empty = UiComposerCompanion.Empty;
                    if (layoutCallback == empty) {
                        layoutCallback = new StateCallback(sizeState, 1);
                        impl.updateRememberedValue(layoutCallback);
                    }
                    Modifier observed = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) layoutCallback);
                    MeasurePolicy boxPolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = UiKitNodes.materialize(impl, observed);
                    if (impl.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(UiNodeCompanion.Constructor);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdater.set(impl, boxPolicy, UiNodeCompanion.SetMeasurePolicy);
                    NodeUpdater.set(impl, localMap, UiNodeCompanion.SetLocalMap);
                    NodeUpdater.setKeyHash(impl, keyHash, UiNodeCompanion.SetKeyHash);
                    NodeUpdater.init(impl, UiNodeCompanion.OnDeactivate);
                    NodeUpdater.set(impl, materialized, UiNodeCompanion.SetModifier);
                    // content runs with flags 0 before overlay, so its nodes come first inside
                    // this box; overlay then gets the remembered StateAction, the composer and
                    // flags 6.
                    content.invoke(impl, Integer.valueOf(0));
                    Object stateAction = impl.rememberedValue();
                    if (stateAction == empty) {
                        stateAction = new StateAction(sizeState, 1);
                        impl.updateRememberedValue(stateAction);
                    }
                    overlay.invoke((Function0) stateAction, impl, 6);
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Delegating cases like this one ignore object1 and call the target composable again
            // with the captured arguments and updateChangedFlags of a fixed value, the form
            // Compose uses to re-run a composable from its recompose scope.
            case 2: {
                ScreenState state = (ScreenState) this.captureB;
                Function1 onEvent = (Function1) this.captureC;
                Function2 content = (Function2) this.captureD;
                Modifier modifier = (Modifier) this.captureE;
                Composer composer = (Composer) object0;
                ScreenFrame.render(modifier, state, onEvent, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Title and message come from C and D, the click callback from B and the modifier from
            // E.
            case 3: {
                String title = (String) this.captureC;
                String message = (String) this.captureD;
                Function0 onClick = (Function0) this.captureB;
                Modifier modifier = (Modifier) this.captureE;
                Composer composer = (Composer) object0;
                TwoTextItemKt.TwoTextItem(title, message, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
            // Reads the slots in the layout set by the Painter constructor: painter from D, label
            // from B.
            case 4: {
                Painter painter = (Painter) this.captureD;
                String label = (String) this.captureB;
                Modifier modifier = (Modifier) this.captureC;
                LabelStyle style = (LabelStyle) this.captureE;
                Composer composer = (Composer) object0;
                IconLabel.render(painter, label, modifier, style, composer, RecomposeScopeImplKt.updateChangedFlags(3081));
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 onClick = (Function0) this.captureB;
                Modifier modifier = (Modifier) this.captureC;
                ItemModel item = (ItemModel) this.captureD;
                ItemLayout layout = (ItemLayout) this.captureE;
                Composer composer = (Composer) object0;
                ItemRenderer.renderItem(onClick, modifier, item, layout, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                // The sheet spec, its SheetState, the colors and the content lambda come from B to
                // E in that order.
                SheetSpec spec = (SheetSpec) this.captureB;
                SheetState controller = (SheetState) this.captureC;
                SheetColors colors = (SheetColors) this.captureD;
                Function2 content = (Function2) this.captureE;
                Composer composer = (Composer) object0;
                SheetHost.render(spec, controller, colors, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Tab row: the page is read during composition, so a change to the pager's current
            // page re-runs this body and passes the new index to renderTabs.
            case 7: {
                PagerState pagerState = (PagerState) this.captureB;
                List tabs = (List) this.captureC;
                androidx.compose.foundation.lazy.LazyListState style = (androidx.compose.foundation.lazy.LazyListState) this.captureD;
                CoroutineScope scope = (CoroutineScope) this.captureE;
                Composer composer = (Composer) object0;
                int flags = (Integer) object1;
                Composer impl = composer;
                if (impl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    int currentPage = pagerState.getCurrentPage();
                    // The scope is compared by identity through changedInstance and pagerState
                    // through changed; either change, or an Empty slot, builds a new select
                    // callback bound to both.
                    boolean changed = impl.changedInstance(scope) | impl.changed(pagerState);
                    Object onSelect = impl.rememberedValue();
                    if (changed || onSelect == UiComposerCompanion.Empty) {
                        onSelect = new ScopedAction(14, scope, pagerState);
                        impl.updateRememberedValue(onSelect);
                    }
                    ScreenUtils.renderTabs(currentPage, tabs, style, (Function1) onSelect, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Selection row with end-side padding: an icon button with RadioSingletons.content
            // whose click runs SelectionAction, a small horizontal gap, then the label "Payment
            // through UPI".
            case 8: {
                String selectedId = (String) this.captureB;
                Function1 onSelect = (Function1) this.captureC;
                MutableState firstState = (MutableState) this.captureD;
                MutableState secondState = (MutableState) this.captureE;
                Composer composer = (Composer) object0;
                int flags = (Integer) object1;
                Composer impl = composer;
                if (impl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier rowModifier = UiKitBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F,
                            UiKitBridge.sdp(16, 6, impl), 0.0F);
                    MeasurePolicy rowPolicy = ComposeLayoutBridge.rowPolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), impl, 54);
                    // Same node sequence as the card in case 0: the hash and locals are read, the
                    // modifier materialized, and the applier checked before the row node starts.
                    int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = UiKitNodes.materialize(impl, rowModifier);
                    if (impl.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(UiNodeCompanion.Constructor);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdater.set(impl, rowPolicy, UiNodeCompanion.SetMeasurePolicy);
                    NodeUpdater.set(impl, localMap, UiNodeCompanion.SetLocalMap);
                    NodeUpdater.setKeyHash(impl, keyHash, UiNodeCompanion.SetKeyHash);
                    NodeUpdater.init(impl, UiNodeCompanion.OnDeactivate);
                    NodeUpdater.set(impl, materialized, UiNodeCompanion.SetModifier);
                    // SelectionAction also captures both MutableState slots, but only selectedId
                    // and onSelect decide whether it is rebuilt.
                    boolean changed = impl.changed(selectedId) | impl.changed(onSelect);
                    Object onClick = impl.rememberedValue();
                    if (changed || onClick == UiComposerCompanion.Empty) {
                        SelectionAction action = new SelectionAction(selectedId, onSelect, firstState, secondState, 0);
                        impl.updateRememberedValue(action);
                        onClick = action;
                    }
                    SwitchedBridge.iconButton((Function0) onClick, null, false, null, null, null, RadioSingletons.content, impl,
                            1572864, 62);
                    HorizontalGap.INSTANCE.Small(impl, 6);
                    TextStyle labelStyle = ComposeLayoutBridge.typography(impl).getLabelMedium();
                    SwitchedBridge.text("Payment through UPI", null, ThemeColors.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            labelStyle, impl, 390, 0, 131066);
                    // Closes the row; the icon button, the gap and the label are its children.
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Slot layout set by the List constructor: items from D, onItemSelected from C,
            // onConfirm from B, onDismiss from E.
            case 9: {
                List items = (List) this.captureD;
                Function1 onItemSelected = (Function1) this.captureC;
                Function0 onConfirm = (Function0) this.captureB;
                Function0 onDismiss = (Function0) this.captureE;
                Composer composer = (Composer) object0;
                PaymentSheetPartsKt.showUpiAppsSection(items, onItemSelected, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                PriceDetails price = (PriceDetails) this.captureC;
                String label = (String) this.captureD;
                Function0 onClick = (Function0) this.captureB;
                Modifier modifier = (Modifier) this.captureE;
                Composer composer = (Composer) object0;
                PriceRow.render(price, label, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Payment header row below the status bar, with space-between arrangement, so the back
            // icon button sits at one end and the FAQs link at the other.
            case 11: {
                PaymentState uiState = (PaymentState) this.captureD;
                Function1 onNavigate = (Function1) this.captureC;
                Function0 onBack = (Function0) this.captureB;
                String faqUrl = (String) this.captureE;
                Composer composer = (Composer) object0;
                int flags = (Integer) object1;
                Composer impl = composer;
                if (impl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier rowModifier = UiKitBridge.padding(WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxWidth(companion, 1.0F)),
                            0.0F, 0.0F, UiKitBridge.sdp(16, 6, impl), 0.0F);
                    MeasurePolicy rowPolicy = ComposeLayoutBridge.rowPolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), impl, 54);
                    int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = UiKitNodes.materialize(impl, rowModifier);
                    if (impl.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(UiNodeCompanion.Constructor);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdater.set(impl, rowPolicy, UiNodeCompanion.SetMeasurePolicy);
                    NodeUpdater.set(impl, localMap, UiNodeCompanion.SetLocalMap);
                    NodeUpdater.setKeyHash(impl, keyHash, UiNodeCompanion.SetKeyHash);
                    NodeUpdater.init(impl, UiNodeCompanion.OnDeactivate);
                    NodeUpdater.set(impl, materialized, UiNodeCompanion.SetModifier);
                    // uiState is compared by identity and the other three inputs with changed;
                    // HeaderBackAction captures all four, so any of them changing rebuilds it.
                    boolean backChanged = impl.changedInstance(uiState) | impl.changed(onNavigate) | impl.changed(onBack)
                            | impl.changed(faqUrl);
                    Object backAction = impl.rememberedValue();
                    if (backChanged || backAction == UiComposerCompanion.Empty) {
                        HeaderBackAction action = new HeaderBackAction(uiState, onNavigate, onBack, faqUrl, 1);
                        impl.updateRememberedValue(action);
                        backAction = action;
                    }
                    SwitchedBridge.iconButton((Function0) backAction, null, false, null, null, null, BackSingletons.content, impl,
                            1572864, 62);
                    TextStyle linkStyle = ComposeLayoutBridge.typography(impl).getLabelLarge();
                    long linkColor = ThemeColors.primary;
                    Modifier linkModifier = UiKitBridge.padding(companion, UiKitBridge.sdp(8, 6, impl), 0.0F, 0.0F, 0.0F);
                    // The FAQ link captures only faqUrl and onNavigate, so only those two, or an
                    // Empty slot, rebuild it.
                    boolean linkChanged = impl.changed(onNavigate) | impl.changed(faqUrl);
                    Object linkAction = impl.rememberedValue();
                    if (linkChanged || linkAction == UiComposerCompanion.Empty) {
                        linkAction = new FaqLinkAction(4, faqUrl, onNavigate);
                        impl.updateRememberedValue(linkAction);
                    }
                    // The "FAQs" label is drawn in the primary color and becomes clickable through
                    // the remembered link action, on the modifier that carries the 8 sdp padding.
                    SwitchedBridge.text("FAQs", ExploreContentBridge.clickable(3, linkModifier, (Function0) linkAction, false), linkColor, 0L, null,
                            0L, null, null, 0L, 0, false, 0, 0, linkStyle, impl, 390, 0, 131064);
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Passes the captured modifier, navigation host, payment view model and source string
            // to the payment content renderer.
            case 12: {
                Modifier modifier = (Modifier) this.captureB;
                NavHostController navigator = (NavHostController) this.captureC;
                PaymentViewModel viewModel = (PaymentViewModel) this.captureD;
                String source = (String) this.captureE;
                Composer composer = (Composer) object0;
                PaymentContent.render(modifier, navigator, viewModel, source, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Search top bar: the title slot holds the search field lambda built from uiState,
            // viewModel and fieldState, and the navigation slot holds a back icon wired to onBack,
            // both on the background color.
            case 13: {
                SearchScreenState uiState = (SearchScreenState) this.captureC;
                SearchViewModel viewModel = (SearchViewModel) this.captureD;
                FocusRequester fieldState = (FocusRequester) this.captureE;
                Function0 onBack = (Function0) this.captureB;
                Composer composer = (Composer) object0;
                int flags = (Integer) object1;
                Composer impl = composer;
                if (impl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Function2 title = ExploreContentBridge.composableLambda(360728346,
                            new SearchBarLambda(uiState, viewModel, fieldState, 22), impl);
                    Function2 navigationIcon = ExploreContentBridge.composableLambda(1984948184, new BackIconLambda(0, onBack), impl);
                    long topBarColor = ThemeColors.background;
                    ScreenLambdaBridge.topAppBar(title, navigationIcon, ScreenLambdaBridge.topAppBarColors(topBarColor, impl, 0), impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Slot layout differs from case 13: the navigation host is in B, the view model in
                // C and the state in D.
                NavHostController navigator = (NavHostController) this.captureB;
                SearchViewModel viewModel = (SearchViewModel) this.captureC;
                SearchScreenState uiState = (SearchScreenState) this.captureD;
                String source = (String) this.captureE;
                Composer composer = (Composer) object0;
                NeuronetComposeKt.SearchContent(navigator, viewModel, uiState, source, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                // Hands the NavController, view model, settings state and source string to the
                // subscription settings screen.
                NavController entry = (NavController) this.captureB;
                SubscriptionSettingsViewModel viewModel = (SubscriptionSettingsViewModel) this.captureC;
                SubscriptionSettingsState state = (SubscriptionSettingsState) this.captureD;
                String source = (String) this.captureE;
                Composer composer = (Composer) object0;
                SubscriptionSettingsScreen.render(entry, viewModel, state, source, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                // Label from C, painter from D, click callback from B and modifier from E.
                String label = (String) this.captureC;
                Painter painter = (Painter) this.captureD;
                Function0 onClick = (Function0) this.captureB;
                Modifier modifier = (Modifier) this.captureE;
                Composer composer = (Composer) object0;
                IconTextButton.render(label, painter, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(71));
                return Unit.INSTANCE;
            }
            // Reached for any index outside 0 to 16. Offer and price come from C and D, and the
            // confirm and dismiss callbacks from B and E.
            default: {
                OfferDetails offer = (OfferDetails) this.captureC;
                PriceDetails price = (PriceDetails) this.captureD;
                Function0 onConfirm = (Function0) this.captureB;
                Function0 onDismiss = (Function0) this.captureE;
                Composer composer = (Composer) object0;
                OfferDialog.render(offer, price, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(28033));
                return Unit.INSTANCE;
            }
        }
    }
}
