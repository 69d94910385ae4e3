package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import story.tv.drama.reels.app.Route$PaymentGraph;
import story.tv.drama.reels.app.Route$SearchSectionGraph;
import story.tv.drama.reels.app.Route$SubscriptionSettingsGraph;
import story.tv.drama.reels.app.TransactionHistoryGraph;

/**
 * A single Function1 whose job is fixed by caseIndex. Cases 0-7 and 9-14 fill in navigation
 * options. Cases 8, 15, 16 and every higher index register screens on a graph builder. The
 * argument must fit the case, or the cast throws ClassCastException.
 */
public final class NavRouteRegistrar implements Function1 {
    public final int caseIndex;
    public final dv6 navigator;

    /**
     * Any caseIndex above 16 falls into the default branch.
     */
    public NavRouteRegistrar(dv6 navigator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseIndex = this.caseIndex;
        dv6 navigator = this.navigator;
        switch (caseIndex) {
            // Cases 0-2, 6-7 and 9-12 behave the same. Each uses destination id j().b.d, sets
            // popUpTo.a and e to true, and copies f from a fresh h98.
            case 0:
                {
                    androidx.navigation.g options = (androidx.navigation.g) arg;
                    options.getClass();
                    // The id is read from the navigator on each call, not when the registrar is
                    // built, so it follows the navigator's current state.
                    options.a(navigator.b_3.j().b.d);
                    h98 popUpTo = new h98();
                    popUpTo.a = true;
                    Unit unit = Unit.INSTANCE;
                    options.e = true;
                    options.f = popUpTo.b;
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.navigation.g options = (androidx.navigation.g) arg;
                    options.getClass();
                    options.a(navigator.b_3.j().b.d);
                    h98 popUpTo = new h98();
                    popUpTo.a = true;
                    Unit unit = Unit.INSTANCE;
                    options.e = true;
                    options.f = popUpTo.b;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.navigation.g options = (androidx.navigation.g) arg;
                    options.getClass();
                    options.a(navigator.b_3.j().b.d);
                    h98 popUpTo = new h98();
                    popUpTo.a = true;
                    Unit unit = Unit.INSTANCE;
                    options.e = true;
                    options.f = popUpTo.b;
                    return Unit.INSTANCE;
                }
            // Cases 3-5 use the same destination but do not force e to true. They take whatever a
            // new h98 holds in a.
            case 3:
                {
                    androidx.navigation.g options = (androidx.navigation.g) arg;
                    options.getClass();
                    options.a(navigator.b_3.j().b.d);
                    h98 popUpTo = new h98();
                    Unit unit = Unit.INSTANCE;
                    options.e = popUpTo.a;
                    options.f = popUpTo.b;
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.navigation.g options = (androidx.navigation.g) arg;
                    options.getClass();
                    options.a(navigator.b_3.j().b.d);
                    h98 popUpTo = new h98();
                    Unit unit = Unit.INSTANCE;
                    options.e = popUpTo.a;
                    options.f = popUpTo.b;
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    androidx.navigation.g options = (androidx.navigation.g) arg;
                    options.getClass();
                    options.a(navigator.b_3.j().b.d);
                    h98 popUpTo = new h98();
                    Unit unit = Unit.INSTANCE;
                    options.e = popUpTo.a;
                    options.f = popUpTo.b;
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    androidx.navigation.g options = (androidx.navigation.g) arg;
                    options.getClass();
                    options.a(navigator.b_3.j().b.d);
                    h98 popUpTo = new h98();
                    popUpTo.a = true;
                    Unit unit = Unit.INSTANCE;
                    options.e = true;
                    options.f = popUpTo.b;
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    androidx.navigation.g options = (androidx.navigation.g) arg;
                    options.getClass();
                    options.a(navigator.b_3.j().b.d);
                    h98 popUpTo = new h98();
                    popUpTo.a = true;
                    Unit unit = Unit.INSTANCE;
                    options.e = true;
                    options.f = popUpTo.b;
                    return Unit.INSTANCE;
                }
            // Registers the seven payment screens. All share one type map and deep-link set, and
            // pass null for the four optional arguments.
            case 8:
                {
                    zu6 graphBuilder = (zu6) arg;
                    graphBuilder.getClass();
                    // Built once and shared by the six screens after the plans screen. The plans
                    // screen receives only the navigator.
                    xk6 screenModifier = lbc.G(lbc.O(t1a.d(xk6.Companion, 1.0F)));
                    ig4 plansContent = new ig4(navigator, 2);
                    // Each screen lambda carries a fixed integer key, and every key in this class
                    // is distinct. Keep new keys unique too.
                    je1 plansLambda = new je1(-828693532, true, plansContent);
                    bz2 typeMap = bz2.a;
                    typeMap.getClass();
                    zy2 deepLinks = zy2.a;
                    av6.a(graphBuilder, Reflection.getOrCreateKotlinClass(Route$PaymentGraph.PaymentPlansRouteScreen.class),
                            typeMap, deepLinks, null, null, null, null, plansLambda);
                    // These nv7 instances differ only in their first argument, 0 to 5, which
                    // follows registration order.
                    nv7 methodsContent = new nv7(0, screenModifier, navigator);
                    je1 methodsLambda = new je1(-1517783013, true, methodsContent);
                    av6.a(graphBuilder, Reflection.getOrCreateKotlinClass(Route$PaymentGraph.PaymentMethodsRouteScreen.class),
                            typeMap, deepLinks, null, null, null, null, methodsLambda);
                    nv7 upiContent = new nv7(1, screenModifier, navigator);
                    je1 upiLambda = new je1(-1394879076, true, upiContent);
                    av6.a(graphBuilder, Reflection.getOrCreateKotlinClass(Route$PaymentGraph.PaymentUsingUPIScreenRoute.class),
                            typeMap, deepLinks, null, null, null, null, upiLambda);
                    nv7 qrCodeContent = new nv7(2, screenModifier, navigator);
                    je1 qrCodeLambda = new je1(-1271975139, true, qrCodeContent);
                    av6.a(graphBuilder,
                            Reflection.getOrCreateKotlinClass(Route$PaymentGraph.PaymentUsingQRCodeScreenRoute.class),
                            typeMap, deepLinks, null, null, null, null, qrCodeLambda);
                    nv7 loaderContent = new nv7(3, screenModifier, navigator);
                    je1 loaderLambda = new je1(-1149071202, true, loaderContent);
                    av6.a(graphBuilder, Reflection.getOrCreateKotlinClass(Route$PaymentGraph.PaymentLoaderRouteScreen.class),
                            typeMap, deepLinks, null, null, null, null, loaderLambda);
                    nv7 successContent = new nv7(4, screenModifier, navigator);
                    je1 successLambda = new je1(-1026167265, true, successContent);
                    av6.a(graphBuilder, Reflection.getOrCreateKotlinClass(Route$PaymentGraph.PaymentSuccessScreenRoute.class),
                            typeMap, deepLinks, null, null, null, null, successLambda);
                    nv7 failureContent = new nv7(5, screenModifier, navigator);
                    je1 failureLambda = new je1(-903263328, true, failureContent);
                    av6.a(graphBuilder, Reflection.getOrCreateKotlinClass(Route$PaymentGraph.PaymentFailureScreenRoute.class),
                            typeMap, deepLinks, null, null, null, null, failureLambda);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    androidx.navigation.g options = (androidx.navigation.g) arg;
                    options.getClass();
                    options.a(navigator.b_3.j().b.d);
                    h98 popUpTo = new h98();
                    popUpTo.a = true;
                    Unit unit = Unit.INSTANCE;
                    options.e = true;
                    options.f = popUpTo.b;
                    return Unit.INSTANCE;
                }
            // Same effect as case 9, except the id is read before options is null-checked.
            case 10:
                {
                    androidx.navigation.g options = (androidx.navigation.g) arg;
                    int destinationId = navigator.b_3.j().b.d;
                    options.getClass();
                    options.a(destinationId);
                    h98 popUpTo = new h98();
                    popUpTo.a = true;
                    Unit unit = Unit.INSTANCE;
                    options.e = true;
                    options.f = popUpTo.b;
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    androidx.navigation.g options = (androidx.navigation.g) arg;
                    options.getClass();
                    options.a(navigator.b_3.j().b.d);
                    h98 popUpTo = new h98();
                    popUpTo.a = true;
                    Unit unit = Unit.INSTANCE;
                    options.e = true;
                    options.f = popUpTo.b;
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    androidx.navigation.g options = (androidx.navigation.g) arg;
                    options.getClass();
                    options.a(navigator.b_3.j().b.d);
                    h98 popUpTo = new h98();
                    popUpTo.a = true;
                    Unit unit = Unit.INSTANCE;
                    options.e = true;
                    options.f = popUpTo.b;
                    return Unit.INSTANCE;
                }
            // Cases 13 and 14 use j().e.c_3 instead of j().b.d. Otherwise they match case 9.
            case 13:
                {
                    androidx.navigation.g options = (androidx.navigation.g) arg;
                    int destinationId = navigator.b_3.j().e.c_3;
                    options.getClass();
                    options.a(destinationId);
                    h98 popUpTo = new h98();
                    popUpTo.a = true;
                    Unit unit = Unit.INSTANCE;
                    options.e = true;
                    options.f = popUpTo.b;
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    androidx.navigation.g options = (androidx.navigation.g) arg;
                    int destinationId = navigator.b_3.j().e.c_3;
                    options.getClass();
                    options.a(destinationId);
                    h98 popUpTo = new h98();
                    popUpTo.a = true;
                    Unit unit = Unit.INSTANCE;
                    options.e = true;
                    options.f = popUpTo.b;
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // The search graph holds a single screen.
                    zu6 graphBuilder = (zu6) arg;
                    graphBuilder.getClass();
                    // The ig4 index values in this class are 2, 5, 7, 8, 9 and 10, one per screen.
                    ig4 searchContent = new ig4(navigator, 5);
                    je1 searchLambda = new je1(1380791166, true, searchContent);
                    bz2 typeMap = bz2.a;
                    typeMap.getClass();
                    zy2 deepLinks = zy2.a;
                    av6.a(graphBuilder, Reflection.getOrCreateKotlinClass(Route$SearchSectionGraph.SearchScreen.class),
                            typeMap, deepLinks, null, null, null, null, searchLambda);
                    return Unit.INSTANCE;
                }
            // Registers three subscription screens in order: settings, cancellation reason, and
            // cancel confirmation, using ig4 indexes 7, 8 and 9.
            case 16:
                {
                    zu6 graphBuilder = (zu6) arg;
                    graphBuilder.getClass();
                    ig4 settingsContent = new ig4(navigator, 7);
                    je1 settingsLambda = new je1(351551782, true, settingsContent);
                    bz2 typeMap = bz2.a;
                    typeMap.getClass();
                    zy2 deepLinks = zy2.a;
                    av6.a(graphBuilder,
                            Reflection.getOrCreateKotlinClass(Route$SubscriptionSettingsGraph.SubscriptionSettingsRouteScreen.class),
                            typeMap, deepLinks, null, null, null, null, settingsLambda);
                    ig4 reasonContent = new ig4(navigator, 8);
                    je1 reasonLambda = new je1(132066575, true, reasonContent);
                    av6.a(graphBuilder,
                            Reflection.getOrCreateKotlinClass(Route$SubscriptionSettingsGraph.CancellationReasonRouteScreen.class),
                            typeMap, deepLinks, null, null, null, null, reasonLambda);
                    ig4 confirmationContent = new ig4(navigator, 9);
                    je1 confirmationLambda = new je1(-3960722, true, confirmationContent);
                    av6.a(graphBuilder,
                            Reflection.getOrCreateKotlinClass(Route$SubscriptionSettingsGraph.CancelPlanConfirmationScreen.class),
                            typeMap, deepLinks, null, null, null, null, confirmationLambda);
                    return Unit.INSTANCE;
                }
            // Every other index registers only the transaction history screen.
            default:
                {
                    zu6 graphBuilder = (zu6) arg;
                    graphBuilder.getClass();
                    ig4 screenContent = new ig4(navigator, 10);
                    je1 screenLambda = new je1(-944316368, true, screenContent);
                    bz2 typeMap = bz2.a;
                    typeMap.getClass();
                    zy2 deepLinks = zy2.a;
                    z95 routeClass = Reflection.getOrCreateKotlinClass(TransactionHistoryGraph.TransactionHistoryScreen.class);
                    int i = 6 | 0;
                    av6.a(graphBuilder, routeClass, typeMap, deepLinks, null, null, null, null, screenLambda);
                    return Unit.INSTANCE;
                }
        }
    }
}
