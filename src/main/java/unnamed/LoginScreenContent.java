package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 that draws one of three layouts. The constructor used fixes kind: 0 draws
 * LoginLayout, 1 builds the phone-entry column inline, and 2 forwards to ContentRenderer. The
 * field names fit kind 0. The other kinds store other types in the same fields, and invoke casts
 * them back according to kind.
 */
public final class LoginScreenContent implements Function2 {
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
    public final int kind;

    /**
     * Kind 2. The flags argument is not stored, because invoke computes its own. In this kind,
     * onSubmit holds an AlignmentCompanion, onGoogleSignIn holds a Map and onBack holds a
     * UiModifier.
     */
    public LoginScreenContent(EffectHandler state, Object value, UiModifier onBack, AlignmentCompanion onSubmit, Map onGoogleSignIn, Function1 onPhoneChanged, Function1 onOtpChanged, Function1 onTermsClick, Function1 onPrivacyClick, Function1 onRetry, int flags) {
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
     * Kind 1. Here onRetry holds the StateFlow2 with the phone text and onSubmit holds the
     * PaymentInput used as focus requester. onGoogleSignIn holds the focus-change handler, and
     * onBack holds the Google click handler.
     */
    public LoginScreenContent(UpiFormCallbacks value, Function1 onPhoneChanged, StateFlow2 onRetry, PaymentInput onSubmit, Function2 onGoogleSignIn, Function1 onOtpChanged, OnBoardingScreenState state, Function0 onBack, Function1 onTermsClick, Function1 onPrivacyClick) {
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
     * Kind 0. The fields keep the meanings their names give. The flags argument is not stored.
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
                Composer2 composer;
                screenState = (OnBoardingScreenState) state1;
                text = (String) value1;
                retryHandler = (Function1) onRetry1;
                backHandler = (Function0) onBack1;
                googleHandler = (Function2) onGoogleSignIn1;
                submitHandler = (Function0) onSubmit1;
                composer = (Composer2) o;
                ((Integer) o1).getClass();
                // The flags are computed fresh here rather than taken from o1.
                int flags = UiHelpers.interleaveBits(1);
                LoginLayout.render(screenState, text, onPhoneChanged, onOtpChanged, onTermsClick, onPrivacyClick, retryHandler, backHandler, googleHandler, submitHandler, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                UpiFormCallbacks upiCallbacks = (UpiFormCallbacks) value1;
                StateFlow2 stateFlow = (StateFlow2) onRetry1;
                PaymentInput paymentInput = (PaymentInput) onSubmit1;
                Function2 focusHandler = (Function2) onGoogleSignIn1;
                OnBoardingScreenState screenState = (OnBoardingScreenState) state1;
                Function0 googleHandler = (Function0) onBack1;
                Composer2 composer = (Composer2) o;
                int intValue = (Integer) o1;
                // Bits 0 and 1 of the flags carry the change state. The pattern 2 means no
                // parameter changed, so any other pattern counts as a change. Bit 0 forces
                // execution.
                boolean parentChanged = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ActiveComposer activeComposer = (ActiveComposer) composer;
                boolean execute = activeComposer.shouldExecute(forceFlag, parentChanged);
                CompositionScope scope = activeComposer.scope;
                // When nothing changed and no run is forced, the whole group is skipped and the
                // earlier output is kept.
                if (execute) {
                    ComposeDefaultValue defaultValue = ComposeDefaults.defaultValue;
                    AlignmentCompanion.Companion.getClass();
                    CornerRadiusUtils.Horizontal horizontalAlignment = Alignments.centerHorizontally;
                    UiModifierCompanion modifier = UiModifier.Companion;
                    UiModifier paddedModifier = LayoutUtils.padding(modifier, DimenScaler.scaledDp(16, 6, activeComposer), DimenScaler.scaledDp(24, 6, activeComposer), DimenScaler.scaledDp(16, 6, activeComposer), DimenScaler.scaledDp(40, 6, activeComposer));
                    DpHelper.instance.getClass();
                    ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(DpHelper.top, horizontalAlignment, activeComposer, 48);
                    int hashCode = Long.hashCode(activeComposer.compoundKeyHash);
                    CompositionValues values = activeComposer.currentValues();
                    UiModifier columnModifier = ModifierUtils.materialize(activeComposer, paddedModifier);
                    ComposerHolder.Companion.getClass();
                    LayoutNodes.Factory nodeFactory = ComposeNodes.nodeFactory;
                    // Without a scope no node can be emitted. Execution never continues past this
                    // branch, because either the call throws or the throw null after it does.
                    if (scope == null) {
                        ComposeSupport.invalidApplier();
                        throw null;
                    } else {
                        // Node steps: a new node is created when inserting, otherwise the existing
                        // one is reused. Then the measure policy, locals, key hash, node check and
                        // modifier are applied in that order. The row and the Google box repeat
                        // these steps, and endGroup(true) closes each node.
                        activeComposer.startReusableNode();
                        if (activeComposer.inserting) {
                            activeComposer.createNode(nodeFactory);
                        } else {
                            activeComposer.useNode();
                        }
                        ComposeNodes.MeasurePolicySetter measurePolicySetter = ComposeNodes.measurePolicySetter;
                        NodeUpdater.set(activeComposer, columnPolicy, measurePolicySetter);
                        ComposeNodes.LocalsSetter localsSetter = ComposeNodes.localsSetter;
                        NodeUpdater.set(activeComposer, values, localsSetter);
                        Integer keyHash = hashCode;
                        ComposeNodes.KeyHashSetter keyHashSetter = ComposeNodes.keyHashSetter;
                        NodeUpdater.setKey(activeComposer, keyHash, keyHashSetter);
                        ComposeNodes.NodeCheck nodeCheck = ComposeNodes.nodeCheck;
                        NodeUpdater.run(activeComposer, nodeCheck);
                        ComposeNodes.ModifierSetter modifierSetter = ComposeNodes.modifierSetter;
                        NodeUpdater.set(activeComposer, columnModifier, modifierSetter);
                        ColumnScopeImpl columnScope = ColumnScopeImpl.instance;
                        BoxLayouts.spacer(ColumnScopeModifiers.fillRemaining(columnScope, modifier), activeComposer, 0);
                        ImagePainter logo = ResourceLookup.painterByName("onboarding_logo", activeComposer);
                        UiModifier logoModifier = LayoutWeight.height(LayoutWeight.width(modifier, DimenScaler.scaledDp(122, 6, activeComposer)), DimenScaler.scaledDp(48, 6, activeComposer));
                        ContentScaling.Companion.getClass();
                        ImageRenderer.image(logo, "Reelora Logo", logoModifier, null, ContentScalings.fit, 0.0F, null, activeComposer, 24632, 104);
                        SpacerSet spacers = SpacerSet.instance;
                        spacers.logoGap(activeComposer, 6);
                        CornerRadiusUtils.Vertical verticalAlignment = Alignments.centerVertically;
                        UiModifier rowModifier = LayoutWeight.fillMaxWidth(modifier, 1.0F);
                        RowPolicy rowPolicy = RowPolicies.measurePolicy(DpHelper.center, verticalAlignment, activeComposer, 54);
                        int hashCode1 = Long.hashCode(activeComposer.compoundKeyHash);
                        CompositionValues rowValues = activeComposer.currentValues();
                        UiModifier materializedRow = ModifierUtils.materialize(activeComposer, rowModifier);
                        activeComposer.startReusableNode();
                        if (activeComposer.inserting) {
                            activeComposer.createNode(nodeFactory);
                        } else {
                            activeComposer.useNode();
                        }
                        NodeUpdater.set(activeComposer, rowPolicy, measurePolicySetter);
                        NodeUpdater.set(activeComposer, rowValues, localsSetter);
                        // This does the same key-hash and node-check steps as in the column,
                        // folded into one helper.
                        EditCommandFormatter.applyKeyHash(hashCode1, activeComposer, keyHashSetter, activeComposer, nodeCheck);
                        NodeUpdater.set(activeComposer, materializedRow, modifierSetter);
                        RowScopeImpl rowScope = RowScopeImpl.instance;
                        UiModifier dividerModifier = LayoutWeight.width(modifier, DimenScaler.scaledDp(14, 6, activeComposer));
                        float dividerThickness = DimenScaler.scaledDpFraction(0.75, activeComposer);
                        ThemeColors.instance.getClass();
                        long mutedColor = ThemeColors.mutedText;
                        TextCompat.divider(dividerModifier, dividerThickness, mutedColor, activeComposer, 384, 0);
                        TextStyleHolder.instance.getClass();
                        TextAppearance taglineStyle = TextStyleHolder.typography(activeComposer).caption;
                        TextRenderer.text("1 minute short dramas", LayoutUtils.paddingSymmetric(modifier, DimenScaler.scaledDp(4, 6, activeComposer), 0.0F, 2), mutedColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, taglineStyle, activeComposer, 390, 0, 131064);
                        TextCompat.divider(LayoutWeight.width(modifier, DimenScaler.scaledDp(14, 6, activeComposer)), DimenScaler.scaledDpFraction(0.75, activeComposer), mutedColor, activeComposer, 384, 0);
                        // This closes the tagline row node. The column stays open until the final
                        // endGroup(true).
                        activeComposer.endGroup(true);
                        spacers.sectionGap(activeComposer, 6);
                        TextAppearance titleStyle = TextStyleHolder.typography(activeComposer).title;
                        long primaryColor = ThemeColors.primaryText;
                        TextRenderer.text("Enter your mobile number", null, primaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, activeComposer, 390, 0, 131066);
                        spacers.titleGap(activeComposer, 6);
                        // The value is read once per composition, so the field shows the flow's
                        // value at that moment.
                        String phoneNumber = (String) stateFlow.getValue();
                        TextAppearance inputStyle = TextStyleHolder.typography(activeComposer).body;
                        ColorSet colorSet = ColorSet.instance;
                        long outlineColor = ThemeColors.outline(activeComposer);
                        ColorPalette.Companion.getClass();
                        long lineTint = ColorPalette.lineTint;
                        long textTint = ColorPalette.textTint;
                        colorSet.getClass();
                        FieldColors fieldColors = ColorSet.textFieldColors(textTint, textTint, outlineColor, lineTint, lineTint, activeComposer, 2147477244);
                        Object keyboardCompanion = KeyboardConfig.Companion;
                        InputKind.Companion.getClass();
                        int keyboardType = InputKind.phone;
                        ImeActionKind.Companion.getClass();
                        int imeAction = ImeActionKind.done;
                        // This sets up a phone keyboard whose IME action is Done. The remembered
                        // callback below receives that action.
                        KeyboardConfig keyboardConfig = new KeyboardConfig(0, null, keyboardType, imeAction, null, null, null, 115, null);
                        boolean callbacksChanged = activeComposer.changed(upiCallbacks);
                        Function1 phoneHandler = onPhoneChanged;
                        // The non-short-circuit | makes every changed() call run on each pass.
                        // Each call compares against and stores its own slot, so skipping one
                        // would put the slots read after it out of step.
                        boolean handlerChanged = callbacksChanged | activeComposer.changed(phoneHandler) | activeComposer.changed(stateFlow);
                        Object keyboardAction = activeComposer.rememberedValue();
                        // The stored callback is reused unless an input changed or the slot is
                        // still empty. Otherwise a new one is built and stored. Every remembered
                        // callback below follows this same pattern.
                        l1: {
                            if (!handlerChanged) {
                                Composer2.Companion.getClass();
                                if (keyboardAction != ComposerEmptyMarker.empty) {
                                    break l1;
                                }
                            }
                            keyboardAction = new OtpRequestAction(upiCallbacks, phoneHandler, stateFlow);
                            activeComposer.updateRememberedValue(keyboardAction);
                        }
                        Function1 keyboardCallback = (Function1) keyboardAction;
                        KeyboardHandlers keyboardHandlers = new KeyboardHandlers(keyboardCallback, null, null, null, null, null, 62, null);
                        // The field is full width, with a 1 dp outline and a background, both
                        // rounded by 8 dp. paymentInput is attached as its focus requester.
                        UiModifier fieldModifier = ModifierUtils.withFocusRequester(ResourceMapper2.background(TextFieldCornerRadius.border(LayoutWeight.fillMaxWidth(modifier, 1.0F), DimenScaler.scaledDp(1, 6, activeComposer), ThemeColors.outline(activeComposer), ColorValues.rounded(DimenScaler.scaledDp(8, 6, activeComposer))), ThemeColors.fieldBackground, ColorValues.rounded(DimenScaler.scaledDp(8, 6, activeComposer))), paymentInput);
                        boolean focusChanged = activeComposer.changed(focusHandler);
                        Object focusCallback = activeComposer.rememberedValue();
                        l2: {
                            if (!focusChanged) {
                                Composer2.Companion.getClass();
                                if (focusCallback != ComposerEmptyMarker.empty) {
                                    break l2;
                                }
                            }
                            focusCallback = new FocusCallback(1, focusHandler);
                            activeComposer.updateRememberedValue(focusCallback);
                        }
                        // Focus changes go to focusHandler through a callback remembered against
                        // focusHandler alone.
                        UiModifier observedModifier = ComposeSupport.withChangeListener(fieldModifier, (Function1) focusCallback);
                        boolean stateChanged = activeComposer.changed(stateFlow);
                        Function1 otpHandler = onOtpChanged;
                        boolean handlersChanged = stateChanged | activeComposer.changed(otpHandler);
                        Object valueHandler = activeComposer.rememberedValue();
                        l3: {
                            if (!handlersChanged) {
                                Composer2.Companion.getClass();
                                if (valueHandler != ComposerEmptyMarker.empty) {
                                    break l3;
                                }
                            }
                            valueHandler = new PhoneInputHandler(otpHandler, stateFlow, 0);
                            activeComposer.updateRememberedValue(valueHandler);
                        }
                        Function1 onValueChange = (Function1) valueHandler;
                        ColorUtils.instance.getClass();
                        // The field shows phoneNumber. Edits reach onOtpChanged through
                        // PhoneInputHandler, which also holds stateFlow.
                        InputFields.outlinedField(phoneNumber, onValueChange, observedModifier, false, inputStyle, ColorUtils.labelContent, ResourceMapper2.composableLambda(-1293981201, new StateComposable(screenState, 11), activeComposer), ResourceMapper2.composableLambda(-1436261042, new ScopedComposable(12, columnScope, screenState), activeComposer), null, keyboardConfig, keyboardHandlers, true, 0, 0, null, fieldColors, activeComposer, 918552576);
                        spacers.sectionGap(activeComposer, 6);
                        // This checks the same inputs as the keyboard action, in a different
                        // order. The result is stored separately, so each action keeps its own
                        // slot.
                        boolean actionChanged = activeComposer.changed(phoneHandler) | activeComposer.changed(stateFlow) | activeComposer.changed(upiCallbacks);
                        Object otpAction = activeComposer.rememberedValue();
                        l4: {
                            if (!actionChanged) {
                                Composer2.Companion.getClass();
                                if (otpAction != ComposerEmptyMarker.empty) {
                                    break l4;
                                }
                            }
                            otpAction = new ActionBinding(phoneHandler, upiCallbacks, stateFlow, 13);
                            activeComposer.updateRememberedValue(otpAction);
                        }
                        // Enabled and loading come straight from screenState. The button does not
                        // check the phone text itself.
                        ButtonRenderer.button("Get OTP", (Function0) otpAction, screenState.otpButton.enabled, screenState.loading, null, 0L, 0L, 0L, 0L, 0.0F, null, activeComposer, 6, 2032);
                        // The Google option is shown only when googleSignInMode is 1. The two
                        // branches open replace groups with different keys, so the composer can
                        // tell them apart when the mode changes.
                        if (screenState.googleSignInMode == 1) {
                            activeComposer.startReplaceGroup(1535428580);
                            spacers.itemGap(activeComposer, 6);
                            TextRenderer.text("OR", null, mutedColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleHolder.typography(activeComposer).label, activeComposer, 390, 0, 131066);
                            spacers.itemGap(activeComposer, 6);
                            UiModifier googleRowModifier = LayoutWeight.fillMaxWidth(modifier, 1.0F);
                            long googleBackground = ThemeColors.buttonBackground;
                            ShapeSet.instance.getClass();
                            UiModifier googleModifier = LayoutUtils.paddingSymmetric(ResourceMapper2.background(googleRowModifier, googleBackground, ShapeSet.roundShape), 0.0F, DimenScaler.scaledDp(16, 6, activeComposer), 1);
                            boolean googleChanged = activeComposer.changed(googleHandler);
                            Object googleClick = activeComposer.rememberedValue();
                            l5: {
                                if (!googleChanged) {
                                    Composer2.Companion.getClass();
                                    if (googleClick != ComposerEmptyMarker.empty) {
                                        break l5;
                                    }
                                }
                                googleClick = new ClickAction(9, googleHandler);
                                activeComposer.updateRememberedValue(googleClick);
                            }
                            UiModifier clickableModifier = ResourceMapper.clickable(3, googleModifier, (Function0) googleClick, false);
                            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
                            int hashCode2 = Long.hashCode(activeComposer.compoundKeyHash);
                            CompositionValues boxValues = activeComposer.currentValues();
                            UiModifier materializedBox = ModifierUtils.materialize(activeComposer, clickableModifier);
                            activeComposer.startReusableNode();
                            if (activeComposer.inserting) {
                                activeComposer.createNode(nodeFactory);
                            } else {
                                activeComposer.useNode();
                            }
                            NodeUpdater.set(activeComposer, boxPolicy, measurePolicySetter);
                            NodeUpdater.set(activeComposer, boxValues, localsSetter);
                            EditCommandFormatter.applyKeyHash(hashCode2, activeComposer, keyHashSetter, activeComposer, nodeCheck);
                            NodeUpdater.set(activeComposer, materializedBox, modifierSetter);
                            ColumnDefaults boxScope = ColumnDefaults.instance;
                            ButtonCompat.iconLabel("Continue with Google", null, TextAppearance.copy(TextStyleHolder.typography(activeComposer).button, primaryColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), ColorUtils.iconContent, IconPlacement.Start, 0.0F, null, false, 0, activeComposer, 27654, 482);
                            // This closes the box node. The next endGroup closes the replace
                            // group.
                            activeComposer.endGroup(true);
                            activeComposer.endGroup(false);
                        } else {
                            // This empty group keeps the group structure matched with the Google
                            // branch.
                            activeComposer.startReplaceGroup(1537034411);
                            activeComposer.endGroup(false);
                        }
                        spacers.itemGap(activeComposer, 6);
                        Function1 termsHandler = onTermsClick;
                        boolean termsChanged = activeComposer.changed(termsHandler);
                        Object termsAction = activeComposer.rememberedValue();
                        l6: {
                            if (!termsChanged) {
                                Composer2.Companion.getClass();
                                if (termsAction != ComposerEmptyMarker.empty) {
                                    break l6;
                                }
                            }
                            // The terms and privacy actions differ only in their handler and the
                            // tag passed to LinkAction.
                            termsAction = new LinkAction(termsHandler, 4);
                            activeComposer.updateRememberedValue(termsAction);
                        }
                        Function0 onTerms = (Function0) termsAction;
                        Function1 privacyHandler = onPrivacyClick;
                        boolean privacyChanged = activeComposer.changed(privacyHandler);
                        Object privacyAction = activeComposer.rememberedValue();
                        l7: {
                            if (!privacyChanged) {
                                Composer2.Companion.getClass();
                                if (privacyAction != ComposerEmptyMarker.empty) {
                                    break l7;
                                }
                            }
                            privacyAction = new LinkAction(privacyHandler, 5);
                            activeComposer.updateRememberedValue(privacyAction);
                        }
                        TermsFooter.footer(onTerms, (Function0) privacyAction, activeComposer, 0);
                        // This closes the outer column node opened before the logo.
                        activeComposer.endGroup(true);
                    }
                } else {
                    // In the skip path nothing is emitted, and the stored slots stay as they were.
                    activeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This case handles kind 2 and any other value.
            default: {
                EffectHandler effectHandler = (EffectHandler) state1;
                UiModifier modifier = (UiModifier) onBack1;
                AlignmentCompanion alignment = (AlignmentCompanion) onSubmit1;
                Map map = (Map) onGoogleSignIn1;
                Function1 retryHandler = (Function1) onRetry1;
                Composer2 composer = (Composer2) o;
                ((Integer) o1).getClass();
                // The flags are computed locally. value is passed on without a cast.
                int flags = UiHelpers.interleaveBits(920125441);
                ContentRenderer.render(effectHandler, value, modifier, alignment, map, onPhoneChanged, onOtpChanged, onTermsClick, onPrivacyClick, retryHandler, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
