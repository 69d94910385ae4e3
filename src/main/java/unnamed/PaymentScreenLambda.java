package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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
public final class PaymentScreenLambda implements ComposableFunction {

    /**
     * Selects the branch in invoke: 0 draws the UPI payment form and any other value draws the
     * subscription settings. Only the two constructors set it, to 0 and 1.
     */
    public final int caseId;
    public final Object capturedFifth;
    public final Object capturedFirst;
    public final Object capturedFourth;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final String label;
    /**
     * Used by both branches. In case 0 it holds the text field's value. In case 1 it is handed to
     * HelpHandler.
     */
    public final tr6 flag;
    public final Function1 onEvent;

    /**
     * Payment-form constructor. labelText goes into capturedFourth and the Pay Now action into
     * capturedFifth, which is why case 0 casts those two slots to String and Function0.
     */
    public PaymentScreenLambda(cv3 focusRequester, PaymentScreenState paymentScreenState, l6a keyboardController, Function1 function1, String string, tr6 fieldState, String string2, Function0 function0) {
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

    /**
     * Each branch casts the captured slots back to the types its constructor stored. Passing this
     * lambda's slots to the other branch would fail at the first cast.
     */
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
                cv3 focusRequester = (cv3) firstValue;
                PaymentScreenState state = (PaymentScreenState) secondValue;
                l6a keyboardController = (l6a) thirdValue;
                String labelText = (String) fourthValue;
                Function0 action = (Function0) fifthValue;
                yl7 scope = (yl7) scopeInfo;
                oi1 composer = (oi1) composerParam;
                int flags = (Integer) changedFlags;
                scope.getClass();
                // When neither bit 2 nor bit 4 is set yet, g(scope) decides which one to add: 4 if
                // it returns true, 2 if not. Later checks rely on one of the two being present.
                if ((flags & 6) == 0) {
                    flags |= ((si1) composer).g(scope) ? 4 : 2;
                }
                // 0x13 masks bits 1, 2 and 16. The result is false only when bits 2 and 16 are set
                // and bit 1 is clear: flags 18 gives false, while 20 or 19 give true.
                boolean skip = (flags & 0x13) != 18;
                int group = flags & 1;
                si1 impl = (si1) composer;
                // When Z returns false, nothing below runs and c0 is called instead, so the whole
                // body is bypassed.
                boolean shouldRender = impl.Z(group, skip);
                cy applier = impl.a_4;
                if (shouldRender) {
                    wd7 defaultValue = vi1.a_4;
                    uk6 companion = xk6.Companion;
                    xk6 modifier = uke.K(uke.H(companion, scope), DensityHelper.scaledDp(16, 6, impl), 0.0f, 2);
                    ty.a.getClass();
                    vy arrangement = ty.d;
                    x8.Companion.getClass();
                    sa1 policy = qa1.a(arrangement, u8.o, impl, 54);
                    int hashCode = Long.hashCode(impl.T);
                    mz7 compositionContext = impl.m();
                    xk6 modifier1 = lbc.F(impl, modifier);
                    gi1.Companion.getClass();
                    ei5$a nodeFactory = fi1.b_3;
                    // No node may be started without an applier. pr7.x() runs first, and the throw
                    // ends the branch even if that call returns.
                    if (applier == null) {
                        pr7.x();
                        throw null;
                    }
                    // Every m0 here is matched by a later s(true). If S is set, a node is built
                    // from nodeFactory; otherwise w0 is called. The five mjb calls that follow
                    // must keep this order: measure policy, composition context, key, node block,
                    // modifier.
                    impl.m0();
                    if (impl.S) {
                        impl.l(nodeFactory);
                    } else {
                        impl.w0();
                    }
                    fi1$c setMeasurePolicy = fi1.f_2;
                    mjb.c(impl, policy, setMeasurePolicy);
                    fi1$e setDensity = fi1.e_3;
                    mjb.c(impl, compositionContext, setDensity);
                    Integer integer = hashCode;
                    fi1$b setCompositionKey = fi1.g;
                    mjb.a(impl, integer, setCompositionKey);
                    fi1$a setNodeBlock = fi1.h;
                    mjb.b(impl, setNodeBlock);
                    fi1$d setModifier = fi1.d_3;
                    mjb.c(impl, modifier1, setModifier);
                    ua1 columnScope = ua1.a;
                    SpacerSet spacers = SpacerSet.INSTANCE;
                    spacers.spacer12Dp(impl, 6);
                    // Starts the row that holds the placeholder image and the two header texts.
                    xk6 modifier2 = uke.K(t1a.e(companion, 1.0f), 0.0f, DensityHelper.scaledDp(8, 6, impl), 1);
                    m79 measure = l79.a(ty.b, u8.k, impl, 54);
                    int hashCode1 = Long.hashCode(impl.T);
                    mz7 compositionContext1 = impl.m();
                    xk6 modifier3 = lbc.F(impl, modifier2);
                    impl.m0();
                    if (impl.S) {
                        impl.l(nodeFactory);
                    } else {
                        impl.w0();
                    }
                    mjb.c(impl, measure, setMeasurePolicy);
                    mjb.c(impl, compositionContext1, setDensity);
                    x41.x(hashCode1, impl, setCompositionKey, impl, setNodeBlock);
                    mjb.c(impl, modifier3, setModifier);
                    o79 rowScope = o79.a;
                    xk6 modifier4 = t1a.j(companion, DensityHelper.scaledDp(40, 6, impl));
                    AppResources.Drawables drawables = AppResources.Drawables.INSTANCE;
                    LazyValue lazyValue = ImageDefaults.LAZY_VALUE;
                    drawables.getClass();
                    cq7 painter = fs4.a((du2) ImageDefaults.PLACEHOLDER.getValue(), impl, 0);
                    rs1.Companion.getClass();
                    mr4.a(painter, "image description", modifier4, null, ps1.f, 0.0f, null, impl, 24632, 104);
                    SpacerHolder.INSTANCE.spacer(impl, 6);
                    // Starts the inner column for the title and subtitle, nested inside the row.
                    sa1 measure2 = qa1.a(arrangement, u8.n, impl, 0);
                    int hashCode2 = Long.hashCode(impl.T);
                    mz7 compositionContext2 = impl.m();
                    xk6 modifier5 = lbc.F(impl, companion);
                    impl.m0();
                    if (impl.S) {
                        impl.l(nodeFactory);
                    } else {
                        impl.w0();
                    }
                    mjb.c(impl, measure2, setMeasurePolicy);
                    mjb.c(impl, compositionContext2, setDensity);
                    x41.x(hashCode2, impl, setCompositionKey, impl, setNodeBlock);
                    mjb.c(impl, modifier5, setModifier);
                    z86.a.getClass();
                    jza helperStyle = z86.b(impl).h;
                    ThemeColors.instance.getClass();
                    long primaryColor = ThemeColors.primary;
                    eya.b("Add New UPI ID", null, primaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, helperStyle, impl, 390, 0, 131066);
                    spacers.spacer4Dp(impl, 6);
                    jza captionStyle = z86.b(impl).o;
                    long secondaryColor = ThemeColors.secondary;
                    eya.b("Your UPI ID will be 100% safe with us", null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, impl, 390, 0, 131066);
                    // The first s(true) closes the inner column and the second closes the row.
                    // Removing either one would nest the text field inside the row.
                    impl.s(true);
                    impl.s(true);
                    spacers.spacer12Dp(impl, 6);
                    xk6 modifier6 = uo1.p(t1a.e(companion, 1.0f), ThemeColors.surface, k69.b(DensityHelper.scaledDp(8, 6, impl)));
                    xk6 modifier7 = lbc.w(modifier6, focusRequester);
                    tr6 flagState = this.flag;
                    exa value = (exa) flagState.getValue();
                    ek7 colorScheme = ek7.a;
                    // currentColor reads through the composer. In the branch below, it is
                    // therefore read after i0 and before s(false), inside that group. The error
                    // branch only reads a static field, so it closes its group first.
                    long surfaceColor = ThemeColors.currentColor(impl);
                    UPIErrorType upiError = state.upiIdError;
                    UPIErrorType noneType = UPIErrorType.NONE;
                    long errorColor;
                    // Both arms open and close a keyed group, even though they only pick a colour.
                    // This keeps the group sequence the same whichever arm runs.
                    if (upiError != noneType) {
                        impl.i0(1725459791);
                        impl.s(false);
                        errorColor = ThemeColors.error;
                    } else {
                        impl.i0(1725460656);
                        errorColor = ThemeColors.currentColor(impl);
                        impl.s(false);
                    }
                    // The border uses the error colour for any non-NONE error and the disabled
                    // colour when there is no error.
                    long borderColor = upiError != noneType ? ThemeColors.error : ThemeColors.disabled;
                    colorScheme.getClass();
                    eua colors = ek7.c(primaryColor, secondaryColor, surfaceColor, errorColor, borderColor, impl, 2147477244);
                    j69 fieldShape = k69.b(DensityHelper.scaledDp(8, 6, impl));
                    // state and keyboardController are checked with different composer calls (i
                    // versus g). Any one of the six inputs changing forces a new
                    // UpiFormChangeHandler.
                    boolean dirty = impl.g(keyboardController) | impl.i(state);
                    Function1 onEventFn = this.onEvent;
                    boolean dirty2 = dirty | impl.g(onEventFn);
                    String labelValue = this.label;
                    boolean dirty3 = dirty2 | impl.g(labelValue) | impl.g(flagState) | impl.g(labelText);
                    Object callback = impl.U();
                    // The stored handler is reused unless an input changed or nothing has been
                    // stored yet (ni1.b). Otherwise it is replaced and stored with t0.
                    if (dirty3 || callback == ni1.b) {
                        callback = new UpiFormChangeHandler(keyboardController, state, onEventFn, labelValue, labelText, flagState, 3);
                        impl.t0(callback);
                    }
                    Function1 function1 = (Function1) callback;
                    nc5 textCallbacks = new nc5(function1, null, null, null, null, null, 62, null);
                    Object keyboardCompanion = rc5.Companion;
                    sc5.Companion.getClass();
                    int keyboardTypeValue = sc5.b;
                    ls4.Companion.getClass();
                    int imeActionValue = ls4.i;
                    rc5 keyboardOptions = new rc5(0, null, keyboardTypeValue, imeActionValue, null, null, null, 115, null);
                    jza textStyle = z86.b(impl).h;
                    // The change handler depends only on onEventFn and flagState, so it survives
                    // changes to state or the label.
                    boolean dirty4 = impl.g(onEventFn) | impl.g(flagState);
                    Object callback2 = impl.U();
                    if (dirty4 || callback2 == ni1.b) {
                        callback2 = new ValueChangeHandler(onEventFn, flagState, 1);
                        impl.t0(callback2);
                    }
                    Function1 function2 = (Function1) callback2;
                    UpiFieldSingletons.INSTANCE.getClass();
                    pk7.a(value, function2, modifier7, false, textStyle, UpiFieldSingletons.PLACEHOLDER, null, null, keyboardOptions, textCallbacks, true, 0, 0, fieldShape, colors, impl, 12582912, 1867608);
                    spacers.spacer4Dp(impl, 6);
                    // Only NONE and INVALID_UPI_ID draw anything. Every other error type goes to
                    // Errors.fail and the lambda returns null instead of Unit.
                    switch (upiError) {
                        case NONE:
                            impl.i0(1951175511);
                            impl.s(false);
                            Unit unit = Unit.INSTANCE;
                            break;
                        case INVALID_UPI_ID:
                            impl.i0(1951261877);
                            jza errorStyle = z86.b(impl).i;
                            eya.b("Please enter a valid UPI ID", null, ThemeColors.error, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, impl, 390, 0, 131066);
                            impl.s(false);
                            Unit unit2 = Unit.INSTANCE;
                            break;
                        default:
                            impl.i0(1725507400);
                            impl.s(false);
                            Errors.fail();
                            return null;
                    }
                    // The hint under the field appears only while the UPI ID is valid. The empty
                    // else group keeps the group count equal in both cases.
                    if (state.isUpiIdValid) {
                        impl.i0(1951593174);
                        xk6 modifier8 = t1a.e(companion, 1.0f);
                        jza hintStyle = z86.b(impl).l;
                        eya.b("Payment request will be sent to this UPI", modifier8, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, impl, 438, 0, 131064);
                        impl.s(false);
                    } else {
                        impl.i0(1951890681);
                        impl.s(false);
                    }
                    spacers.spacer12Dp(impl, 6);
                    // The animated block appears only while the text held in flagState is
                    // non-empty. It re-reads flagState rather than reusing value, so it sees the
                    // latest text.
                    lbc.b(columnScope, ((exa) flagState.getValue()).a.b_3.length() > 0, null, a23.g(3, null).b(a23.c(null, 3)), a23.i(3, null).b(a23.d(null, 3)), null, uo1.B(-212066559, new ScreenContentLambda(state, flagState, onEventFn, 6), impl), impl, 1600518, 18);
                    DensityHelper.spacer(impl, ta1.a(columnScope, companion));
                    spacers.spacer12Dp(impl, 6);
                    xk6 modifier10 = lbc.z(t1a.e(companion, 1.0f));
                    // The Pay Now button receives both isUpiIdValid and isCreatingOrder together
                    // with the captured action.
                    PayButton.render("Pay Now", action, state.isUpiIdValid, state.isCreatingOrder, modifier10, 0L, 0L, 0L, 0L, 0.0f, null, impl, 6, 2016);
                    spacers.spacer36Dp(impl, 6);
                    // Closes the outer column started at the first m0. The payment form opens
                    // three nodes and closes exactly three.
                    impl.s(true);
                } else {
                    impl.c0();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Subscription constructor layout: state, modifier, scroll state, view model and
                // FAQ list in slots one to five. The casts below depend on that order.
                SubscriptionSettingsState settingsState = (SubscriptionSettingsState) firstValue;
                xk6 modifier = (xk6) secondValue;
                hf9 scrollState = (hf9) thirdValue;
                SubscriptionSettingsViewModel model = (SubscriptionSettingsViewModel) fourthValue;
                List list = (List) fifthValue;
                yl7 scope = (yl7) scopeInfo;
                oi1 composer = (oi1) composerParam;
                int flags = (Integer) changedFlags;
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((si1) composer).g(scope) ? 4 : 2;
                }
                boolean skip = (flags & 0x13) != 18;
                int group = flags & 1;
                si1 impl = (si1) composer;
                boolean shouldRender = impl.Z(group, skip);
                cy applier = impl.a_4;
                if (shouldRender) {
                    wd7 defaultValue = vi1.a_4;
                    uk6 companion = xk6.Companion;
                    // modifier1 applies the incoming scope to a full-size base. The loading branch
                    // ignores it and starts again from the captured modifier.
                    xk6 modifier1 = uke.H(t1a.d(companion, 1.0f), scope);
                    z86.a.getClass();
                    long surfaceColor = z86.a(impl).n;
                    ot8 shape = pt8.a;
                    xk6 modifier2 = uo1.p(modifier1, surfaceColor, shape);
                    boolean isLoading = settingsState.isLoading;
                    String errorText = settingsState.error;
                    UserProfile userProfile = settingsState.userProfile;
                    Subscription subscription = settingsState.subscription;
                    // Loading takes precedence over everything else. An error or loaded data is
                    // not shown until isLoading is false.
                    if (isLoading) {
                        impl.i0(-1954493007);
                        // The loading box fills the captured modifier with the same surface
                        // colour. Its only child is eg8.a.
                        xk6 modifier3 = uo1.p(t1a.d(modifier, 1.0f), z86.a(impl).n, shape);
                        x8.Companion.getClass();
                        ea6 boxPolicy = qo0.d(u8.f, false);
                        int hashCode = Long.hashCode(impl.T);
                        mz7 compositionContext = impl.m();
                        xk6 modifier4 = lbc.F(impl, modifier3);
                        gi1.Companion.getClass();
                        ei5$a nodeFactory = fi1.b_3;
                        if (applier == null) {
                            pr7.x();
                            throw null;
                        }
                        impl.m0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.w0();
                        }
                        mjb.c(impl, boxPolicy, fi1.f_2);
                        mjb.c(impl, compositionContext, fi1.e_3);
                        mjb.a(impl, hashCode, fi1.g);
                        mjb.b(impl, fi1.h);
                        mjb.c(impl, modifier4, fi1.d_3);
                        xo0 boxScope = xo0.a;
                        eg8.a(null, 0L, 0.0f, 0L, 0, 0.0f, impl, 0, 63);
                        // s(true) closes the box node and s(false) closes the loading group. The
                        // order matters because the node was opened inside the group.
                        impl.s(true);
                        impl.s(false);
                    } else {
                        Function1 onEventFn = this.onEvent;
                        // An error is shown only when not loading, and it replaces all
                        // subscription content. The banner gets ActionHandler variant 1 and the
                        // FAQ button gets variant 0.
                        if (errorText != null) {
                            impl.i0(-1954152875);
                            boolean changed = impl.g(onEventFn);
                            Object callback = impl.U();
                            if (changed || callback == ni1.b) {
                                callback = new ActionHandler(onEventFn, 1);
                                impl.t0(callback);
                            }
                            ErrorBanner.renderErrorBanner(0, impl, modifier2, errorText, (Function0) callback);
                            impl.s(false);
                        } else if (subscription == null || userProfile == null) {
                            impl.i0(-1944449596);
                            impl.s(false);
                        } else {
                            impl.i0(-1953527512);
                            // This is the same field as subscription, read again from the state.
                            // It is non-null here because of the check above.
                            Subscription subscriptionCopy = settingsState.subscription;
                            xk6 modifier5 = af9.b(modifier2, scrollState);
                            ty.a.getClass();
                            vy arrangement = ty.d;
                            x8.Companion.getClass();
                            sa1 policy = qa1.a(arrangement, u8.n, impl, 0);
                            int hashCode = Long.hashCode(impl.T);
                            mz7 compositionContext = impl.m();
                            xk6 modifier6 = lbc.F(impl, modifier5);
                            gi1.Companion.getClass();
                            ei5$a nodeFactory = fi1.b_3;
                            if (applier == null) {
                                pr7.x();
                                throw null;
                            }
                            impl.m0();
                            if (impl.S) {
                                impl.l(nodeFactory);
                            } else {
                                impl.w0();
                            }
                            mjb.c(impl, policy, fi1.f_2);
                            mjb.c(impl, compositionContext, fi1.e_3);
                            mjb.a(impl, hashCode, fi1.g);
                            mjb.b(impl, fi1.h);
                            mjb.c(impl, modifier6, fi1.d_3);
                            ua1 columnScope = ua1.a;
                            // A null user state maps to -1 and falls through to the default
                            // branch, which draws no plan card. The help and FAQ sections below
                            // are still drawn.
                            UserState userState = subscription.getUserState();
                            int stateIndex;
                            if (userState == null) {
                                stateIndex = -1;
                            } else {
                                stateIndex = ProfileStateSwitchMap.$SwitchMap$story$tv$drama$reels$core$domain$UserState[userState.ordinal()];
                            }
                            switch (stateIndex) {
                                // For this state, the benefits list comes first, followed by the
                                // optional home section. Both are padded by 16 scaled dp on three
                                // sides and 0 at the bottom.
                                case 1: {
                                    impl.i0(1276327232);
                                    float padValue = DensityHelper.scaledDp(16, 6, impl);
                                    xk6 modifier7 = uke.M(companion, DensityHelper.scaledDp(16, 6, impl), padValue, DensityHelper.scaledDp(16, 6, impl), 0.0f, 8);
                                    List<PremiumBenefit> benefits = userProfile.getBenefits();
                                    boolean changed = impl.g(onEventFn);
                                    Object callback = impl.U();
                                    if (changed || callback == ni1.b) {
                                        callback = new ItemClickHandler(onEventFn, 5);
                                        impl.t0(callback);
                                    }
                                    BenefitList.render(modifier7, subscriptionCopy, benefits, false, (Function1) callback, impl, 0, 8);
                                    SpacerSet.INSTANCE.spacer16Dp(impl, 6);
                                    HomeSection homeSection = settingsState.subscriptionHomeSection;
                                    if (homeSection == null) {
                                        impl.i0(1277491157);
                                        impl.s(false);
                                    } else {
                                        impl.i0(1277491158);
                                        SectionData sectionData = settingsState.subscriptionSectionContent;
                                        // The section is hidden only when its content has finished
                                        // loading without error and has no items. A null
                                        // sectionData still renders SectionContent.
                                        if (sectionData != null && !sectionData.isLoading && !sectionData.hasError && sectionData.items.isEmpty()) {
                                            impl.i0(-1802323533);
                                            impl.s(false);
                                        } else {
                                            impl.i0(-1805203650);
                                            boolean sectionChanged = impl.g(onEventFn);
                                            Object callback3 = impl.U();
                                            if (sectionChanged || callback3 == ni1.b) {
                                                callback3 = new ItemClickHandler(onEventFn, 6);
                                                impl.t0(callback3);
                                            }
                                            SectionContent.render(homeSection, sectionData, (Function1) callback3, impl, 0);
                                            impl.s(false);
                                        }
                                        // Closes group 1277491158. The s(false) after it closes
                                        // the outer group 1276327232.
                                        Unit unit3 = Unit.INSTANCE;
                                        impl.s(false);
                                    }
                                    impl.s(false);
                                    break;
                                }
                                // States 2 and 3 draw the same card with a Renew Now action. They
                                // differ only in the heading text and the RenewHandler variant (0
                                // or 1).
                                case 2: {
                                    impl.i0(1280907544);
                                    List<PremiumBenefit> benefits = userProfile.getBenefits();
                                    Long validityEpoch = subscription.getValidityEpoch();
                                    String validUntil;
                                    if (validityEpoch != null) {
                                        validUntil = DateFormatter.format(validityEpoch);
                                    } else {
                                        validUntil = null;
                                    }
                                    // A missing validity epoch is shown as an empty string, never
                                    // as null.
                                    String validityText = validUntil == null ? "" : validUntil;
                                    boolean isMandateActive = settingsState.isMandateActive;
                                    // The renew handler also depends on label and model. A change
                                    // to either one rebuilds it, not only a change to onEventFn.
                                    boolean dirty = impl.g(onEventFn) | impl.g(this.label) | impl.i(model);
                                    Object callback = impl.U();
                                    if (dirty || callback == ni1.b) {
                                        callback = new RenewHandler(onEventFn, this.label, model, 0);
                                        impl.t0(callback);
                                    }
                                    PremiumPlanCardKt.PremiumPlanCard("Show access valid till:", validityText, true, benefits, "Renew Now", null, isMandateActive, (Function0) callback, impl, 24966, 32);
                                    impl.s(false);
                                    Unit unit = Unit.INSTANCE;
                                    break;
                                }
                                case 3: {
                                    impl.i0(1282094968);
                                    List<PremiumBenefit> benefits = userProfile.getBenefits();
                                    Long validityEpoch = subscription.getValidityEpoch();
                                    String validUntil;
                                    if (validityEpoch != null) {
                                        validUntil = DateFormatter.format(validityEpoch);
                                    } else {
                                        validUntil = null;
                                    }
                                    String validityText = validUntil == null ? "" : validUntil;
                                    boolean isMandateActive = settingsState.isMandateActive;
                                    boolean dirty = impl.g(onEventFn) | impl.g(this.label) | impl.i(model);
                                    Object callback = impl.U();
                                    if (dirty || callback == ni1.b) {
                                        callback = new RenewHandler(onEventFn, this.label, model, 1);
                                        impl.t0(callback);
                                    }
                                    PremiumPlanCardKt.PremiumPlanCard("Show access expired on:", validityText, true, benefits, "Renew Now", null, isMandateActive, (Function0) callback, impl, 24966, 32);
                                    impl.s(false);
                                    Unit unit2 = Unit.INSTANCE;
                                    break;
                                }
                                // State 4 shows the validity card with its third argument false.
                                // It passes no button text and no action, so there is no renew
                                // control.
                                case 4: {
                                    impl.i0(1283254988);
                                    List<PremiumBenefit> benefits2 = userProfile.getBenefits();
                                    Long validityEpoch2 = subscription.getValidityEpoch();
                                    String validUntil2;
                                    if (validityEpoch2 != null) {
                                        validUntil2 = DateFormatter.format(validityEpoch2);
                                    } else {
                                        validUntil2 = null;
                                    }
                                    String validityText2 = validUntil2 == null ? "" : validUntil2;
                                    boolean isMandateActive2 = settingsState.isMandateActive;
                                    PremiumPlanCardKt.PremiumPlanCard("Show access valid till:", validityText2, false, benefits2, null, null, isMandateActive2, null, impl, 6, 180);
                                    impl.s(false);
                                    Unit unit3 = Unit.INSTANCE;
                                    break;
                                }
                                // Any other switch index, including -1 for a null state, draws no
                                // card but still opens and closes its group.
                                default: {
                                    impl.i0(-97138740);
                                    impl.s(false);
                                    Unit unit4 = Unit.INSTANCE;
                                    break;
                                }
                            }
                            // Help and FAQ sections follow every state branch, including the empty
                            // default.
                            SpacerSet spacers = SpacerSet.INSTANCE;
                            spacers.spacer16Dp(impl, 6);
                            jza helpStyle = z86.b(impl).d;
                            eya.b("Help and Support", uke.K(t1a.e(companion, 1.0f), DensityHelper.scaledDp(16, 6, impl), 0.0f, 2), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, helpStyle, impl, 6, 0, 131068);
                            spacers.spacer12Dp(impl, 6);
                            xk6 modifier8 = uke.K(companion, DensityHelper.scaledDp(16, 6, impl), 0.0f, 2);
                            // The help handler is rebuilt only when onEventFn changes.
                            boolean helpChanged = impl.g(onEventFn);
                            Object callback4 = impl.U();
                            if (helpChanged || callback4 == ni1.b) {
                                tr6 flagState = this.flag;
                                callback4 = new HelpHandler(onEventFn, flagState, 6);
                                impl.t0(callback4);
                            }
                            Function0 function = (Function0) callback4;
                            boolean actionChanged = impl.g(onEventFn);
                            Object callback5 = impl.U();
                            if (actionChanged || callback5 == ni1.b) {
                                callback5 = new ActionHandler(onEventFn, 0);
                                impl.t0(callback5);
                            }
                            FaqButton.render(0, impl, modifier8, function, (Function0) callback5);
                            spacers.spacer6Dp(impl, 6);
                            jza faqStyle = z86.b(impl).c;
                            eya.b("FAQs", uke.K(t1a.e(companion, 1.0f), DensityHelper.scaledDp(16, 6, impl), 0.0f, 2), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, faqStyle, impl, 6, 0, 131068);
                            spacers.spacer6Dp(impl, 6);
                            // The FAQ list shares the outer scrollState with the column it sits
                            // in.
                            lbc.j(list, uke.K(companion, DensityHelper.scaledDp(16, 6, impl), 0.0f, 2), scrollState, false, impl, 0);
                            // Bottom spacing of 64 dp-sized units after the list.
                            spacers.spacer64Dp(impl, 6);
                            // s(true) closes the scrolling column and s(false) closes group
                            // -1953527512.
                            impl.s(true);
                            impl.s(false);
                        }
                    }
                } else {
                    // Reached only when Z returns false. Nothing in the subscription body is
                    // drawn.
                    impl.c0();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Subscription-settings constructor. onEvent, label and flag go into named fields, and the
     * remaining values go into capturedFirst to capturedFifth in the order case 1 casts them.
     */
    public PaymentScreenLambda(SubscriptionSettingsState settingsState, xk6 modifier, Function1 onEvent, hf9 scrollState, String label, SubscriptionSettingsViewModel model, List items, tr6 flag) {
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
