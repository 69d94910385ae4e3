/*
 * Renders one of two Compose layouts from a Function3 whose invoke takes the outer content
 * padding, the Composer and its change-bit flags. The constructor that built the object fixes
 * caseId, and caseId decides how invoke casts the five generic captured slots, plus label, flag
 * and onEvent. Both branches first use the flags to decide whether to run at all. They then emit
 * layout nodes with paired start and end calls, and keep callbacks stable by storing them in the
 * composer's remembered slots. Form and settings state come in through the captured state objects,
 * and user actions go out through handler objects built around onEvent.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.TextFieldValue;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import story.tv.drama.reels.core.domain.UserState;
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;
import story.tv.drama.reels.feature.payment.domain.model.UPIErrorType;
import story.tv.drama.reels.feature.profile.domain.model.PremiumBenefit;
import story.tv.drama.reels.feature.profile.domain.model.Subscription;
import story.tv.drama.reels.feature.profile.domain.model.UserProfile;
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel;

/*
 * Composable content lambda shared by two screens: case 0 renders the "Add New UPI ID" payment form,
 * case 1 renders the subscription settings content.
 */
public final class PaymentScreenLambda implements Function3 {

    /**
     * Selects the branch in invoke: the first constructor sets 0 for the payment form, the second
     * sets 1, and invoke treats any value other than 0 as the settings branch.
     */
    public final int caseId;
    /**
     * Its type depends on caseId: the pay-button action (a Function0) for case 0, the FAQ item
     * list for case 1.
     */
    public final Object capturedFifth;
    /**
     * Case 0 holds the FocusRequester attached to the UPI field; case 1 holds the
     * SubscriptionSettingsState that drives every branch of the settings content.
     */
    public final Object capturedFirst;
    /**
     * Case 0 holds a String passed, together with label, into UpiFormChangeHandler; case 1 holds
     * the SubscriptionSettingsViewModel passed to RenewHandler.
     */
    public final Object capturedFourth;
    /**
     * Case 0 holds the PaymentState read for the UPI error, validity and order-creation flags;
     * case 1 holds the Modifier used only for the loading box.
     */
    public final Object capturedSecond;
    /**
     * Case 0 holds the SoftwareKeyboardController given to the IME-action handler; case 1 holds
     * the ScrollState of the settings column.
     */
    public final Object capturedThird;
    /**
     * Passed to UpiFormChangeHandler in case 0 and to RenewHandler in case 1; both remember checks
     * include it, so a new value rebuilds those handlers.
     */
    public final String label;
    /**
     * In case 0 this must hold a TextFieldValue, because it is cast to one both for the field's
     * content and for the visibility check; case 1 only hands it to HelpHandler.
     */
    public final MutableState flag;
    /**
     * Event sink shared by every handler object built in invoke; each remember check includes it,
     * so replacing it rebuilds those handlers on the next composition.
     */
    public final Function1 onEvent;

    /**
     * Builds the payment-form variant: string becomes label, fieldState becomes flag, string2 goes
     * to capturedFourth and function0 to capturedFifth.
     */
    public PaymentScreenLambda(FocusRequester focusRequester, PaymentState paymentScreenState, SoftwareKeyboardController keyboardController, Function1 function1, String string, MutableState fieldState, String string2, Function0 function0) {
        this.caseId = 0;
        this.capturedFirst = focusRequester;
        this.capturedSecond = paymentScreenState;
        this.capturedThird = keyboardController;
        this.onEvent = function1;
        this.label = string;
        this.flag = fieldState;
        this.capturedFourth = string2;
        this.capturedFifth = function0;
    }

