package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;
import story.tv.drama.reels.feature.login.domain.model.OtpErrorType;

/**
 * Composable lambda shared by several screens; {@link #tag} selects which body runs.
 * Tag 2 renders the OTP entry screen.
 */
public final class OtpScreenLambda implements Function2 {
    /**
     * Selects the body that invoke runs: 0 renders SectionContent, 1 the featured section, and any
     * other value the OTP screen.
     */
    public final int tag;
    public final Object owner;
    public final Object onResend;
    public final Object onEdit;
    public final Object content;
    public final Object onSubmit;
    public final Object onError;
    public final Object state;
    public final Object onClose;
    public final Object onDismiss;
    /**
     * In the OTP body this is the resend countdown; in cases 0 and 1 it seeds the changed flags
     * passed on.
     */
    public final int resendSeconds;

    /**
     * Each OTP argument goes into a generic slot whose name does not match its role. For example,
     * onSubmitClick is stored in onResend and onResendClick in onDismiss. The default branch of
     * invoke reads the slots back using exactly this mapping.
     */
    public OtpScreenLambda(OtpUiState uiState, Function0 onSubmitClick, UpiFormCallbacks callbacks, PaymentInput focusTarget, MutableBooleanState textState, Function1 onOtpChange, int resendSeconds, String phoneNumber, Function0 onEditClick, Function0 onResendClick) {
        this.tag = 2;
        this.owner = uiState;
        this.onResend = onSubmitClick;
        this.onEdit = callbacks;
        this.content = focusTarget;
        this.onSubmit = textState;
        this.onError = onOtpChange;
        this.resendSeconds = resendSeconds;
        this.state = phoneNumber;
        this.onClose = onEditClick;
        this.onDismiss = onResendClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int tag = this.tag;
        Object onDismiss = this.onDismiss;
        Object onClose = this.onClose;
        Object state = this.state;
        Object onError = this.onError;
        Object onSubmit = this.onSubmit;
        Object content = this.content;
        Object onEdit = this.onEdit;
        Object onResend = this.onResend;
        int resendSeconds = this.resendSeconds;
        Object owner = this.owner;
        switch (tag) {
            case 0: {
                SectionContent sectionContent = (SectionContent) owner;
                Composer composer = (Composer) composerObj;
                // Here bit 0 is set on the result of update.
                int changed = ChangedFlags.update(resendSeconds) | 1;
                sectionContent.render(this.onResend, this.onEdit, this.content, this.onSubmit, this.onError, this.state, this.onClose, this.onDismiss, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                HomeSection.Featured featured = (HomeSection.Featured) owner;
                FeaturedState featuredState = (FeaturedState) onResend;
                Function1 valueCallback = (Function1) onEdit;
                Function2 pairCallback = (Function2) content;
                Function0 firstAction = (Function0) onSubmit;
                Function0 secondAction = (Function0) onError;
                UiModifier sectionModifier = (UiModifier) state;
                PlayerConfig playerConfig = (PlayerConfig) onClose;
                Listener listener = (Listener) onDismiss;
                Composer composer = (Composer) composerObj;
                // Here bit 0 is set on the argument before update is applied.
                FeaturedSection.render(featured, featuredState, valueCallback, pairCallback, firstAction, secondAction, sectionModifier, playerConfig, listener, composer, ChangedFlags.update(resendSeconds | 1));
                return Unit.INSTANCE;
            }
            default: {
                OtpUiState uiState = (OtpUiState) owner;
                Function0 onSubmitClick = (Function0) onResend;
                UpiFormCallbacks callbacks = (UpiFormCallbacks) onEdit;
                PaymentInput focusTarget = (PaymentInput) content;
                MutableBooleanState textState = (MutableBooleanState) onSubmit;
                Function1 onOtpChange = (Function1) onError;
                String phoneNumber = (String) state;
                Function0 onEditClick = (Function0) onClose;
                Function0 onResendClick = (Function0) onDismiss;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // With changed=2 the low two bits equal 2, so needsRender is false and
                // shouldRender may skip; 0, 1 or 3 give true. Bit 0 alone is passed on as
                // forceFlag.
                boolean needsRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                RuntimeComposer runtime = (RuntimeComposer) composer;
                boolean render = runtime.shouldRender(forceFlag, needsRender);
                NodeApplier applier = runtime.applier;
                if (render) {
                    LocalKey localKey = CompositionLocals.rootKey;
                    UiAlignment.Companion.getClass();
                    BiasAlignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
                    ModifierCompanion modifier = UiModifier.Companion;
                    // Padding of 16, 24, 16 and 40 dp, given in the argument order of padding.
                    UiModifier paddedModifier = PaddingModifiers.padding(modifier, DensityHelper.dp(16, 6, runtime), DensityHelper.dp(24, 6, runtime), DensityHelper.dp(16, 6, runtime), DensityHelper.dp(40, 6, runtime));
                    DpHelper.INSTANCE.getClass();
                    ColumnMeasurePolicy columnPolicy = PairFactory.create(DpHelper.top, centerHorizontally, runtime, 48);
                    int columnHash = Long.hashCode(runtime.keyHash);
                    LocalsMap columnLocals = runtime.currentLocals();
                    UiModifier columnModifier = ModifierUtils.materialize(runtime, paddedModifier);
                    UiNode.Companion.getClass();
                    UiLayoutNode.Factory nodeConstructor = ComposeNodes.nodeConstructor;
                    // If invalidApplier returns, throw null raises NullPointerException, so
                    // startNode is never reached without an applier.
                    if (applier == null) {
                        ComposeUtils2.invalidApplier();
                        throw null;
                    }
                    // The node is created on first insertion and reused afterwards; either way it
                    // must exist before the setters below run.
                    runtime.startNode();
                    if (runtime.inserting) {
                        runtime.createNode(nodeConstructor);
                    } else {
                        runtime.useNode();
                    }
                    ComposeNodes.MeasurePolicySetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
                    // Setter order is policy, locals, key hash, init, modifier; each row block
                    // below keeps the same order through applyKeyHash.
                    Updater.set(runtime, columnPolicy, setMeasurePolicy);
                    ComposeNodes.LocalsSetter setLocals = ComposeNodes.setLocals;
                    Updater.set(runtime, columnLocals, setLocals);
                    Integer columnHashValue = columnHash;
                    ComposeNodes.KeyHashSetter setKeyHash = ComposeNodes.setKeyHash;
                    Updater.update(runtime, columnHashValue, setKeyHash);
                    ComposeNodes.NodeInitializer initNode = ComposeNodes.initNode;
                    Updater.init(runtime, initNode);
                    ComposeNodes.ModifierSetter setModifier = ComposeNodes.setModifier;
                    Updater.set(runtime, columnModifier, setModifier);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    BoxLayout.render(ColumnScopeModifiers.scoped(columnScope, modifier), runtime, 0);
                    Painter logo = ComposeSurface.loadPainter("onboarding_logo", runtime);
                    // The logo is fixed at 122 by 48 dp and scaled with ScaleModes.fit inside that
                    // box.
                    UiModifier logoModifier = SizeModifiers.height(SizeModifiers.width(modifier, DensityHelper.dp(122, 6, runtime)), DensityHelper.dp(48, 6, runtime));
                    ScaleMode.Companion.getClass();
                    ImageComposable.render(logo, "Showcase Logo", logoModifier, null, ScaleModes.fit, 0.0F, null, runtime, 24632, 104);
                    SpacerSet spacers = SpacerSet.INSTANCE;
                    spacers.medium(runtime, 6);
                    BiasAlignment.Vertical centerVertically = Alignments.centerVertically;
                    UiModifier taglineRowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                    CenterArrangement centerArrangement = DpHelper.center;
                    RowMeasurePolicy taglineRowPolicy = RowPolicies.create(centerArrangement, centerVertically, runtime, 54);
                    int taglineRowHash = Long.hashCode(runtime.keyHash);
                    LocalsMap taglineRowLocals = runtime.currentLocals();
                    UiModifier taglineRowMaterialized = ModifierUtils.materialize(runtime, taglineRowModifier);
                    if (applier == null) {
                        ComposeUtils2.invalidApplier();
                        throw null;
                    }
                    runtime.startNode();
                    if (runtime.inserting) {
                        runtime.createNode(nodeConstructor);
                    } else {
                        runtime.useNode();
                    }
                    Updater.set(runtime, taglineRowPolicy, setMeasurePolicy);
                    Updater.set(runtime, taglineRowLocals, setLocals);
                    EditCommandFormatter.applyKeyHash(taglineRowHash, runtime, setKeyHash, runtime, initNode);
                    Updater.set(runtime, taglineRowMaterialized, setModifier);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    UiModifier lineModifier = SizeModifiers.width(modifier, DensityHelper.dp(14, 6, runtime));
                    float lineThickness = DensityHelper.dpFraction(0.75, runtime);
                    ThemeColors.INSTANCE.getClass();
                    long accentColor = ThemeColors.accent;
                    // Two 14 dp lines, 0.75 dp thick and in the accent colour, flank the tagline
                    // text.
                    LineDivider.render(lineModifier, lineThickness, accentColor, runtime, 384, 0);
                    TypographyTheme.INSTANCE.getClass();
                    TextStyle taglineStyle = TypographyTheme.current(runtime).captionStyle;
                    TextLabel.render("1 minute short dramas", PaddingModifiers.symmetric(modifier, DensityHelper.dp(4, 6, runtime), 0.0F, 2), accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, taglineStyle, runtime, 390, 0, 131064);
                    LineDivider.render(SizeModifiers.width(modifier, DensityHelper.dp(14, 6, runtime)), DensityHelper.dpFraction(0.75, runtime), accentColor, runtime, 384, 0);
                    // Closes the tagline row node; the column opened before the logo stays open.
                    runtime.endGroup(true);
                    spacers.large(runtime, 6);
                    TextStyle titleStyle = TypographyTheme.current(runtime).titleStyle;
                    ColorUtils.Companion.getClass();
                    long textColor = ColorUtils.textColor;
                    TextLabel.render("Enter OTP", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, runtime, 390, 0, 131066);
                    spacers.small(runtime, 6);
                    UiModifier phoneRowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                    RowMeasurePolicy phoneRowPolicy = RowPolicies.create(centerArrangement, centerVertically, runtime, 54);
                    int phoneRowHash = Long.hashCode(runtime.keyHash);
                    LocalsMap phoneRowLocals = runtime.currentLocals();
                    UiModifier phoneRowMaterialized = ModifierUtils.materialize(runtime, phoneRowModifier);
                    if (applier == null) {
                        ComposeUtils2.invalidApplier();
                        throw null;
                    }
                    runtime.startNode();
                    if (runtime.inserting) {
                        runtime.createNode(nodeConstructor);
                    } else {
                        runtime.useNode();
                    }
                    Updater.set(runtime, phoneRowPolicy, setMeasurePolicy);
                    Updater.set(runtime, phoneRowLocals, setLocals);
                    EditCommandFormatter.applyKeyHash(phoneRowHash, runtime, setKeyHash, runtime, initNode);
                    Updater.set(runtime, phoneRowMaterialized, setModifier);
                    TextLabel.render("sent to +91", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, TypographyTheme.current(runtime).bodyStyle, runtime, 390, 0, 131066);
                    spacers.tiny(runtime, 6);
                    // Java concatenation turns a null phoneNumber into the text "null"; the number
                    // gets one leading and three trailing spaces.
                    TextLabel.render(" " + phoneNumber + "   ", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, TypographyTheme.current(runtime).bodyStyle, runtime, 384, 0, 131066);
                    spacers.medium(runtime, 6);
                    TextStyle linkStyle = TypographyTheme.current(runtime).linkStyle;
                    StatusLabel.Companion.getClass();
                    StatusLabel linkDecoration = StatusLabel.linkDecoration;
                    // The | operator, unlike ||, runs both changed() calls on every pass, so each
                    // captured value is checked even when the first already differs. The same
                    // holds for every remember block below.
                    boolean editChanged = runtime.changed(onEditClick) | runtime.changed(callbacks);
                    Object editAction = runtime.rememberedValue();
                    // A new ClickAction is built and stored only when a captured value changed or
                    // nothing was stored yet; otherwise the remembered one is reused.
                    if (editChanged || editAction == ComposerCompanion.empty) {
                        // The trailing int differs at each ClickAction site: 0 for submit, 1 for
                        // edit, 2 for invalid resend, 3 for expired resend.
                        editAction = new ClickAction(onEditClick, callbacks, 1);
                        runtime.updateRememberedValue(editAction);
                    }
                    TextLabel.render("Edit", ClickModifiers.clickable(3, modifier, (Function0) editAction, false), accentColor, 0L, null, 0L, linkDecoration, null, 0L, 0, false, 0, 0, linkStyle, runtime, 805306758, 0, 130552);
                    // Closes the phone row holding the number and the Edit link.
                    runtime.endGroup(true);
                    spacers.small(runtime, 6);
                    // A null otpStatus throws NullPointerException here.
                    OtpErrorType errorType = uiState.otpStatus.errorType;
                    // Only EXPIRED, INVALID and LIMIT_REACHED count as errors; NONE and CLEAR both
                    // leave the field in its normal colours.
                    boolean hasError = errorType != OtpErrorType.NONE;
                    if (errorType == OtpErrorType.CLEAR) {
                        hasError = false;
                    }
                    FieldColorsFactory colorsFactory = FieldColorsFactory.INSTANCE;
                    long cursorColor = ThemeColors.primary(runtime);
                    long focusedBorderColor;
                    // Each branch opens its own group key so the two paths stay distinct in the
                    // composition. The error path reads no composition state, so its group is
                    // empty.
                    if (hasError) {
                        runtime.startGroup(1427134581);
                        runtime.endGroup(false);
                        focusedBorderColor = ColorUtils.errorColor;
                    } else {
                        runtime.startGroup(1427135353);
                        focusedBorderColor = ThemeColors.primary(runtime);
                        runtime.endGroup(false);
                    }
                    long unfocusedBorderColor = hasError ? ColorUtils.errorColor : ThemeColors.border;
                    colorsFactory.getClass();
                    FieldColors fieldColors = FieldColorsFactory.colors(textColor, textColor, cursorColor, focusedBorderColor, unfocusedBorderColor, runtime, 2147477244);
                    TextFieldValue textValue = (TextFieldValue) textState.getValue();
                    TextStyle inputStyle = TypographyTheme.current(runtime).bodyStyle;
                    // Both the outline shape and the background in fieldModifier use 8 dp corners,
                    // so the fill lines up with the border.
                    CornerShape fieldShape = Measurer.rounded(DensityHelper.dp(8, 6, runtime));
                    Object keyboardDefaults = KeyboardOptions.Companion;
                    KeyboardType.Companion.getClass();
                    int keyboardType = KeyboardType.number;
                    ImeAction.Companion.getClass();
                    int imeAction = ImeAction.done;
                    KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, keyboardType, imeAction, null, null, null, 115, null);
                    boolean doneChanged = runtime.changed(onSubmitClick) | runtime.changed(callbacks);
                    Object doneAction = runtime.rememberedValue();
                    if (doneChanged || doneAction == ComposerCompanion.empty) {
                        // Pressing the keyboard's Done key runs onSubmitClick with the same
                        // callbacks as the Submit button.
                        doneAction = new KeyboardDoneAction(0, onSubmitClick, callbacks);
                        runtime.updateRememberedValue(doneAction);
                    }
                    // Only the first keyboard callback is supplied.
                    KeyboardCallbacks keyboardCallbacks = new KeyboardCallbacks((Function1) doneAction, null, null, null, null, null, 62, null);
                    // Full width and the rounded background are applied before the focus modifier
                    // that binds the field to focusTarget.
                    UiModifier fieldModifier = ModifierUtils.withFocus(BundleFactory.background(SizeModifiers.fillWidth(modifier, 1.0F), ThemeColors.fieldBackground, Measurer.rounded(DensityHelper.dp(8, 6, runtime))), focusTarget);
                    // The change handler captures both textState and onOtpChange, so it is rebuilt
                    // when either changes.
                    boolean valueChanged = runtime.changed(textState) | runtime.changed(onOtpChange);
                    Object valueChange = runtime.rememberedValue();
                    if (valueChanged || valueChange == ComposerCompanion.empty) {
                        valueChange = new ValueChangeAction(onOtpChange, textState, 5);
                        runtime.updateRememberedValue(valueChange);
                    }
                    OtpScreenSingletons.INSTANCE.getClass();
                    // The decoration lambda receives hasError, so it follows the same error rule
                    // as the border colours.
                    OutlinedInput.render(textValue, (Function1) valueChange, fieldModifier, false, inputStyle, OtpScreenSingletons.placeholder, BundleFactory.composableLambda(2135338427, new OtpFieldDecoration(columnScope, uiState, hasError), runtime), null, keyboardOptions, keyboardCallbacks, true, 0, 0, fieldShape, fieldColors, runtime, 817889280, 1867096);
                    DensityHelper.spacer(runtime, SizeModifiers.height(modifier, DensityHelper.dp(24, 6, runtime)));
                    // Every case below must close each group and node it opens before break, so
                    // that groups stay balanced on every path.
                    OtpErrorType statusType = uiState.otpStatus.errorType;
                    // Status line below the input, depending on the current OTP error
                    switch (statusType) {
                        // An expired code always offers the resend link at once, whatever the
                        // countdown value.
                        case EXPIRED: {
                            runtime.startGroup(1297199860);
                            UiModifier statusRowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                            RowMeasurePolicy statusRowPolicy = RowPolicies.create(centerArrangement, centerVertically, runtime, 54);
                            LocalKey statusLocalKey = CompositionLocals.rootKey;
                            int statusRowHash = Long.hashCode(runtime.keyHash);
                            LocalsMap statusRowLocals = runtime.currentLocals();
                            UiModifier statusRowMaterialized = ModifierUtils.materialize(runtime, statusRowModifier);
                            if (applier == null) {
                                ComposeUtils2.invalidApplier();
                                throw null;
                            }
                            runtime.startNode();
                            if (runtime.inserting) {
                                runtime.createNode(nodeConstructor);
                            } else {
                                runtime.useNode();
                            }
                            Updater.set(runtime, statusRowPolicy, setMeasurePolicy);
                            Updater.set(runtime, statusRowLocals, setLocals);
                            EditCommandFormatter.applyKeyHash(statusRowHash, runtime, setKeyHash, runtime, initNode);
                            Updater.set(runtime, statusRowMaterialized, setModifier);
                            TextStyle expiredStyle = TypographyTheme.current(runtime).linkStyle;
                            TextLabel.render("OTP expired. ", null, ColorUtils.errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, expiredStyle, runtime, 390, 0, 131066);
                            TextStyle resendStyle = TypographyTheme.current(runtime).smallStyle;
                            long resendColor = ThemeColors.primary(runtime);
                            // This link captures callbacks as well as onResendClick, so it is
                            // keyed on both.
                            boolean resendChanged = runtime.changed(onResendClick) | runtime.changed(callbacks);
                            Object resendAction = runtime.rememberedValue();
                            if (resendChanged || resendAction == ComposerCompanion.empty) {
                                resendAction = new ClickAction(onResendClick, callbacks, 3);
                                runtime.updateRememberedValue(resendAction);
                            }
                            TextLabel.render("Resend OTP", ClickModifiers.clickable(3, modifier, (Function0) resendAction, false), resendColor, 0L, null, 0L, linkDecoration, null, 0L, 0, false, 0, 0, resendStyle, runtime, 805306374, 0, 130552);
                            // endGroup(true) closes the status row node; endGroup(false) closes
                            // the EXPIRED group.
                            runtime.endGroup(true);
                            runtime.endGroup(false);
                            break;
                        }
                        // NONE and CLEAR render the same row; only their group keys and the
                        // CallbackAction int differ.
                        case NONE: {
                            runtime.startGroup(1298360035);
                            UiModifier statusRowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                            RowMeasurePolicy statusRowPolicy = RowPolicies.create(centerArrangement, centerVertically, runtime, 54);
                            LocalKey statusLocalKey = CompositionLocals.rootKey;
                            int statusRowHash = Long.hashCode(runtime.keyHash);
                            LocalsMap statusRowLocals = runtime.currentLocals();
                            UiModifier statusRowMaterialized = ModifierUtils.materialize(runtime, statusRowModifier);
                            if (applier == null) {
                                ComposeUtils2.invalidApplier();
                                throw null;
                            }
                            runtime.startNode();
                            if (runtime.inserting) {
                                runtime.createNode(nodeConstructor);
                            } else {
                                runtime.useNode();
                            }
                            Updater.set(runtime, statusRowPolicy, setMeasurePolicy);
                            Updater.set(runtime, statusRowLocals, setLocals);
                            EditCommandFormatter.applyKeyHash(statusRowHash, runtime, setKeyHash, runtime, initNode);
                            Updater.set(runtime, statusRowMaterialized, setModifier);
                            TextLabel.render("Didn't receive an OTP? ", null, accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, TypographyTheme.current(runtime).linkStyle, runtime, 390, 0, 131066);
                            // A positive countdown shows text only; 0 or a negative value shows
                            // the link instead. For example, resendSeconds=30 reads "Resend in 30
                            // seconds".
                            if (resendSeconds > 0) {
                                runtime.startGroup(1095462707);
                                TextLabel.render("Resend in " + resendSeconds + " seconds", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, TypographyTheme.current(runtime).smallStyle, runtime, 384, 0, 131066);
                                runtime.endGroup(false);
                            } else {
                                runtime.startGroup(1095791028);
                                TextStyle resendStyle = TypographyTheme.current(runtime).smallStyle;
                                long resendColor = ThemeColors.primary(runtime);
                                // This block is keyed on onResendClick alone, since CallbackAction
                                // captures nothing else here.
                                boolean resendChanged = runtime.changed(onResendClick);
                                Object resendAction = runtime.rememberedValue();
                                if (resendChanged || resendAction == ComposerCompanion.empty) {
                                    resendAction = new CallbackAction(20, onResendClick);
                                    runtime.updateRememberedValue(resendAction);
                                }
                                TextLabel.render("Resend OTP", ClickModifiers.clickable(3, modifier, (Function0) resendAction, false), resendColor, 0L, null, 0L, linkDecoration, null, 0L, 0, false, 0, 0, resendStyle, runtime, 805306374, 0, 130552);
                                runtime.endGroup(false);
                            }
                            runtime.endGroup(true);
                            runtime.endGroup(false);
                            break;
                        }
                        // An invalid code keeps the countdown; the resend link appears only once
                        // resendSeconds is 0 or below.
                        case INVALID: {
                            runtime.startGroup(1295018886);
                            if (resendSeconds > 0) {
                                runtime.startGroup(1295029705);
                                UiModifier statusRowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                                RowMeasurePolicy statusRowPolicy = RowPolicies.create(centerArrangement, centerVertically, runtime, 54);
                                LocalKey statusLocalKey = CompositionLocals.rootKey;
                                int statusRowHash = Long.hashCode(runtime.keyHash);
                                LocalsMap statusRowLocals = runtime.currentLocals();
                                UiModifier statusRowMaterialized = ModifierUtils.materialize(runtime, statusRowModifier);
                                if (applier == null) {
                                    ComposeUtils2.invalidApplier();
                                    throw null;
                                }
                                runtime.startNode();
                                if (runtime.inserting) {
                                    runtime.createNode(nodeConstructor);
                                } else {
                                    runtime.useNode();
                                }
                                Updater.set(runtime, statusRowPolicy, setMeasurePolicy);
                                Updater.set(runtime, statusRowLocals, setLocals);
                                EditCommandFormatter.applyKeyHash(statusRowHash, runtime, setKeyHash, runtime, initNode);
                                Updater.set(runtime, statusRowMaterialized, setModifier);
                                TextStyle invalidStyle = TypographyTheme.current(runtime).linkStyle;
                                TextLabel.render("Invalid OTP. ", null, ColorUtils.errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, invalidStyle, runtime, 390, 0, 131066);
                                TextLabel.render(StringHelper.surround(resendSeconds, "Resend in ", " seconds"), null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, TypographyTheme.current(runtime).smallStyle, runtime, 384, 0, 131066);
                                runtime.endGroup(true);
                                runtime.endGroup(false);
                            } else {
                                runtime.startGroup(1295940764);
                                UiModifier statusRowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                                RowMeasurePolicy statusRowPolicy = RowPolicies.create(centerArrangement, centerVertically, runtime, 54);
                                LocalKey statusLocalKey = CompositionLocals.rootKey;
                                int statusRowHash = Long.hashCode(runtime.keyHash);
                                LocalsMap statusRowLocals = runtime.currentLocals();
                                UiModifier statusRowMaterialized = ModifierUtils.materialize(runtime, statusRowModifier);
                                if (applier == null) {
                                    ComposeUtils2.invalidApplier();
                                    throw null;
                                }
                                runtime.startNode();
                                if (runtime.inserting) {
                                    runtime.createNode(nodeConstructor);
                                } else {
                                    runtime.useNode();
                                }
                                Updater.set(runtime, statusRowPolicy, setMeasurePolicy);
                                Updater.set(runtime, statusRowLocals, setLocals);
                                EditCommandFormatter.applyKeyHash(statusRowHash, runtime, setKeyHash, runtime, initNode);
                                Updater.set(runtime, statusRowMaterialized, setModifier);
                                TextStyle invalidStyle = TypographyTheme.current(runtime).linkStyle;
                                TextLabel.render("Invalid OTP. ", null, ColorUtils.errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, invalidStyle, runtime, 390, 0, 131066);
                                TextStyle resendStyle = TypographyTheme.current(runtime).smallStyle;
                                long resendColor = ThemeColors.primary(runtime);
                                boolean resendChanged = runtime.changed(onResendClick) | runtime.changed(callbacks);
                                Object resendAction = runtime.rememberedValue();
                                if (resendChanged || resendAction == ComposerCompanion.empty) {
                                    resendAction = new ClickAction(onResendClick, callbacks, 2);
                                    runtime.updateRememberedValue(resendAction);
                                }
                                TextLabel.render("Resend OTP", ClickModifiers.clickable(3, modifier, (Function0) resendAction, false), resendColor, 0L, null, 0L, linkDecoration, null, 0L, 0, false, 0, 0, resendStyle, runtime, 805306374, 0, 130552);
                                runtime.endGroup(true);
                                runtime.endGroup(false);
                            }
                            // Closes the INVALID group; each inner branch has already closed its
                            // own row node and group.
                            runtime.endGroup(false);
                            break;
                        }
                        // At this limit no resend action is offered; the message spans the full
                        // width and is centred.
                        case LIMIT_REACHED: {
                            runtime.startGroup(1294553080);
                            TextStyle limitStyle = TypographyTheme.current(runtime).smallStyle;
                            long errorColor = ColorUtils.errorColor;
                            TextAlignment.Companion.getClass();
                            int centerAlignment = TextAlignment.center;
                            TextLabel.render("OTP limit reached. Try again later", SizeModifiers.fillWidth(modifier, 1.0F), errorColor, 0L, null, 0L, null, TextAlignment.of(centerAlignment), 0L, 0, false, 0, 0, limitStyle, runtime, 438, 0, 130040);
                            runtime.endGroup(false);
                            break;
                        }
                        case CLEAR: {
                            runtime.startGroup(1299845059);
                            UiModifier statusRowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                            RowMeasurePolicy statusRowPolicy = RowPolicies.create(centerArrangement, centerVertically, runtime, 54);
                            LocalKey statusLocalKey = CompositionLocals.rootKey;
                            int statusRowHash = Long.hashCode(runtime.keyHash);
                            LocalsMap statusRowLocals = runtime.currentLocals();
                            UiModifier statusRowMaterialized = ModifierUtils.materialize(runtime, statusRowModifier);
                            if (applier == null) {
                                ComposeUtils2.invalidApplier();
                                throw null;
                            }
                            runtime.startNode();
                            if (runtime.inserting) {
                                runtime.createNode(nodeConstructor);
                            } else {
                                runtime.useNode();
                            }
                            Updater.set(runtime, statusRowPolicy, setMeasurePolicy);
                            Updater.set(runtime, statusRowLocals, setLocals);
                            EditCommandFormatter.applyKeyHash(statusRowHash, runtime, setKeyHash, runtime, initNode);
                            Updater.set(runtime, statusRowMaterialized, setModifier);
                            TextLabel.render("Didn't receive an OTP? ", null, accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, TypographyTheme.current(runtime).linkStyle, runtime, 390, 0, 131066);
                            if (resendSeconds > 0) {
                                runtime.startGroup(-558474798);
                                TextLabel.render("Resend in " + resendSeconds + " seconds", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, TypographyTheme.current(runtime).smallStyle, runtime, 384, 0, 131066);
                                runtime.endGroup(false);
                            } else {
                                runtime.startGroup(-558146477);
                                TextStyle resendStyle = TypographyTheme.current(runtime).smallStyle;
                                long resendColor = ThemeColors.primary(runtime);
                                boolean resendChanged = runtime.changed(onResendClick);
                                Object resendAction = runtime.rememberedValue();
                                if (resendChanged || resendAction == ComposerCompanion.empty) {
                                    resendAction = new CallbackAction(19, onResendClick);
                                    runtime.updateRememberedValue(resendAction);
                                }
                                TextLabel.render("Resend OTP", ClickModifiers.clickable(3, modifier, (Function0) resendAction, false), resendColor, 0L, null, 0L, linkDecoration, null, 0L, 0, false, 0, 0, resendStyle, runtime, 805306374, 0, 130552);
                                runtime.endGroup(false);
                            }
                            runtime.endGroup(true);
                            runtime.endGroup(false);
                            break;
                        }
                        // Reached only for a constant without a case above; a null errorType
                        // throws NullPointerException at the switch instead.
                        default:
                            runtime.startGroup(1427235743);
                            runtime.endGroup(false);
                            Errors.noWhenBranchMatched();
                            return null;
                    }
                    spacers.small(runtime, 6);
                    boolean submitChanged = runtime.changed(onSubmitClick) | runtime.changed(callbacks);
                    Object submitAction = runtime.rememberedValue();
                    if (submitChanged || submitAction == ComposerCompanion.empty) {
                        submitAction = new ClickAction(onSubmitClick, callbacks, 0);
                        runtime.updateRememberedValue(submitAction);
                    }
                    // Submit is enabled once four digits have been entered
                    PrimaryButton.render("Submit OTP", (Function0) submitAction, ((TextFieldValue) textState.getValue()).annotated.text.length() == 4, uiState.isLoading, null, 0L, 0L, 0L, 0L, 0.0F, null, runtime, 6, 2032);
                    // Closes the column node started before the logo; every startNode in this body
                    // is matched by an endGroup(true).
                    runtime.endGroup(true);
                } else {
                    // When shouldRender returns false, the previous output of this whole body is
                    // kept as it is.
                    runtime.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any tag other than 0 or 1 falls through to the OTP body. That body casts the slots as the
     * OTP constructor stores them, so arguments of other types throw ClassCastException there.
     */
    public OtpScreenLambda(Object owner, Object onResend, Object onEdit, Object content, Object onSubmit, Object onError, Object state, Object onClose, Object onDismiss, int resendSeconds, int tag) {
        this.tag = tag;
        this.owner = owner;
        this.onResend = onResend;
        this.onEdit = onEdit;
        this.content = content;
        this.onSubmit = onSubmit;
        this.onError = onError;
        this.state = state;
        this.onClose = onClose;
        this.onDismiss = onDismiss;
        this.resendSeconds = resendSeconds;
    }
}
