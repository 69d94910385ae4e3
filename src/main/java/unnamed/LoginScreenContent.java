/*
 * Compose content function that takes a Composer and an Integer of changed flags and draws one of
 * three login screens, chosen by the kind the constructor set. Kinds 0 and 2 cast the shared
 * fields to their types and hand them to LoginLayout.render or ContentRendererParts.render. Kind 1
 * builds the mobile-number column inline: logo, tagline row, title, phone field, Get OTP button,
 * an optional Google box and the terms footer. Each field holds a different type per kind, so a
 * constructor must pair with the branch that casts its fields, or invoke fails with
 * ClassCastException.
 */
package unnamed;

import java.util.Map;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginScreenContent implements Function2 {
    /**
     * The Object-typed fields are shared slots whose real type depends on kind. invoke casts them
     * per branch, so the field names do not match their use in every kind.
     */
    public final Object value;
    public final Object state;
    public final Object onBack;
    public final Object onSubmit;
    public final Object onGoogleSignIn;
    public final Function1 onPhoneChanged;
    public final Function1 onOtpChanged;
    public final Function1 onTermsClick;
    public final Function1 onPrivacyClick;
    public final Object onRetry;
    /**
     * Selects the branch in invoke. Kind 0 goes to LoginLayout.render, kind 1 builds the column
     * inline, and kind 2 and any other value take the default branch to
     * ContentRendererParts.render.
     */
    public final int kind;

    /**
     * Kind 2. The flags argument is not stored, because invoke computes its own. In this kind,
     * onSubmit holds an Alignment, onGoogleSignIn holds a Map and onBack holds a
     * Modifier.
     */
    public LoginScreenContent(NavHostController state, Object value, Modifier onBack, Alignment onSubmit, Map onGoogleSignIn, Function1 onPhoneChanged, Function1 onOtpChanged, Function1 onTermsClick, Function1 onPrivacyClick, Function1 onRetry, int flags) {
        kind = 2;
        this.state = state;
        this.value = value;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onGoogleSignIn = onGoogleSignIn;
        this.onPhoneChanged = onPhoneChanged;
        this.onOtpChanged = onOtpChanged;
        this.onTermsClick = onTermsClick;
        this.onPrivacyClick = onPrivacyClick;
        this.onRetry = onRetry;
    }

    /**
     * Kind 1. value holds the FocusManager, onRetry the phone-number flow, onSubmit the field's
     * FocusRequester, onGoogleSignIn the focus-change handler and onBack the Google click handler,
     * which is how invoke's kind 1 branch reads them.
     */
    public LoginScreenContent(FocusManager value, Function1 onPhoneChanged, MutableStateFlow onRetry, FocusRequester onSubmit, Function2 onGoogleSignIn, Function1 onOtpChanged, OnBoardingScreenState state, Function0 onBack, Function1 onTermsClick, Function1 onPrivacyClick) {
        kind = 1;
        this.value = value;
        this.onPhoneChanged = onPhoneChanged;
        this.onRetry = onRetry;
        this.onSubmit = onSubmit;
        this.onGoogleSignIn = onGoogleSignIn;
        this.onOtpChanged = onOtpChanged;
        this.state = state;
        this.onBack = onBack;
        this.onTermsClick = onTermsClick;
        this.onPrivacyClick = onPrivacyClick;
    }

    /**
     * Kind 0. Here the flags argument is also dropped, because invoke passes its own flags to
     * LoginLayout.render.
     */
    public LoginScreenContent(OnBoardingScreenState state, String value, Function1 onPhoneChanged, Function1 onOtpChanged, Function1 onTermsClick, Function1 onPrivacyClick, Function1 onRetry, Function0 onBack, Function2 onGoogleSignIn, Function0 onSubmit, int flags) {
        kind = 0;
        this.state = state;
        this.value = value;
        this.onPhoneChanged = onPhoneChanged;
        this.onOtpChanged = onOtpChanged;
        this.onTermsClick = onTermsClick;
        this.onPrivacyClick = onPrivacyClick;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onGoogleSignIn = onGoogleSignIn;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind1 = kind;
        Object value1 = value;
        Object onRetry1 = onRetry;
        Object onGoogleSignIn1 = onGoogleSignIn;
        Object onSubmit1 = onSubmit;
        Object onBack1 = onBack;
        Object state1 = state;
        switch (kind1) {
            case 0: {
                OnBoardingScreenState screenState;
                String text;
                Function1 retryHandler;
                Function0 backHandler;
                Function2 googleHandler;
                Function0 submitHandler;
                Composer composer;
                screenState = (OnBoardingScreenState) state1;
                text = (String) value1;
                retryHandler = (Function1) onRetry1;
                backHandler = (Function0) onBack1;
                googleHandler = (Function2) onGoogleSignIn1;
                submitHandler = (Function0) onSubmit1;
                composer = (Composer) o;
                ((Integer) o1).getClass();
                int flags = UiHelpers.interleaveBits(1);
                // The two Function1 fields go straight through, and the Object fields are passed
                // after the casts above, in the order render expects.
                LoginLayout.render(screenState, text, onPhoneChanged, onOtpChanged, onTermsClick, onPrivacyClick, retryHandler, backHandler, googleHandler, submitHandler, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                FocusManager upiCallbacks = (FocusManager) value1;
                MutableStateFlow stateFlow = (MutableStateFlow) onRetry1;
                FocusRequester paymentInput = (FocusRequester) onSubmit1;
                Function2 focusHandler = (Function2) onGoogleSignIn1;
                OnBoardingScreenState screenState = (OnBoardingScreenState) state1;
                Function0 googleHandler = (Function0) onBack1;
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                // The test is false only when the two low bits are exactly 10. For example,
                // intValue 2 or 6 gives false with forceFlag 0, and intValue 3 gives true with
                // forceFlag 1.
                boolean parentChanged = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                Composer activeComposer = composer;
                // When shouldExecute returns false, the else branch calls skipToGroupEnd. The
                // composer then keeps its earlier output and the slot positions stay aligned.
                boolean execute = activeComposer.shouldExecute(parentChanged, forceFlag);
                Applier scope = activeComposer.getApplier();
                if (execute) {
                    Alignment.Companion.getClass();
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    Modifier.Companion modifier = Modifier.Companion;
                    // The column gets four sdp-scaled paddings (16, 24, 16 and 40) on a bare
                    // Modifier, so the caller cannot add a modifier to this content.
                    Modifier paddedModifier = UiKitBridge.padding(modifier, UiKitBridge.sdp(16, 6, activeComposer), UiKitBridge.sdp(24, 6, activeComposer), UiKitBridge.sdp(16, 6, activeComposer), UiKitBridge.sdp(40, 6, activeComposer));
                    Arrangement.INSTANCE.getClass();
                    MeasurePolicy columnPolicy = ComposeLayoutBridge.columnPolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, activeComposer, 48);
                    int hashCode = activeComposer.getCompoundKeyHash();
                    CompositionLocalMap values = activeComposer.getCurrentCompositionLocalMap();
                    // Composed modifiers must be resolved against this composer before the result
                    // can be set on the node.
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(activeComposer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A node can only be emitted through an applier. invalidApplier reports a
                    // missing one, and the branch ends there.
                    if (scope == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    } else {
                        // Node steps: a new node is created when inserting, otherwise the existing
                        // one is reused. Then the measure policy, locals, key hash and
                        // modifier are applied in that order. The row and the Google box repeat
                        // these steps, and endNode() closes each node.
                        activeComposer.startReusableNode();
                        if (activeComposer.getInserting()) {
                            activeComposer.createNode(nodeFactory);
                        } else {
                            activeComposer.useNode();
                        }
                        Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        UiKitBridge.setNodeValue(activeComposer, columnPolicy, measurePolicySetter);
                        Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UiKitBridge.setNodeValue(activeComposer, values, localsSetter);
                        Integer keyHash = hashCode;
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        UiKitBridge.setNodeValue(activeComposer, keyHash, keyHashSetter);
                        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                        UiKitBridge.setNodeValue(activeComposer, columnModifier, modifierSetter);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // A weighted spacer with fill true takes the height left after the other
                        // children are measured, so the rest of the column sits at the bottom of
                        // the space it gets.
                        SpacerKt.Spacer(columnScope.weight(modifier, 1.0F, true), activeComposer, 0);
                        Painter logo = LoginStepParts.painterByName("onboarding_logo", activeComposer, 0);
                        Modifier logoModifier = UiKitBridge.height(UiKitBridge.width(modifier, UiKitBridge.sdp(122, 6, activeComposer)), UiKitBridge.sdp(48, 6, activeComposer));
                        ContentScale.Companion.getClass();
                        // ContentScale.Fit scales the logo to fit the 122 by 48 sdp box without
                        // cropping it.
                        ComposeLayoutBridge.image(logo, "Reelora Logo", logoModifier, null, ContentScale.Companion.getFit(), 0.0F, null, activeComposer, 24632, 104);
                        SpacerSet spacers = SpacerSet.INSTANCE;
                        spacers.spacer12Dp(activeComposer, 6);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The row spans the full width and centres its divider, tagline and
                        // divider both ways.
                        MeasurePolicy rowPolicy = ComposeLayoutBridge.rowPolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment, activeComposer, 54);
                        int hashCode1 = activeComposer.getCompoundKeyHash();
                        CompositionLocalMap rowValues = activeComposer.getCurrentCompositionLocalMap();
                        Modifier materializedRow = ComposedModifierKt.materializeModifier(activeComposer, rowModifier);
                        activeComposer.startReusableNode();
                        if (activeComposer.getInserting()) {
                            activeComposer.createNode(nodeFactory);
                        } else {
                            activeComposer.useNode();
                        }
                        UiKitBridge.setNodeValue(activeComposer, rowPolicy, measurePolicySetter);
                        UiKitBridge.setNodeValue(activeComposer, rowValues, localsSetter);
                        // This does the same key-hash step as in the column.
                        UiKitBridge.setNodeValue(activeComposer, hashCode1, keyHashSetter);
                        UiKitBridge.setNodeValue(activeComposer, materializedRow, modifierSetter);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        Modifier dividerModifier = UiKitBridge.width(modifier, UiKitBridge.sdp(14, 6, activeComposer));
                        float dividerThickness = UiKitBridge.sdp(0.75, activeComposer);
                        ThemeColors.instance.getClass();
                        // The muted colour is reused for both dividers, the tagline and the OR
                        // label.
                        long mutedColor = ThemeColors.mutedText;
                        LoginStepParts.divider(dividerModifier, dividerThickness, mutedColor, activeComposer, 384);
                        TextStyle taglineStyle = ComposeLayoutBridge.typography(activeComposer).getBodySmall();
                        // The tagline gets sdp 4 of padding through the two-value padding helper,
                        // so it does not touch the dividers.
                        ComposeLayoutBridge.text("1 minute short dramas", UiKitBridge.padding(modifier, UiKitBridge.sdp(4, 6, activeComposer), 0.0F), mutedColor, null, taglineStyle, activeComposer);
                        LoginStepParts.divider(UiKitBridge.width(modifier, UiKitBridge.sdp(14, 6, activeComposer)), UiKitBridge.sdp(0.75, activeComposer), mutedColor, activeComposer, 384);
                        // This closes the tagline row node. The column stays open until the final
                        // endNode().
                        activeComposer.endNode();
                        spacers.spacer24Dp(activeComposer, 6);
                        TextStyle titleStyle = ComposeLayoutBridge.typography(activeComposer).getTitleLarge();
                        long primaryColor = ThemeColors.primaryText;
                        ComposeLayoutBridge.text("Enter your mobile number", modifier, primaryColor, null, titleStyle, activeComposer);
                        spacers.spacer8Dp(activeComposer, 6);
                        // The field shows the flow's current value at this pass, so the flow must
                        // hold a String or null.
                        String phoneNumber = (String) stateFlow.getValue();
                        TextStyle inputStyle = ComposeLayoutBridge.typography(activeComposer).getBodyLarge();
                        long outlineColor = ThemeColors.outline(activeComposer);
                        TextFieldColors fieldColors = LoginStepParts.fieldColors(primaryColor, outlineColor, outlineColor, outlineColor, activeComposer, 0);
                        KeyboardOptions keyboardConfig = LoginStepParts.phoneKeyboard();
                        boolean callbacksChanged = activeComposer.changed(upiCallbacks);
                        Function1 phoneHandler = onPhoneChanged;
                        // The non-short-circuit | makes every changed call run on each pass. Each
                        // call reads and writes its own slot, so skipping one would shift the
                        // slots after it.
                        boolean handlerChanged = callbacksChanged | activeComposer.changed(phoneHandler) | activeComposer.changed(stateFlow);
                        Object keyboardAction = activeComposer.rememberedValue();
                        // Remember pattern used by every labelled block here: the stored object is
                        // reused unless a key changed or the slot is still Empty, as on first
                        // composition, and in either of those cases a new one is built and stored.
                        // The blocks read consecutive slots, so their order and count must stay
                        // the same on every pass.
                        l1: {
                            if (!handlerChanged) {
                                Composer.Companion.getClass();
                                if (keyboardAction != Composer.Companion.getEmpty()) {
                                    break l1;
                                }
                            }
                            keyboardAction = new OtpRequestAction(upiCallbacks, phoneHandler, stateFlow);
                            activeComposer.updateRememberedValue(keyboardAction);
                        }
                        Function1 keyboardCallback = (Function1) keyboardAction;
                        // The first KeyboardActions parameter is onDone, so the keyboard's Done
                        // key runs this cached action. The other actions are left null.
                        KeyboardActions keyboardHandlers = new KeyboardActions(keyboardCallback, null, null, null, null, null);
                        // The border and background share the same 8 sdp rounded shape.
                        // focusRequester comes last so that paymentInput can move focus to this
                        // field.
                        Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(UiKitBridge.background(UiKitBridge.border(SizeKt.fillMaxWidth(modifier, 1.0F), UiKitBridge.sdp(1, 6, activeComposer), ThemeColors.outline(activeComposer), UiKitBridge.roundedCornerShape(UiKitBridge.sdp(8, 6, activeComposer))), ThemeColors.fieldBackground, UiKitBridge.roundedCornerShape(UiKitBridge.sdp(8, 6, activeComposer))), paymentInput);
                        boolean focusChanged = activeComposer.changed(focusHandler);
                        Object focusCallback = activeComposer.rememberedValue();
                        l2: {
                            if (!focusChanged) {
                                Composer.Companion.getClass();
                                if (focusCallback != Composer.Companion.getEmpty()) {
                                    break l2;
                                }
                            }
                            focusCallback = new FocusCallback(1, focusHandler);
                            activeComposer.updateRememberedValue(focusCallback);
                        }
                        // The focus callback is cached under the focus handler alone, so a new
                        // handler instance rebuilds it.
                        Modifier observedModifier = FocusChangedModifierKt.onFocusChanged(fieldModifier, (Function1) focusCallback);
                        boolean stateChanged = activeComposer.changed(stateFlow);
                        Function1 otpHandler = onOtpChanged;
                        boolean handlersChanged = stateChanged | activeComposer.changed(otpHandler);
                        Object valueHandler = activeComposer.rememberedValue();
                        l3: {
                            if (!handlersChanged) {
                                Composer.Companion.getClass();
                                if (valueHandler != Composer.Companion.getEmpty()) {
                                    break l3;
                                }
                            }
                            // The field's edits go through a handler built from onOtpChanged and
                            // the flow, not from onPhoneChanged.
                            valueHandler = new PhoneInputHandler(otpHandler, stateFlow, 0);
                            activeComposer.updateRememberedValue(valueHandler);
                        }
                        Function1 onValueChange = (Function1) valueHandler;
                        // The two composable lambdas are each remembered under their own fixed
                        // key, and both capture screenState. The second also captures the column
                        // scope.
                        LoginStepParts.outlinedField(phoneNumber, onValueChange, observedModifier, inputStyle, (Function2) ComposableLambdaKt.rememberComposableLambda(-1293981201, true, new StateComposable(screenState, 11), activeComposer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(-1436261042, true, new ScopedComposable(12, columnScope, screenState), activeComposer, 54), keyboardConfig, keyboardHandlers, fieldColors, activeComposer, 0);
                        spacers.spacer24Dp(activeComposer, 6);
                        // The button action is keyed on the same three inputs as the keyboard
                        // action, but it is cached in its own slot.
                        boolean actionChanged = activeComposer.changed(phoneHandler) | activeComposer.changed(stateFlow) | activeComposer.changed(upiCallbacks);
                        Object otpAction = activeComposer.rememberedValue();
                        l4: {
                            if (!actionChanged) {
                                Composer.Companion.getClass();
                                if (otpAction != Composer.Companion.getEmpty()) {
                                    break l4;
                                }
                            }
                            otpAction = LoginStepParts.ActionBinding(phoneHandler, upiCallbacks, stateFlow, 13);
                            activeComposer.updateRememberedValue(otpAction);
                        }
                        // Enabled comes from the verify-button state and loading from
                        // isOtpLoading. Both are read from screenState on each pass.
                        LoginStepParts.loadingButton("Get OTP", (Function0) otpAction, screenState.getPhoneNumberVerifyButtonState().isActive(), screenState.isOtpLoading(), activeComposer, 6);
                        // The OR separator and the Google box appear only when the variant is
                        // exactly 1. Any other value takes the empty branch.
                        if (screenState.getGoogleSignInVariant() == 1) {
                            // Each branch has its own group key, so switching the variant replaces
                            // the group's content instead of matching slots across the two
                            // layouts.
                            activeComposer.startReplaceGroup(1535428580);
                            spacers.spacer16Dp(activeComposer, 6);
                            ComposeLayoutBridge.text("OR", modifier, mutedColor, null, ComposeLayoutBridge.typography(activeComposer).getLabelMedium(), activeComposer);
                            spacers.spacer16Dp(activeComposer, 6);
                            Modifier googleRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            long googleBackground = ThemeColors.buttonBackground;
                            // A circle-shaped background is drawn first, then the padding, so the
                            // padding sits inside the pill.
                            Modifier googleModifier = UiKitBridge.padding(UiKitBridge.background(googleRowModifier, googleBackground, RoundedCornerShapeKt.getCircleShape()), 0.0F, UiKitBridge.sdp(16, 6, activeComposer));
                            boolean googleChanged = activeComposer.changed(googleHandler);
                            Object googleClick = activeComposer.rememberedValue();
                            l5: {
                                if (!googleChanged) {
                                    Composer.Companion.getClass();
                                    if (googleClick != Composer.Companion.getEmpty()) {
                                        break l5;
                                    }
                                }
                                // The cached click wraps googleHandler, which is the function
                                // stored in onBack for this kind.
                                googleClick = new ClickAction(9, googleHandler);
                                activeComposer.updateRememberedValue(googleClick);
                            }
                            Modifier clickableModifier = HomeBridge.clickable(googleModifier, (Function0) googleClick);
                            // The box centres its single label. The false flag is passed as is to
                            // boxMeasurePolicy.
                            MeasurePolicy boxPolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int hashCode2 = activeComposer.getCompoundKeyHash();
                            CompositionLocalMap boxValues = activeComposer.getCurrentCompositionLocalMap();
                            Modifier materializedBox = ComposedModifierKt.materializeModifier(activeComposer, clickableModifier);
                            activeComposer.startReusableNode();
                            if (activeComposer.getInserting()) {
                                activeComposer.createNode(nodeFactory);
                            } else {
                                activeComposer.useNode();
                            }
                            UiKitBridge.setNodeValue(activeComposer, boxPolicy, measurePolicySetter);
                            UiKitBridge.setNodeValue(activeComposer, boxValues, localsSetter);
                            UiKitBridge.setNodeValue(activeComposer, hashCode2, keyHashSetter);
                            UiKitBridge.setNodeValue(activeComposer, materializedBox, modifierSetter);
                            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                            LoginStepParts.label("Continue with Google", ComposeLayoutBridge.typography(activeComposer).getLabelLarge(), primaryColor, activeComposer, 6);
                            // This closes the box node. The next endReplaceGroup closes the replace
                            // group.
                            activeComposer.endNode();
                            activeComposer.endReplaceGroup();
                        } else {
                            activeComposer.startReplaceGroup(1537034411);
                            // The empty group still keeps a group at this position, so the slots
                            // after it line up in both branches.
                            activeComposer.endReplaceGroup();
                        }
                        spacers.spacer16Dp(activeComposer, 6);
                        Function1 termsHandler = onTermsClick;
                        boolean termsChanged = activeComposer.changed(termsHandler);
                        Object termsAction = activeComposer.rememberedValue();
                        l6: {
                            if (!termsChanged) {
                                Composer.Companion.getClass();
                                if (termsAction != Composer.Companion.getEmpty()) {
                                    break l6;
                                }
                            }
                            // Terms and privacy links each cache a LinkAction over their own
                            // handler, with tags 4 and 5 telling the two apart inside LinkAction.
                            termsAction = new LinkAction(termsHandler, 4);
                            activeComposer.updateRememberedValue(termsAction);
                        }
                        Function0 onTerms = (Function0) termsAction;
                        Function1 privacyHandler = onPrivacyClick;
                        boolean privacyChanged = activeComposer.changed(privacyHandler);
                        Object privacyAction = activeComposer.rememberedValue();
                        l7: {
                            if (!privacyChanged) {
                                Composer.Companion.getClass();
                                if (privacyAction != Composer.Companion.getEmpty()) {
                                    break l7;
                                }
                            }
                            privacyAction = new LinkAction(privacyHandler, 5);
                            activeComposer.updateRememberedValue(privacyAction);
                        }
                        LoginStepParts.termsFooter(onTerms, (Function0) privacyAction, activeComposer, 0);
                        // This closes the column node opened before its measure policy was set,
                        // after every child, including the optional Google box, has been emitted.
                        activeComposer.endNode();
                    }
                } else {
                    activeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This branch covers kind 2 and any other value, casting the fields as the kind 2
            // constructor stored them.
            default: {
                NavHostController effectHandler = (NavHostController) state1;
                Modifier modifier = (Modifier) onBack1;
                Alignment alignment = (Alignment) onSubmit1;
                Map map = (Map) onGoogleSignIn1;
                Function1 retryHandler = (Function1) onRetry1;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int flags = UiHelpers.interleaveBits(920125441);
                // The value field goes through uncast as an Object, and the flags again come from
                // a fixed constant rather than from o1.
                ContentRendererParts.render(effectHandler, value, modifier, alignment, map, onPhoneChanged, onOtpChanged, onTermsClick, onPrivacyClick, retryHandler, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