    @Override
    public final Object invoke(Object scopeInfo, Object composerParam, Object changedFlags) {
        int caseIndex = this.caseId;
        Object fifthValue = this.capturedFifth;
        Object fourthValue = this.capturedFourth;
        Object thirdValue = this.capturedThird;
        Object secondValue = this.capturedSecond;
        Object firstValue = this.capturedFirst;
        switch (caseIndex) {
            case 0: {
                FocusRequester focusRequester = (FocusRequester) firstValue;
                PaymentState state = (PaymentState) secondValue;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) thirdValue;
                String labelText = (String) fourthValue;
                Function0 action = (Function0) fifthValue;
                PaddingValues scope = (PaddingValues) scopeInfo;
                Composer composer = (Composer) composerParam;
                int flags = (Integer) changedFlags;
                // getClass on the padding throws NullPointerException when it is null, so a
                // missing scope fails before anything is emitted.
                scope.getClass();
                // If the caller has not already recorded the padding's state in bits 1–2, the
                // composer is asked: 4 marks it as changed, 2 as the same.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // The body runs unless the masked bits equal exactly 18. For example, incoming
                // flags 0 with an unchanged padding become 2, and 2 & 0x13 is 2, not 18, so
                // shouldExecute receives true. Bit 0 is passed to shouldExecute separately.
                boolean skip = (flags & 0x13) != 18;
                int group = flags & 1;
                Composer impl = composer;
                boolean shouldRender = impl.shouldExecute(skip, group);
                // Checked once, before the outer column node is created; a null applier goes to
                // UiKitNodes.invalidApplier, and if that returns, throw null raises a
                // NullPointerException so no node is built.
                Applier applier = impl.getApplier();
                if (shouldRender) {
                    boolean defaultValue = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    // Outer column: the caller's content padding plus sdp(16) extra padding
                    // through ExploreContentBridge.padding; children stack from the top and are
                    // centred horizontally.
                    Modifier modifier = ExploreContentBridge.padding(PaddingKt.padding(companion, scope), UiKitBridge.sdp(16, 6, impl), 0.0f, 2);
                    Arrangement.INSTANCE.getClass();
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Companion.getClass();
                    MeasurePolicy policy = ComposeLayoutBridge.columnPolicy(arrangement, Alignment.Companion.getCenterHorizontally(), impl, 54);
                    // The composer's compound key hash is folded from long to int and later boxed,
                    // because it is applied to the node as an Integer through setCompositeKeyHash.
                    int hashCode = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap compositionContext = impl.getCurrentCompositionLocalMap();
                    // Modifiers are materialized against this composer before being set on a node,
                    // so composed modifiers resolve in the current composition.
                    Modifier modifier1 = UiKitNodes.materialize(impl, modifier);
                    ComposeUiNode.Companion.getClass();
                    // One node factory serves every layout node in this branch, and the four
                    // setters fetched below are reused for the row and the inner column.
                    Function0 nodeFactory = UiKitNodes.constructor();
                    if (applier == null) {
                        UiKitNodes.invalidApplier();
                        throw null;
                    }
                    // The same emission pattern repeats for each layout. It starts a reusable
                    // node, creates it on first insertion or reuses the existing one on
                    // recomposition, then sets the measure policy, locals, key hash and modifier,
                    // and finally closes it with endNode. The three nodes here nest as outer
                    // column, row and inner column, and they close in reverse order.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    Function2 setMeasurePolicy = UiKitNodes.setMeasurePolicy();
                    UiKitBridge.setNodeValue(impl, policy, setMeasurePolicy);
                    Function2 setDensity = UiKitNodes.setLocals();
                    UiKitBridge.setNodeValue(impl, compositionContext, setDensity);
                    Integer integer = hashCode;
                    Function2 setCompositionKey = UiKitNodes.setCompositeKeyHash();
                    UiKitBridge.setNodeValue(impl, integer, setCompositionKey);
                    Function2 setModifier = UiKitNodes.setModifier();
                    UiKitBridge.setNodeValue(impl, modifier1, setModifier);
                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                    SpacerSet spacers = SpacerSet.INSTANCE;
                    spacers.spacer12Dp(impl, 6);
                    // Full-width header row with sdp(8) padding: a placeholder image of size
                    // sdp(40), a spacer, then a column holding the title and the caption.
                    Modifier modifier2 = ExploreContentBridge.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, UiKitBridge.sdp(8, 6, impl), 1);
                    MeasurePolicy measure = ComposeLayoutBridge.rowPolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), impl, 54);
                    int hashCode1 = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap compositionContext1 = impl.getCurrentCompositionLocalMap();
                    Modifier modifier3 = UiKitNodes.materialize(impl, modifier2);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    UiKitBridge.setNodeValue(impl, measure, setMeasurePolicy);
                    UiKitBridge.setNodeValue(impl, compositionContext1, setDensity);
                    UiKitBridge.setNodeValue(impl, hashCode1, setCompositionKey);
                    UiKitBridge.setNodeValue(impl, modifier3, setModifier);
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    Modifier modifier4 = UiKitBridge.size(companion, UiKitBridge.sdp(40, 6, impl));
                    AppResources.Drawables drawables = AppResources.Drawables.INSTANCE;
                    LazyValue lazyValue = ImageDefaults.LAZY_VALUE;
                    drawables.getClass();
                    // The image comes from the drawable id held by ImageDefaults.PLACEHOLDER and
                    // is scaled with ContentScale.Inside.
                    Painter painter = PainterResources_androidKt.painterResource(((DrawableRef) ImageDefaults.PLACEHOLDER.getValue()).getId(), impl, 0);
                    ContentScale.Companion.getClass();
                    ComposeLayoutBridge.image(painter, "image description", modifier4, null, ContentScale.Companion.getInside(), 0.0f, null, impl, 24632, 104);
                    SpacerHolder.INSTANCE.spacer(impl, 6);
                    MeasurePolicy measure2 = ComposeLayoutBridge.columnPolicy(arrangement, Alignment.Companion.getStart(), impl, 0);
                    int hashCode2 = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap compositionContext2 = impl.getCurrentCompositionLocalMap();
                    Modifier modifier5 = UiKitNodes.materialize(impl, companion);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    UiKitBridge.setNodeValue(impl, measure2, setMeasurePolicy);
                    UiKitBridge.setNodeValue(impl, compositionContext2, setDensity);
                    UiKitBridge.setNodeValue(impl, hashCode2, setCompositionKey);
                    UiKitBridge.setNodeValue(impl, modifier5, setModifier);
                    MaterialTheme.INSTANCE.getClass();
                    TextStyle helperStyle = ComposeLayoutBridge.typography(impl).getTitleMedium();
                    ThemeColors.instance.getClass();
                    long primaryColor = ThemeColors.primary;
                    ComposeLayoutBridge.text("Add New UPI ID", null, primaryColor, null, helperStyle, impl);
                    spacers.spacer4Dp(impl, 6);
                    TextStyle captionStyle = ComposeLayoutBridge.typography(impl).getLabelSmall();
                    long secondaryColor = ThemeColors.secondary;
                    ComposeLayoutBridge.text("Your UPI ID will be 100% safe with us", null, secondaryColor, null, captionStyle, impl);
                    // Closes the inner text column, then the header row; the outer column stays
                    // open for the form below.
                    impl.endNode();
                    impl.endNode();
                    spacers.spacer12Dp(impl, 6);
                    // The field fills the width, has a surface background with sdp(8) rounded
                    // corners, and carries the FocusRequester so it can be focused from code.
                    Modifier modifier6 = UiKitBridge.background(SizeKt.fillMaxWidth(companion, 1.0f), ThemeColors.surface, UiKitBridge.roundedCornerShape(UiKitBridge.sdp(8, 6, impl)));
                    Modifier modifier7 = FocusRequesterModifierKt.focusRequester(modifier6, focusRequester);
                    MutableState flagState = this.flag;
                    // The field's content comes from flag, and reading getValue during composition
                    // makes this branch recompose when that state changes.
                    TextFieldValue value = (TextFieldValue) flagState.getValue();
                    OutlinedTextFieldDefaults colorScheme = OutlinedTextFieldDefaults.INSTANCE;
                    long surfaceColor = ThemeColors.currentColor(impl);
                    // The UPI error picks the colours. Any value other than NONE uses
                    // ThemeColors.error for both the error slot and the border; NONE uses the
                    // current content colour and the disabled border.
                    UPIErrorType upiError = state.getUpiIdError();
                    UPIErrorType noneType = UPIErrorType.NONE;
                    long errorColor;
                    // Each branch opens its own replace group with a distinct key, so the composer
                    // can tell the two apart when the error flips; only the NONE branch reads a
                    // composition-dependent colour inside its group.
                    if (upiError != noneType) {
                        impl.startReplaceGroup(1725459791);
                        impl.endReplaceGroup();
                        errorColor = ThemeColors.error;
                    } else {
                        impl.startReplaceGroup(1725460656);
                        errorColor = ThemeColors.currentColor(impl);
                        impl.endReplaceGroup();
                    }
                    long borderColor = upiError != noneType ? ThemeColors.error : ThemeColors.disabled;
                    colorScheme.getClass();
                    TextFieldColors colors = PaymentScreenParts.upiFieldColors(primaryColor, secondaryColor, surfaceColor, errorColor, borderColor, impl, 0);
                    RoundedCornerShape fieldShape = UiKitBridge.roundedCornerShape(UiKitBridge.sdp(8, 6, impl));
                    // Remembered IME-action handler. It is rebuilt when the keyboard controller,
                    // the state instance, onEvent, label, flag or the case-0 string changes;
                    // otherwise the stored instance is reused.
                    boolean dirty = impl.changed(keyboardController) | impl.changedInstance(state);
                    Function1 onEventFn = this.onEvent;
                    boolean dirty2 = dirty | impl.changed(onEventFn);
                    String labelValue = this.label;
                    boolean dirty3 = dirty2 | impl.changed(labelValue) | impl.changed(flagState) | impl.changed(labelText);
                    // Each rememberedValue call reads the next slot in order, so the sequence of
                    // remember checks in this branch must stay the same from one composition to
                    // the next.
                    Object callback = impl.rememberedValue();
                    if (dirty3 || callback == Composer.Companion.getEmpty()) {
                        callback = new UpiFormChangeHandler(keyboardController, state, onEventFn, labelValue, labelText, flagState, 3);
                        impl.updateRememberedValue(callback);
                    }
                    Function1 function1 = (Function1) callback;
                    // The first KeyboardActions parameter is onDone, so this handler fires only
                    // for the Done IME action; the other actions are left null.
                    KeyboardActions textCallbacks = new KeyboardActions(function1, null, null, null, null, null);
                    Object keyboardCompanion = KeyboardOptions.Companion;
                    KeyboardType.Companion.getClass();
                    ImeAction.Companion.getClass();
                    // The keyboard type and the IME action are fixed inside
                    // PaymentScreenParts.upiKeyboardOptions.
                    KeyboardOptions keyboardOptions = PaymentScreenParts.upiKeyboardOptions();
                    TextStyle textStyle = ComposeLayoutBridge.typography(impl).getTitleMedium();
                    // The value-change handler depends only on onEvent and flag, so a change to
                    // the state or the label does not rebuild it.
                    boolean dirty4 = impl.changed(onEventFn) | impl.changed(flagState);
                    Object callback2 = impl.rememberedValue();
                    if (dirty4 || callback2 == Composer.Companion.getEmpty()) {
                        callback2 = new ValueChangeHandler(onEventFn, flagState, 1);
                        impl.updateRememberedValue(callback2);
                    }
                    Function1 function2 = (Function1) callback2;
                    UpiFieldSingletons.INSTANCE.getClass();
                    // The field shows flag's TextFieldValue, reports edits through function2 and
                    // submits through textCallbacks. It is painted with the colours chosen from
                    // the error state.
                    PaymentScreenParts.upiField(value, function2, modifier7, textStyle, UpiFieldSingletons.PLACEHOLDER, keyboardOptions, textCallbacks, fieldShape, colors, impl, 0);
                    spacers.spacer4Dp(impl, 6);
                    // NONE shows nothing; INVALID_UPI_ID shows an error line in the error colour;
                    // any other value calls Errors.unreachable, after which invoke returns null.
                    switch (upiError) {
                        case NONE:
                            impl.startReplaceGroup(1951175511);
                            impl.endReplaceGroup();
                            Unit unit = Unit.INSTANCE;
                            break;
                        case INVALID_UPI_ID:
                            impl.startReplaceGroup(1951261877);
                            TextStyle errorStyle = ComposeLayoutBridge.typography(impl).getTitleSmall();
                            ComposeLayoutBridge.text("Please enter a valid UPI ID", null, ThemeColors.error, null, errorStyle, impl);
                            impl.endReplaceGroup();
                            Unit unit2 = Unit.INSTANCE;
                            break;
                        default:
                            impl.startReplaceGroup(1725507400);
                            impl.endReplaceGroup();
                            Errors.unreachable();
                            return null;
                    }
                    // A valid UPI ID adds a full-width hint under the field; the empty else group
                    // keeps the group structure distinct when validity toggles.
                    if (state.isUpiIdValid()) {
                        impl.startReplaceGroup(1951593174);
                        Modifier modifier8 = SizeKt.fillMaxWidth(companion, 1.0f);
                        TextStyle hintStyle = ComposeLayoutBridge.typography(impl).getBodySmall();
                        ComposeLayoutBridge.text("Payment request will be sent to this UPI", modifier8, secondaryColor, null, hintStyle, impl);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(1951890681);
                        impl.endReplaceGroup();
                    }
                    spacers.spacer12Dp(impl, 6);
                    // The ScreenContentLambda content is visible only while the field text is
                    // non-empty. Typing the first character shows it with fadeExpandIn, and
                    // clearing the field hides it with fadeShrinkOut.
                    AnimatedVisibilityKt.AnimatedVisibility(columnScope, ((TextFieldValue) flagState.getValue()).getText().length() > 0, null, PaymentScreenParts.fadeExpandIn(), PaymentScreenParts.fadeShrinkOut(), null, ExploreContentBridge.composableLambda(-212066559, new ScreenContentLambda(state, flagState, onEventFn, 6), impl), impl, 1600518, 18);
                    // A weighted spacer with fill set to true takes the remaining height, which
                    // pushes the pay button to the bottom of the column.
                    SpacerKt.Spacer(columnScope.weight(companion, 1.0f, true), impl, 0);
                    spacers.spacer12Dp(impl, 6);
                    // imePadding lifts the button above the on-screen keyboard while the keyboard
                    // is open.
                    Modifier modifier10 = WindowInsetsPadding_androidKt.imePadding(SizeKt.fillMaxWidth(companion, 1.0f));
                    // The pay button runs the captured action and receives isUpiIdValid and
                    // isCreatingOrder from the state as its two flags.
                    PayButton.render("Pay Now", action, state.isUpiIdValid(), state.isCreatingOrder(), modifier10, 0L, 0L, 0L, 0L, 0.0f, null, impl, 6, 2016);
                    spacers.spacer36Dp(impl, 6);
                    // Closes the outer column that was opened at the top of this branch.
                    impl.endNode();
                } else {
                    // Nothing needs to run: the composer skips to the end of this group and keeps
                    // the UI it emitted before.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Settings branch, taken for every caseId other than 0; of the two constructors, only
            // the second produces such a value.
            default: {
                SubscriptionSettingsState settingsState = (SubscriptionSettingsState) firstValue;
                Modifier modifier = (Modifier) secondValue;
                ScrollState scrollState = (ScrollState) thirdValue;
                SubscriptionSettingsViewModel model = (SubscriptionSettingsViewModel) fourthValue;
                List list = (List) fifthValue;
                PaddingValues scope = (PaddingValues) scopeInfo;
                Composer composer = (Composer) composerParam;
                int flags = (Integer) changedFlags;
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // Same decision as in the payment branch: a masked value of exactly 18 is the only
                // one that passes false to shouldExecute.
                boolean skip = (flags & 0x13) != 18;
                int group = flags & 1;
                Composer impl = composer;
                boolean shouldRender = impl.shouldExecute(skip, group);
                Applier applier = impl.getApplier();
                if (shouldRender) {
                    boolean defaultValue = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    // Base modifier for the error banner and the content column: full size, the
                    // caller's padding, and the theme background on a rectangle.
                    Modifier modifier1 = PaddingKt.padding(SizeKt.fillMaxSize(companion, 1.0f), scope);
                    MaterialTheme.INSTANCE.getClass();
                    long surfaceColor = PaymentScreenParts.backgroundColor(impl, 0);
                    Shape shape = RectangleShapeKt.getRectangleShape();
                    Modifier modifier2 = UiKitBridge.background(modifier1, surfaceColor, shape);
                    // Branch order matters. Loading takes priority over an error, and an error
                    // over content; content needs both the subscription and the profile, and if
                    // either is null nothing is drawn.
                    boolean isLoading = settingsState.isLoading();
                    String errorText = settingsState.getError();
                    UserProfile userProfile = settingsState.getUserProfile();
                    Subscription subscription = settingsState.getSubscription();
                    if (isLoading) {
                        impl.startReplaceGroup(-1954493007);
                        // The loading box is built from the captured modifier rather than the
                        // padded base, and it centres a circular progress indicator.
                        Modifier modifier3 = UiKitBridge.background(SizeKt.fillMaxSize(modifier, 1.0f), PaymentScreenParts.backgroundColor(impl, 0), shape);
                        Alignment.Companion.getClass();
                        MeasurePolicy boxPolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int hashCode = Long.hashCode(impl.getCompoundKeyHash());
                        CompositionLocalMap compositionContext = impl.getCurrentCompositionLocalMap();
                        Modifier modifier4 = UiKitNodes.materialize(impl, modifier3);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = UiKitNodes.constructor();
                        if (applier == null) {
                            UiKitNodes.invalidApplier();
                            throw null;
                        }
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        UiKitBridge.setNodeValue(impl, boxPolicy, UiKitNodes.setMeasurePolicy());
                        UiKitBridge.setNodeValue(impl, compositionContext, UiKitNodes.setLocals());
                        UiKitBridge.setNodeValue(impl, hashCode, UiKitNodes.setCompositeKeyHash());
                        UiKitBridge.setNodeValue(impl, modifier4, UiKitNodes.setModifier());
                        BoxScope boxScope = BoxScopeInstance.INSTANCE;
                        UiKitBridge.circularProgressIndicator(impl, 0);
                        impl.endNode();
                        impl.endReplaceGroup();
                    } else {
                        Function1 onEventFn = this.onEvent;
                        if (errorText != null) {
                            impl.startReplaceGroup(-1954152875);
                            // The banner's callback is SettingsActionHandler variant 1, kept in a
                            // remembered slot and rebuilt only when onEvent changes.
                            boolean changed = impl.changed(onEventFn);
                            Object callback = impl.rememberedValue();
                            if (changed || callback == Composer.Companion.getEmpty()) {
                                callback = new SettingsActionHandler(onEventFn, 1);
                                impl.updateRememberedValue(callback);
                            }
                            ErrorBanner.renderErrorBanner(0, impl, modifier2, errorText, (Function0) callback);
                            impl.endReplaceGroup();
                        } else if (subscription == null || userProfile == null) {
                            impl.startReplaceGroup(-1944449596);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(-1953527512);
                            // getSubscription is read a second time for the card; the null check
                            // above used the earlier read.
                            Subscription subscriptionCopy = settingsState.getSubscription();
                            // The content column scrolls vertically with the captured ScrollState;
                            // scrolling is enabled and not reversed.
                            Modifier modifier5 = ScrollKt.verticalScroll(modifier2, scrollState, true, null, false);
                            Arrangement.INSTANCE.getClass();
                            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                            Alignment.Companion.getClass();
                            MeasurePolicy policy = ComposeLayoutBridge.columnPolicy(arrangement, Alignment.Companion.getStart(), impl, 0);
                            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
                            CompositionLocalMap compositionContext = impl.getCurrentCompositionLocalMap();
                            Modifier modifier6 = UiKitNodes.materialize(impl, modifier5);
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeFactory = UiKitNodes.constructor();
                            if (applier == null) {
                                UiKitNodes.invalidApplier();
                                throw null;
                            }
                            impl.startReusableNode();
                            if (impl.getInserting()) {
                                impl.createNode(nodeFactory);
                            } else {
                                impl.useNode();
                            }
                            UiKitBridge.setNodeValue(impl, policy, UiKitNodes.setMeasurePolicy());
                            UiKitBridge.setNodeValue(impl, compositionContext, UiKitNodes.setLocals());
                            UiKitBridge.setNodeValue(impl, hashCode, UiKitNodes.setCompositeKeyHash());
                            UiKitBridge.setNodeValue(impl, modifier6, UiKitNodes.setModifier());
                            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                            // The user state is mapped by ordinal through the ProfileSwitchMaps
                            // table. A null state gives -1 and falls to the default branch, which
                            // draws no plan card.
                            UserState userState = subscription.getUserState();
                            int stateIndex;
                            if (userState == null) {
                                stateIndex = -1;
                            } else {
                                stateIndex = ProfileSwitchMaps.$SwitchMap$story$tv$drama$reels$core$domain$UserState[userState.ordinal()];
                            }
                            switch (stateIndex) {
                                // Case 1: a subscription card with the profile's benefits and
                                // ItemClickHandler variant 5, then an optional home section.
                                case 1: {
                                    impl.startReplaceGroup(1276327232);
                                    float padValue = UiKitBridge.sdp(16, 6, impl);
                                    Modifier modifier7 = UiKitBridge.padding(companion, UiKitBridge.sdp(16, 6, impl), padValue, UiKitBridge.sdp(16, 6, impl), 0.0f);
                                    List<PremiumBenefit> benefits = userProfile.getBenefits();
                                    boolean changed = impl.changed(onEventFn);
                                    Object callback = impl.rememberedValue();
                                    if (changed || callback == Composer.Companion.getEmpty()) {
                                        callback = new ItemClickHandler(onEventFn, 5);
                                        impl.updateRememberedValue(callback);
                                    }
                                    ProfileScreenPartsKt.SubscriptionCard(modifier7, subscriptionCopy, benefits, false, (Function1) callback, impl, 0);
                                    SpacerSet.INSTANCE.spacer16Dp(impl, 6);
                                    // The section is drawn whenever a HomeSection exists, unless
                                    // its content has finished loading without error and has no
                                    // items. For example, null content, or empty items while
                                    // isLoading is true, still render.
                                    HomeSection homeSection = settingsState.getSubscriptionHomeSection();
                                    if (homeSection == null) {
                                        impl.startReplaceGroup(1277491157);
                                        impl.endReplaceGroup();
                                    } else {
                                        impl.startReplaceGroup(1277491158);
                                        FeaturedContent sectionData = settingsState.getSubscriptionSectionContent();
                                        if (sectionData != null && !sectionData.isLoading() && !sectionData.isError() && sectionData.getItems().isEmpty()) {
                                            impl.startReplaceGroup(-1802323533);
                                            impl.endReplaceGroup();
                                        } else {
                                            impl.startReplaceGroup(-1805203650);
                                            boolean sectionChanged = impl.changed(onEventFn);
                                            Object callback3 = impl.rememberedValue();
                                            if (sectionChanged || callback3 == Composer.Companion.getEmpty()) {
                                                callback3 = new ItemClickHandler(onEventFn, 6);
                                                impl.updateRememberedValue(callback3);
                                            }
                                            SubscriptionSection.render(homeSection, sectionData, (Function1) callback3, impl, 0);
                                            impl.endReplaceGroup();
                                        }
                                        Unit unit3 = Unit.INSTANCE;
                                        impl.endReplaceGroup();
                                    }
                                    impl.endReplaceGroup();
                                    break;
                                }
                                // Case 2: a card labelled as valid till, with a Renew Now button
                                // wired to RenewHandler variant 0.
                                case 2: {
                                    impl.startReplaceGroup(1280907544);
                                    List<PremiumBenefit> benefits = userProfile.getBenefits();
                                    Long validityEpoch = subscription.getValidityEpoch();
                                    String validUntil;
                                    // formatEpochDate runs only for a non-null epoch; a missing
                                    // epoch becomes an empty string, so the card shows no date.
                                    if (validityEpoch != null) {
                                        validUntil = ResKt.formatEpochDate(validityEpoch);
                                    } else {
                                        validUntil = null;
                                    }
                                    String validityText = validUntil == null ? "" : validUntil;
                                    boolean isMandateActive = settingsState.isMandateActive();
                                    boolean dirty = impl.changed(onEventFn) | impl.changed(this.label) | impl.changedInstance(model);
                                    Object callback = impl.rememberedValue();
                                    if (dirty || callback == Composer.Companion.getEmpty()) {
                                        callback = new RenewHandler(onEventFn, this.label, model, 0);
                                        impl.updateRememberedValue(callback);
                                    }
                                    PremiumPlanCardKt.PremiumPlanCard("Show access valid till:", validityText, true, benefits, "Renew Now", null, isMandateActive, (Function0) callback, impl, 24966, 32);
                                    impl.endReplaceGroup();
                                    Unit unit = Unit.INSTANCE;
                                    break;
                                }
                                // Case 3 differs from case 2 only in the label text and in using
                                // RenewHandler variant 1.
                                case 3: {
                                    impl.startReplaceGroup(1282094968);
                                    List<PremiumBenefit> benefits = userProfile.getBenefits();
                                    Long validityEpoch = subscription.getValidityEpoch();
                                    String validUntil;
                                    if (validityEpoch != null) {
                                        validUntil = ResKt.formatEpochDate(validityEpoch);
                                    } else {
                                        validUntil = null;
                                    }
                                    String validityText = validUntil == null ? "" : validUntil;
                                    boolean isMandateActive = settingsState.isMandateActive();
                                    boolean dirty = impl.changed(onEventFn) | impl.changed(this.label) | impl.changedInstance(model);
                                    Object callback = impl.rememberedValue();
                                    if (dirty || callback == Composer.Companion.getEmpty()) {
                                        callback = new RenewHandler(onEventFn, this.label, model, 1);
                                        impl.updateRememberedValue(callback);
                                    }
                                    PremiumPlanCardKt.PremiumPlanCard("Show access expired on:", validityText, true, benefits, "Renew Now", null, isMandateActive, (Function0) callback, impl, 24966, 32);
                                    impl.endReplaceGroup();
                                    Unit unit2 = Unit.INSTANCE;
                                    break;
                                }
                                // Case 4: a valid-till card with no button text and no callback,
                                // so this branch uses no remember slot.
                                case 4: {
                                    impl.startReplaceGroup(1283254988);
                                    List<PremiumBenefit> benefits2 = userProfile.getBenefits();
                                    Long validityEpoch2 = subscription.getValidityEpoch();
                                    String validUntil2;
                                    if (validityEpoch2 != null) {
                                        validUntil2 = ResKt.formatEpochDate(validityEpoch2);
                                    } else {
                                        validUntil2 = null;
                                    }
                                    String validityText2 = validUntil2 == null ? "" : validUntil2;
                                    boolean isMandateActive2 = settingsState.isMandateActive();
                                    PremiumPlanCardKt.PremiumPlanCard("Show access valid till:", validityText2, false, benefits2, null, null, isMandateActive2, null, impl, 6, 180);
                                    impl.endReplaceGroup();
                                    Unit unit3 = Unit.INSTANCE;
                                    break;
                                }
                                // Unmapped or null user state: an empty group and no card, while
                                // the help and FAQ part below is still drawn.
                                default: {
                                    impl.startReplaceGroup(-97138740);
                                    impl.endReplaceGroup();
                                    Unit unit4 = Unit.INSTANCE;
                                    break;
                                }
                            }
                            // The help and FAQ part follows every plan branch, including the
                            // default one.
                            SpacerSet spacers = SpacerSet.INSTANCE;
                            spacers.spacer16Dp(impl, 6);
                            TextStyle helpStyle = ComposeLayoutBridge.typography(impl).getHeadlineLarge();
                            ComposeLayoutBridge.text("Help and Support", ExploreContentBridge.padding(SizeKt.fillMaxWidth(companion, 1.0f), UiKitBridge.sdp(16, 6, impl), 0.0f, 2), 0L, null, helpStyle, impl);
                            spacers.spacer12Dp(impl, 6);
                            Modifier modifier8 = ExploreContentBridge.padding(companion, UiKitBridge.sdp(16, 6, impl), 0.0f, 2);
                            // FaqButton gets two remembered callbacks, each keyed only on onEvent.
                            // HelpHandler also captures flag, but a new flag on its own does not
                            // rebuild it.
                            boolean helpChanged = impl.changed(onEventFn);
                            Object callback4 = impl.rememberedValue();
                            if (helpChanged || callback4 == Composer.Companion.getEmpty()) {
                                MutableState flagState = this.flag;
                                callback4 = new HelpHandler(onEventFn, flagState, 6);
                                impl.updateRememberedValue(callback4);
                            }
                            Function0 function = (Function0) callback4;
                            boolean actionChanged = impl.changed(onEventFn);
                            Object callback5 = impl.rememberedValue();
                            if (actionChanged || callback5 == Composer.Companion.getEmpty()) {
                                callback5 = new SettingsActionHandler(onEventFn, 0);
                                impl.updateRememberedValue(callback5);
                            }
                            FaqButton.render(0, impl, modifier8, function, (Function0) callback5);
                            spacers.spacer6Dp(impl, 6);
                            TextStyle faqStyle = ComposeLayoutBridge.typography(impl).getDisplaySmall();
                            ComposeLayoutBridge.text("FAQs", ExploreContentBridge.padding(SizeKt.fillMaxWidth(companion, 1.0f), UiKitBridge.sdp(16, 6, impl), 0.0f, 2), 0L, null, faqStyle, impl);
                            spacers.spacer6Dp(impl, 6);
                            // The FAQ entries come from the captured list and are laid out by
                            // PaymentScreenParts.faqList with sdp(16) padding.
                            PaymentScreenParts.faqList(list, ExploreContentBridge.padding(companion, UiKitBridge.sdp(16, 6, impl), 0.0f, 2), impl, 0);
                            spacers.spacer64Dp(impl, 6);
                            // Closes the scroll column, then the content replace group.
                            impl.endNode();
                            impl.endReplaceGroup();
                        }
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the settings variant. The argument order differs from the slot order: scrollState
     * goes to capturedThird, model to capturedFourth and items to capturedFifth.
     */
    public PaymentScreenLambda(SubscriptionSettingsState settingsState, Modifier modifier, Function1 onEvent, ScrollState scrollState, String label, SubscriptionSettingsViewModel model, List items, MutableState flag) {
        this.caseId = 1;
        this.capturedFirst = settingsState;
        this.capturedSecond = modifier;
        this.onEvent = onEvent;
        this.capturedThird = scrollState;
        this.label = label;
        this.capturedFourth = model;
        this.capturedFifth = items;
        this.flag = flag;
    }
}
