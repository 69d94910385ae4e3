/*
 * Emits composable content chosen by tag. invoke takes a Composer and an Integer of changed flags.
 * Tags 0 and 1 cast the stored slots and pass them to SectionContent.render or
 * FeaturedSection.render. Any other tag, including the 2 set by the typed constructor, builds the
 * OTP entry screen as a Column holding a logo, a tagline row, a title, a phone row with an Edit
 * link, the OTP field, a status row picked from the OtpErrorType, and a submit button. Click and
 * input lambdas sit in the composer's remembered slots and are rebuilt when a captured value
 * changes. The Object slots hold different types per tag.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.NoWhenBranchMatchedException;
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
     * Selects the branch in invoke: 0 goes to SectionContent.render, 1 goes to
     * FeaturedSection.render, and every other value goes to the OTP screen body. The typed
     * constructor fixes it at 2.
     */
    public final int tag;
    /**
     * Cast to SectionContent under tag 0, to HomeSection.Featured under tag 1, and to
     * OnBoardingScreenState otherwise. In that last case its verify state and loading flag drive
     * the border colours, the status row and the button.
     */
    public final Object owner;
    /**
     * In the OTP body this holds the submit click Function0, captured by both the keyboard Done
     * action and the Submit button's action. Tag 1 reads it as FeaturedContent.
     */
    public final Object onResend;
    /**
     * In the OTP body this is the FocusManager captured by the edit, done and submit lambdas and
     * by the resend links in the EXPIRED and INVALID rows. Tag 1 reads it as a Function1.
     */
    public final Object onEdit;
    /**
     * In the OTP body this is the FocusRequester attached to the OTP field's modifier. Tag 1 reads
     * it as a Function2.
     */
    public final Object content;
    /**
     * In the OTP body this MutableState holds the field's TextFieldValue, read both for the field
     * value and for the Submit enable check. Tag 1 reads it as a Function0.
     */
    public final Object onSubmit;
    /**
     * In the OTP body this is the Function1 captured by ValueChangeAction for field edits. Tag 1
     * reads it as a Function0.
     */
    public final Object onError;
    /**
     * In the OTP body this is the phone number String shown after "sent to +91". Tag 1 reads it as
     * a Modifier.
     */
    public final Object state;
    /**
     * In the OTP body this is the Edit link's click Function0. Tag 1 passes it to
     * FeaturedSection.render without a cast.
     */
    public final Object onClose;
    /**
     * In the OTP body this is the resend click Function0 behind every "Resend OTP" link. Tag 1
     * reads it as a Listener.
     */
    public final Object onDismiss;
    /**
     * In the OTP body, a value above zero shows a "Resend in N seconds" countdown instead of a
     * resend link in the NONE, CLEAR and INVALID rows. Under tags 0 and 1 it is instead fed to
     * ChangedFlags.update to build the changed flags.
     */
    public final int resendSeconds;

    /**
     * Stores the OTP screen's arguments with tag 2, but the slots do not follow the parameter
     * names: onSubmitClick goes into onResend and phoneNumber into state. The default branch of
     * invoke casts them back with this same mapping, so changing one side requires changing the
     * other.
     */
    public OtpScreenLambda(OnBoardingScreenState uiState, Function0 onSubmitClick, FocusManager callbacks, FocusRequester focusTarget, MutableState textState, Function1 onOtpChange, int resendSeconds, String phoneNumber, Function0 onEditClick, Function0 onResendClick) {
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

    /**
     * Runs one branch per call and returns Unit.INSTANCE. composerObj must be a Composer;
     * changedObj is read only by the OTP branch, which unboxes it as an Integer.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The default branch works from these local copies, while the tag 0 branch reads the
        // fields directly.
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
        // The tag 0 and tag 1 branches ignore changedObj and derive their flags from the int field
        // instead.
        switch (tag) {
            case 0: {
                SectionContent sectionContent = (SectionContent) owner;
                Composer composer = (Composer) composerObj;
                // Here bit 0 is set on the result of ChangedFlags.update, and the eight Object
                // slots are passed in their declared order.
                int changed = ChangedFlags.update(resendSeconds) | 1;
                sectionContent.render(this.onResend, this.onEdit, this.content, this.onSubmit, this.onError, this.state, this.onClose, this.onDismiss, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                HomeSection.Featured featured = (HomeSection.Featured) owner;
                FeaturedContent featuredState = (FeaturedContent) onResend;
                Function1 valueCallback = (Function1) onEdit;
                Function2 pairCallback = (Function2) content;
                Function0 firstAction = (Function0) onSubmit;
                Function0 secondAction = (Function0) onError;
                Modifier sectionModifier = (Modifier) state;
                Object playerConfig = onClose;
                Listener listener = (Listener) onDismiss;
                Composer composer = (Composer) composerObj;
                // Unlike tag 0, bit 0 is set on the int field before ChangedFlags.update is
                // called. onClose is passed through as a plain Object.
                FeaturedSection.render(featured, featuredState, valueCallback, pairCallback, firstAction, secondAction, sectionModifier, playerConfig, listener, composer, ChangedFlags.update(resendSeconds | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Any tag other than 0 or 1 lands here, so such an instance must hold its slots in
                // the typed constructor's layout. A non-null slot of another type makes its cast
                // throw ClassCastException.
                OnBoardingScreenState uiState = (OnBoardingScreenState) owner;
                Function0 onSubmitClick = (Function0) onResend;
                FocusManager callbacks = (FocusManager) onEdit;
                FocusRequester focusTarget = (FocusRequester) content;
                MutableState textState = (MutableState) onSubmit;
                Function1 onOtpChange = (Function1) onError;
                String phoneNumber = (String) state;
                Function0 onEditClick = (Function0) onClose;
                Function0 onResendClick = (Function0) onDismiss;
                Composer composer = (Composer) composerObj;
                // Unboxing means a null changedObj throws NullPointerException before anything is
                // emitted.
                int changed = (Integer) changedObj;
                // With changed=2 the low two bits equal 2, so needsRender is false and
                // shouldExecute may skip; 0, 1 or 3 give true. Bit 0 alone is passed on as
                // forceFlag.
                boolean needsRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer runtime = composer;
                boolean render = runtime.shouldExecute(needsRender, forceFlag);
                // The applier is fetched once and checked again before each node is started below.
                Applier applier = runtime.getApplier();
                if (render) {
                    Alignment.Companion.getClass();
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    Modifier.Companion modifier = Modifier.Companion;
                    // The column's padding takes four sdp-scaled values, 16, 24, 16 and 40, in the
                    // order UiKitBridge.padding defines. The plain Modifier.Companion stays the
                    // base modifier for the children.
                    Modifier paddedModifier = UiKitBridge.padding(modifier, UiKitBridge.sdp(16, 6, runtime), UiKitBridge.sdp(24, 6, runtime), UiKitBridge.sdp(16, 6, runtime), UiKitBridge.sdp(40, 6, runtime));
                    Arrangement.INSTANCE.getClass();
                    // Column policy: children are stacked from the top and centred horizontally.
                    MeasurePolicy columnPolicy = ComposeLayoutBridge.columnPolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, runtime, 48);
                    // The key hash, the composition locals and the materialized modifier are read
                    // from the composer before the node is started, then written into it by the
                    // setters after createNode or useNode.
                    int columnHash = runtime.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = runtime.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(runtime, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    // This one node constructor is reused for the column and for every row in the
                    // body.
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // If invalidApplier returns, throw null raises NullPointerException, so
                    // startReusableNode is never reached without an applier.
                    if (applier == null) {
                        ComposeUtils2.invalidApplier();
                        throw null;
                    }
                    runtime.startReusableNode();
                    // While inserting, a new layout node is created from the constructor;
                    // otherwise the node already at this position is reused.
                    if (runtime.getInserting()) {
                        runtime.createNode(nodeConstructor);
                    } else {
                        runtime.useNode();
                    }
                    // The four node setters are fetched once here and reused by every later row.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Setter order is policy, locals, key hash, modifier; each row block
                    // below keeps the same order.
                    Updater.set(runtime, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(runtime, columnLocals, setLocals);
                    // The hash is boxed for Updater.update; later rows pass the int hash to
                    // UiKitBridge.setNodeValue instead.
                    Integer columnHashValue = columnHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.update(runtime, columnHashValue, setKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(runtime, columnModifier, setModifier);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // This spacer has weight 1 with fill true and is the only weighted child, so
                    // it takes all height the others leave. That pushes the logo, texts, field and
                    // button together to the bottom of the padded column.
                    SpacerKt.Spacer(columnScope.weight(modifier, 1.0F, true), runtime, 0);
                    // The painter is looked up by the name "onboarding_logo" and drawn in a 122 by
                    // 48 sdp box with Fit scaling, so it keeps its aspect ratio inside that box.
                    Painter logo = LoginStepParts.painterByName("onboarding_logo", runtime, 0);
                    Modifier logoModifier = UiKitBridge.height(UiKitBridge.width(modifier, UiKitBridge.sdp(122, 6, runtime)), UiKitBridge.sdp(48, 6, runtime));
                    ContentScale.Companion.getClass();
                    ComposeLayoutBridge.image(logo, "Showcase Logo", logoModifier, null, ContentScale.Companion.getFit(), 0.0F, null, runtime, 24632, 104);
                    SpacerSet spacers = SpacerSet.INSTANCE;
                    spacers.spacer12Dp(runtime, 6);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Tagline row: full width and centred both ways, with a short accent divider
                    // on each side of the "1 minute short dramas" text.
                    Modifier taglineRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
                    MeasurePolicy taglineRowPolicy = ComposeLayoutBridge.rowPolicy(centerArrangement, centerVertically, runtime, 54);
                    int taglineRowHash = runtime.getCompoundKeyHash();
                    CompositionLocalMap taglineRowLocals = runtime.getCurrentCompositionLocalMap();
                    Modifier taglineRowMaterialized = ComposedModifierKt.materializeModifier(runtime, taglineRowModifier);
                    if (applier == null) {
                        ComposeUtils2.invalidApplier();
                        throw null;
                    }
                    runtime.startReusableNode();
                    if (runtime.getInserting()) {
                        runtime.createNode(nodeConstructor);
                    } else {
                        runtime.useNode();
                    }
                    Updater.set(runtime, taglineRowPolicy, setMeasurePolicy);
                    Updater.set(runtime, taglineRowLocals, setLocals);
                    UiKitBridge.setNodeValue(runtime, taglineRowHash, setKeyHash);
                    Updater.set(runtime, taglineRowMaterialized, setModifier);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    Modifier lineModifier = UiKitBridge.width(modifier, UiKitBridge.sdp(14, 6, runtime));
                    // The thickness uses the two-argument sdp overload with 0.75. The right
                    // divider repeats the same 14 sdp width, thickness and accent colour, so both
                    // sides match.
                    float lineThickness = UiKitBridge.sdp(0.75, runtime);
                    ThemeColors.INSTANCE.getClass();
                    long accentColor = ThemeColors.accent;
                    LoginStepParts.divider(lineModifier, lineThickness, accentColor, runtime, 384);
                                        TextStyle taglineStyle = ComposeLayoutBridge.typography(runtime).getBodySmall();
                    // The tagline is padded by 4 sdp and 0 through UiKitBridge.padding, keeping it
                    // apart from the dividers around it.
                    ComposeLayoutBridge.text("1 minute short dramas", UiKitBridge.padding(modifier, UiKitBridge.sdp(4, 6, runtime), 0.0F), accentColor, null, taglineStyle, runtime);
                    LoginStepParts.divider(UiKitBridge.width(modifier, UiKitBridge.sdp(14, 6, runtime)), UiKitBridge.sdp(0.75, runtime), accentColor, runtime, 384);
                    // Closes the tagline row; the spacer and title that follow go back into the
                    // column.
                    runtime.endNode();
                    spacers.spacer24Dp(runtime, 6);
                    TextStyle titleStyle = ComposeLayoutBridge.typography(runtime).getTitleLarge();
                                        long textColor = ThemeColors.textPrimary;
                    // The title uses textPrimary, which is also reused for the phone texts, the
                    // countdown texts and the field's text colour.
                    ComposeLayoutBridge.text("Enter OTP", modifier, textColor, null, titleStyle, runtime);
                    spacers.spacer8Dp(runtime, 6);
                    // Phone row: "sent to +91", a 4 sdp spacer, the padded number, a 12 sdp spacer
                    // and the underlined Edit link, all centred on one line.
                    Modifier phoneRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    MeasurePolicy phoneRowPolicy = ComposeLayoutBridge.rowPolicy(centerArrangement, centerVertically, runtime, 54);
                    int phoneRowHash = runtime.getCompoundKeyHash();
                    CompositionLocalMap phoneRowLocals = runtime.getCurrentCompositionLocalMap();
                    Modifier phoneRowMaterialized = ComposedModifierKt.materializeModifier(runtime, phoneRowModifier);
                    if (applier == null) {
                        ComposeUtils2.invalidApplier();
                        throw null;
                    }
                    runtime.startReusableNode();
                    if (runtime.getInserting()) {
                        runtime.createNode(nodeConstructor);
                    } else {
                        runtime.useNode();
                    }
                    Updater.set(runtime, phoneRowPolicy, setMeasurePolicy);
                    Updater.set(runtime, phoneRowLocals, setLocals);
                    UiKitBridge.setNodeValue(runtime, phoneRowHash, setKeyHash);
                    Updater.set(runtime, phoneRowMaterialized, setModifier);
                    ComposeLayoutBridge.text("sent to +91", modifier, textColor, null, ComposeLayoutBridge.typography(runtime).getBodyLarge(), runtime);
                    spacers.spacer4Dp(runtime, 6);
                    // The number gets one space before it and three after it. A null phoneNumber
                    // would render as " null   " through string concatenation.
                    ComposeLayoutBridge.text(" " + phoneNumber + "   ", modifier, textColor, null, ComposeLayoutBridge.typography(runtime).getBodyLarge(), runtime);
                    spacers.spacer12Dp(runtime, 6);
                    TextStyle linkStyle = ComposeLayoutBridge.typography(runtime).getBodyMedium();
                    TextDecoration.Companion.getClass();
                    TextDecoration linkDecoration = TextDecoration.Companion.getUnderline();
                    // The single | makes both changed() calls run on every pass, so each keeps its
                    // own composer slot. With ||, a true first result would skip the second call.
                    boolean editChanged = runtime.changed(onEditClick) | runtime.changed(callbacks);
                    Object editAction = runtime.rememberedValue();
                    // The lambda is rebuilt when the edit click or the FocusManager changed, or
                    // when the slot holds ComposerCompanion.empty, meaning nothing is remembered
                    // there yet.
                    if (editChanged || editAction == ComposerCompanion.empty) {
                        editAction = new ClickAction(onEditClick, callbacks, 1);
                        runtime.updateRememberedValue(editAction);
                    }
                    // Edit is drawn underlined in the accent colour and made clickable with the
                    // remembered action.
                    ComposeLayoutBridge.text("Edit", HomeBridge.clickable(modifier, (Function0) editAction), accentColor, linkDecoration, linkStyle, runtime);
                    // Closes the phone row.
                    runtime.endNode();
                    spacers.spacer8Dp(runtime, 6);
                    // NONE and CLEAR count as no error, and any other type does. For example,
                    // INVALID gives error-coloured borders, while CLEAR gives the normal ones.
                    OtpErrorType errorType = uiState.getVerifyOtpScreenState().getErrorType();
                    boolean hasError = errorType != OtpErrorType.NONE;
                    if (errorType == OtpErrorType.CLEAR) {
                        hasError = false;
                    }
                                        // The cursor colour always comes from the theme primary,
                                        // whether or not there is an error.
                                        long cursorColor = ThemeColors.primary(runtime);
                    long focusedBorderColor;
                    if (hasError) {
                        // Two replace groups with different keys keep the slots of the error
                        // branch and the normal branch apart. The error group is empty because
                        // ThemeColors.error is a plain field read, while primary(runtime) goes
                        // through the composer.
                        runtime.startReplaceGroup(1427134581);
                        runtime.endReplaceGroup();
                        focusedBorderColor = ThemeColors.error;
                    } else {
                        runtime.startReplaceGroup(1427135353);
                        focusedBorderColor = ThemeColors.primary(runtime);
                        runtime.endReplaceGroup();
                    }
                    // The unfocused border uses the error colour when hasError is true and
                    // ThemeColors.border otherwise. The focused border differs only in using
                    // primary for the normal case.
                    long unfocusedBorderColor = hasError ? ThemeColors.error : ThemeColors.border;
                                        TextFieldColors fieldColors = LoginStepParts.fieldColors(textColor, cursorColor, focusedBorderColor, unfocusedBorderColor, runtime, 0);
                    // The field shows the MutableState's current TextFieldValue, read on every run
                    // of this body.
                    TextFieldValue textValue = (TextFieldValue) textState.getValue();
                    TextStyle inputStyle = ComposeLayoutBridge.typography(runtime).getBodyLarge();
                    RoundedCornerShape fieldShape = UiKitBridge.roundedCornerShape(UiKitBridge.sdp(8, 6, runtime));
                    KeyboardOptions keyboardOptions = LoginStepParts.numberKeyboard();
                    boolean doneChanged = runtime.changed(onSubmitClick) | runtime.changed(callbacks);
                    Object doneAction = runtime.rememberedValue();
                    if (doneChanged || doneAction == ComposerCompanion.empty) {
                        // This action captures the same submit click and FocusManager as the
                        // Submit button's action, and is rebuilt when either of them changes.
                        doneAction = new KeyboardDoneAction(0, onSubmitClick, callbacks);
                        runtime.updateRememberedValue(doneAction);
                    }
                    // The remembered lambda fills the first KeyboardActions parameter, onDone; Go,
                    // Next, Previous, Search and Send stay null.
                    KeyboardActions keyboardCallbacks = new KeyboardActions((Function1) doneAction, null, null, null, null, null);
                    // The chain runs in this order: full width, then a fieldBackground fill drawn
                    // in an 8 sdp rounded shape, then focusRequester so that focusTarget can move
                    // focus to this field.
                    Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(UiKitBridge.background(SizeKt.fillMaxWidth(modifier, 1.0F), ThemeColors.fieldBackground, UiKitBridge.roundedCornerShape(UiKitBridge.sdp(8, 6, runtime))), focusTarget);
                    boolean valueChanged = runtime.changed(textState) | runtime.changed(onOtpChange);
                    Object valueChange = runtime.rememberedValue();
                    if (valueChanged || valueChange == ComposerCompanion.empty) {
                        // Rebuilt whenever textState or onOtpChange changes, so edits always go
                        // through the current callback and state.
                        valueChange = new ValueChangeAction(onOtpChange, textState, 5);
                        runtime.updateRememberedValue(valueChange);
                    }
                    // The field's placeholder and decoration (OtpScreenSingletons, OtpFieldDecoration) are in no file and
                    // are left out; the error rule shows in the border colours.
                    LoginStepParts.outlinedField(textValue, (Function1) valueChange, fieldModifier, inputStyle, fieldShape, keyboardOptions, keyboardCallbacks, fieldColors, runtime, 0);
                    // Fixed 24 sdp gap between the field and the status row.
                    SpacerKt.Spacer(UiKitBridge.height(modifier, UiKitBridge.sdp(24, 6, runtime)), runtime, 0);
                    // Read again for the status row. Switching on the result throws
                    // NullPointerException if getErrorType returns null.
                    OtpErrorType statusType = uiState.getVerifyOtpScreenState().getErrorType();
                    // Status line below the input, depending on the current OTP error
                    switch (statusType) {
                        // EXPIRED: "OTP expired. " in the error colour, followed directly by the
                        // Resend OTP link, with no countdown check.
                        case EXPIRED: {
                            runtime.startReplaceGroup(1297199860);
                            Modifier statusRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            // Same node sequence as the tagline row: policy, locals, key hash,
                            // modifier.
                            MeasurePolicy statusRowPolicy = ComposeLayoutBridge.rowPolicy(centerArrangement, centerVertically, runtime, 54);
                            int statusRowHash = runtime.getCompoundKeyHash();
                            CompositionLocalMap statusRowLocals = runtime.getCurrentCompositionLocalMap();
                            Modifier statusRowMaterialized = ComposedModifierKt.materializeModifier(runtime, statusRowModifier);
                            if (applier == null) {
                                ComposeUtils2.invalidApplier();
                                throw null;
                            }
                            runtime.startReusableNode();
                            if (runtime.getInserting()) {
                                runtime.createNode(nodeConstructor);
                            } else {
                                runtime.useNode();
                            }
                            Updater.set(runtime, statusRowPolicy, setMeasurePolicy);
                            Updater.set(runtime, statusRowLocals, setLocals);
                            UiKitBridge.setNodeValue(runtime, statusRowHash, setKeyHash);
                            Updater.set(runtime, statusRowMaterialized, setModifier);
                            TextStyle expiredStyle = ComposeLayoutBridge.typography(runtime).getBodyMedium();
                            ComposeLayoutBridge.text("OTP expired. ", modifier, ThemeColors.error, null, expiredStyle, runtime);
                            TextStyle resendStyle = ComposeLayoutBridge.typography(runtime).getBodySmall();
                            long resendColor = ThemeColors.primary(runtime);
                            boolean resendChanged = runtime.changed(onResendClick) | runtime.changed(callbacks);
                            Object resendAction = runtime.rememberedValue();
                            if (resendChanged || resendAction == ComposerCompanion.empty) {
                                // Captures onResendClick together with the FocusManager, as the
                                // INVALID link also does.
                                resendAction = new ClickAction(onResendClick, callbacks, 3);
                                runtime.updateRememberedValue(resendAction);
                            }
                            ComposeLayoutBridge.text("Resend OTP", HomeBridge.clickable(modifier, (Function0) resendAction), resendColor, linkDecoration, resendStyle, runtime);
                            // endNode() closes the status row node; endReplaceGroup() closes
                            // the EXPIRED group.
                            runtime.endNode();
                            runtime.endReplaceGroup();
                            break;
                        }
                        // NONE: "Didn't receive an OTP? " in the accent colour, then either a
                        // countdown or a link. With resendSeconds 30 it shows "Resend in 30
                        // seconds"; with 0 or any negative value it shows the Resend OTP link.
                        case NONE: {
                            runtime.startReplaceGroup(1298360035);
                            Modifier statusRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            MeasurePolicy statusRowPolicy = ComposeLayoutBridge.rowPolicy(centerArrangement, centerVertically, runtime, 54);
                            int statusRowHash = runtime.getCompoundKeyHash();
                            CompositionLocalMap statusRowLocals = runtime.getCurrentCompositionLocalMap();
                            Modifier statusRowMaterialized = ComposedModifierKt.materializeModifier(runtime, statusRowModifier);
                            if (applier == null) {
                                ComposeUtils2.invalidApplier();
                                throw null;
                            }
                            runtime.startReusableNode();
                            if (runtime.getInserting()) {
                                runtime.createNode(nodeConstructor);
                            } else {
                                runtime.useNode();
                            }
                            Updater.set(runtime, statusRowPolicy, setMeasurePolicy);
                            Updater.set(runtime, statusRowLocals, setLocals);
                            UiKitBridge.setNodeValue(runtime, statusRowHash, setKeyHash);
                            Updater.set(runtime, statusRowMaterialized, setModifier);
                            ComposeLayoutBridge.text("Didn't receive an OTP? ", modifier, accentColor, null, ComposeLayoutBridge.typography(runtime).getBodyMedium(), runtime);
                            if (resendSeconds > 0) {
                                // Separate nested groups for the countdown and the link keep their
                                // slots apart when the count reaches zero and the branch flips.
                                runtime.startReplaceGroup(1095462707);
                                ComposeLayoutBridge.text("Resend in " + resendSeconds + " seconds", modifier, textColor, null, ComposeLayoutBridge.typography(runtime).getBodySmall(), runtime);
                                runtime.endReplaceGroup();
                            } else {
                                runtime.startReplaceGroup(1095791028);
                                TextStyle resendStyle = ComposeLayoutBridge.typography(runtime).getBodySmall();
                                long resendColor = ThemeColors.primary(runtime);
                                // Only onResendClick is checked here, because this action does not
                                // capture the FocusManager.
                                boolean resendChanged = runtime.changed(onResendClick);
                                Object resendAction = runtime.rememberedValue();
                                if (resendChanged || resendAction == ComposerCompanion.empty) {
                                    resendAction = new ClickAction(20, onResendClick);
                                    runtime.updateRememberedValue(resendAction);
                                }
                                ComposeLayoutBridge.text("Resend OTP", HomeBridge.clickable(modifier, (Function0) resendAction), resendColor, linkDecoration, resendStyle, runtime);
                                runtime.endReplaceGroup();
                            }
                            runtime.endNode();
                            runtime.endReplaceGroup();
                            break;
                        }
                        // INVALID: "Invalid OTP. " is always shown. While resendSeconds is above
                        // zero it is paired with a countdown, otherwise with a link; each variant
                        // builds its own row node inside its own group.
                        case INVALID: {
                            runtime.startReplaceGroup(1295018886);
                            if (resendSeconds > 0) {
                                runtime.startReplaceGroup(1295029705);
                                Modifier statusRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                                MeasurePolicy statusRowPolicy = ComposeLayoutBridge.rowPolicy(centerArrangement, centerVertically, runtime, 54);
                                int statusRowHash = runtime.getCompoundKeyHash();
                                CompositionLocalMap statusRowLocals = runtime.getCurrentCompositionLocalMap();
                                Modifier statusRowMaterialized = ComposedModifierKt.materializeModifier(runtime, statusRowModifier);
                                if (applier == null) {
                                    ComposeUtils2.invalidApplier();
                                    throw null;
                                }
                                runtime.startReusableNode();
                                if (runtime.getInserting()) {
                                    runtime.createNode(nodeConstructor);
                                } else {
                                    runtime.useNode();
                                }
                                Updater.set(runtime, statusRowPolicy, setMeasurePolicy);
                                Updater.set(runtime, statusRowLocals, setLocals);
                                UiKitBridge.setNodeValue(runtime, statusRowHash, setKeyHash);
                                Updater.set(runtime, statusRowMaterialized, setModifier);
                                TextStyle invalidStyle = ComposeLayoutBridge.typography(runtime).getBodyMedium();
                                ComposeLayoutBridge.text("Invalid OTP. ", modifier, ThemeColors.error, null, invalidStyle, runtime);
                                // This variant has no link, so resend becomes possible only once
                                // the count is no longer above zero.
                                ComposeLayoutBridge.text("Resend in " + resendSeconds + " seconds", modifier, textColor, null, ComposeLayoutBridge.typography(runtime).getBodySmall(), runtime);
                                runtime.endNode();
                                runtime.endReplaceGroup();
                            } else {
                                runtime.startReplaceGroup(1295940764);
                                Modifier statusRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                                MeasurePolicy statusRowPolicy = ComposeLayoutBridge.rowPolicy(centerArrangement, centerVertically, runtime, 54);
                                int statusRowHash = runtime.getCompoundKeyHash();
                                CompositionLocalMap statusRowLocals = runtime.getCurrentCompositionLocalMap();
                                Modifier statusRowMaterialized = ComposedModifierKt.materializeModifier(runtime, statusRowModifier);
                                if (applier == null) {
                                    ComposeUtils2.invalidApplier();
                                    throw null;
                                }
                                runtime.startReusableNode();
                                if (runtime.getInserting()) {
                                    runtime.createNode(nodeConstructor);
                                } else {
                                    runtime.useNode();
                                }
                                Updater.set(runtime, statusRowPolicy, setMeasurePolicy);
                                Updater.set(runtime, statusRowLocals, setLocals);
                                UiKitBridge.setNodeValue(runtime, statusRowHash, setKeyHash);
                                Updater.set(runtime, statusRowMaterialized, setModifier);
                                TextStyle invalidStyle = ComposeLayoutBridge.typography(runtime).getBodyMedium();
                                ComposeLayoutBridge.text("Invalid OTP. ", modifier, ThemeColors.error, null, invalidStyle, runtime);
                                TextStyle resendStyle = ComposeLayoutBridge.typography(runtime).getBodySmall();
                                long resendColor = ThemeColors.primary(runtime);
                                // Checks both captured values, matching the EXPIRED link's action.
                                boolean resendChanged = runtime.changed(onResendClick) | runtime.changed(callbacks);
                                Object resendAction = runtime.rememberedValue();
                                if (resendChanged || resendAction == ComposerCompanion.empty) {
                                    resendAction = new ClickAction(onResendClick, callbacks, 2);
                                    runtime.updateRememberedValue(resendAction);
                                }
                                ComposeLayoutBridge.text("Resend OTP", HomeBridge.clickable(modifier, (Function0) resendAction), resendColor, linkDecoration, resendStyle, runtime);
                                runtime.endNode();
                                runtime.endReplaceGroup();
                            }
                            // Closes the outer INVALID group after whichever inner group ran.
                            runtime.endReplaceGroup();
                            break;
                        }
                        // LIMIT_REACHED: a single full-width error text with no row node and no
                        // resend link, so the screen offers no resend in this state.
                        case LIMIT_REACHED: {
                            runtime.startReplaceGroup(1294553080);
                            TextStyle limitStyle = ComposeLayoutBridge.typography(runtime).getBodySmall();
                            long errorColor = ThemeColors.error;
                            UiKitBridge.text("OTP limit reached. Try again later", SizeKt.fillMaxWidth(modifier, 1.0F), errorColor, true, limitStyle, runtime, 0);
                            runtime.endReplaceGroup();
                            break;
                        }
                        // CLEAR: the same layout and countdown rule as NONE, under different group
                        // keys. Its link action also captures only onResendClick.
                        case CLEAR: {
                            runtime.startReplaceGroup(1299845059);
                            Modifier statusRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            MeasurePolicy statusRowPolicy = ComposeLayoutBridge.rowPolicy(centerArrangement, centerVertically, runtime, 54);
                            int statusRowHash = runtime.getCompoundKeyHash();
                            CompositionLocalMap statusRowLocals = runtime.getCurrentCompositionLocalMap();
                            Modifier statusRowMaterialized = ComposedModifierKt.materializeModifier(runtime, statusRowModifier);
                            if (applier == null) {
                                ComposeUtils2.invalidApplier();
                                throw null;
                            }
                            runtime.startReusableNode();
                            if (runtime.getInserting()) {
                                runtime.createNode(nodeConstructor);
                            } else {
                                runtime.useNode();
                            }
                            Updater.set(runtime, statusRowPolicy, setMeasurePolicy);
                            Updater.set(runtime, statusRowLocals, setLocals);
                            UiKitBridge.setNodeValue(runtime, statusRowHash, setKeyHash);
                            Updater.set(runtime, statusRowMaterialized, setModifier);
                            ComposeLayoutBridge.text("Didn't receive an OTP? ", modifier, accentColor, null, ComposeLayoutBridge.typography(runtime).getBodyMedium(), runtime);
                            if (resendSeconds > 0) {
                                runtime.startReplaceGroup(-558474798);
                                ComposeLayoutBridge.text("Resend in " + resendSeconds + " seconds", modifier, textColor, null, ComposeLayoutBridge.typography(runtime).getBodySmall(), runtime);
                                runtime.endReplaceGroup();
                            } else {
                                runtime.startReplaceGroup(-558146477);
                                TextStyle resendStyle = ComposeLayoutBridge.typography(runtime).getBodySmall();
                                long resendColor = ThemeColors.primary(runtime);
                                boolean resendChanged = runtime.changed(onResendClick);
                                Object resendAction = runtime.rememberedValue();
                                if (resendChanged || resendAction == ComposerCompanion.empty) {
                                    resendAction = new ClickAction(19, onResendClick);
                                    runtime.updateRememberedValue(resendAction);
                                }
                                ComposeLayoutBridge.text("Resend OTP", HomeBridge.clickable(modifier, (Function0) resendAction), resendColor, linkDecoration, resendStyle, runtime);
                                runtime.endReplaceGroup();
                            }
                            runtime.endNode();
                            runtime.endReplaceGroup();
                            break;
                        }
                        // Reached only for an OtpErrorType constant not listed above. An empty
                        // group is opened and closed before NoWhenBranchMatchedException is
                        // thrown.
                        default:
                            runtime.startReplaceGroup(1427235743);
                            runtime.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                    }
                    spacers.spacer8Dp(runtime, 6);
                    // The Submit action captures the submit click and the FocusManager. The
                    // button's enable check compares the text length with exactly 4, so 3 or 5
                    // characters keep it disabled and the characters themselves are not checked.
                    // isOtpLoading() feeds its loading argument.
                    boolean submitChanged = runtime.changed(onSubmitClick) | runtime.changed(callbacks);
                    Object submitAction = runtime.rememberedValue();
                    if (submitChanged || submitAction == ComposerCompanion.empty) {
                        submitAction = new ClickAction(onSubmitClick, callbacks, 0);
                        runtime.updateRememberedValue(submitAction);
                    }
                    // Submit is enabled once four digits have been entered
                    LoginStepParts.loadingButton("Submit OTP", (Function0) submitAction, ((TextFieldValue) textState.getValue()).getText().length() == 4, uiState.isOtpLoading(), runtime, 6);
                    // Closes the column node started before the logo; every startReusableNode in this body
                    // is matched by an endNode().
                    runtime.endNode();
                } else {
                    // When shouldExecute returns false, the previous output of this whole body is
                    // kept as it is.
                    runtime.skipToGroupEnd();
                }
                // Unit is returned whether the body was emitted or skipped.
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores each argument in the slot of the same name with no remapping. Tags 0 and 1 cast or
     * pass the slots as their branches show, and resendSeconds carries the value given to
     * ChangedFlags.update.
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
