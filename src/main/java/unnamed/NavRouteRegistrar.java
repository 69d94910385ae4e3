/*
 * Function1 for navigation setup that works in one of two ways, chosen by caseIndex. Option
 * branches configure a NavOptionsBuilder so the next navigation clears back-stack entries, popping
 * to the graph's start destination or its own id, inclusive or not. They read the controller's
 * graph at call time. Graph branches wrap RouteScreenContent or PaymentStepContent, each given the
 * same controller, in ComposableLambdaImpl instances. They register these under route classes with
 * empty type maps and deep-link lists. The caller must pass the argument type that the index
 * expects.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import story.tv.drama.reels.app.Route;
import story.tv.drama.reels.app.TransactionHistoryGraph;

/**
 * Holds no mutable state, so one instance may be invoked any number of times; every branch returns
 * Unit.INSTANCE.
 */
public final class NavRouteRegistrar implements Function1 {
    /**
     * Fixes the branch and thus the argument type: NavOptionsBuilder for 0-7 and 9-14,
     * NavGraphBuilder for 8, 15, 16 and any other value.
     */
    public final int caseIndex;
    /**
     * Read for its current graph by the option branches, and handed to every screen content that
     * the graph branches build.
     */
    public final NavHostController navigator;

    /**
     * caseIndex is not range-checked; any value outside 0-16, negatives included, reaches the
     * default branch.
     */
    public NavRouteRegistrar(NavHostController navigator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseIndex = this.caseIndex;
        NavHostController navigator = this.navigator;
        // Each case returns from inside its own block, so no case falls through into the next.
        switch (caseIndex) {
            // Cases 0-2, 6-7 and 9-12 behave the same. Each pops up to the graph's start
            // destination, inclusive.
            case 0:
                {
                    // Another argument type fails with ClassCastException here, as it does at the
                    // cast in every branch.
                    NavOptionsBuilder options = (NavOptionsBuilder) arg;
                    // getClass() throws NullPointerException on a null builder before the graph is
                    // read.
                    options.getClass();
                    // The start destination is read now, at invoke time, so a graph set after
                    // construction is the one used. getGraph() throws IllegalStateException if no
                    // graph has been set on the controller yet.
                    options.popUpTo(navigator.getGraph().getStartDestinationId(), popUpTo -> {
                        // The lambda runs inside popUpTo on a PopUpToBuilder. Inclusive pops the
                        // start destination too: with a back stack of start, a, b, navigating to c
                        // leaves only c.
                        popUpTo.setInclusive(true);
                        return Unit.INSTANCE;
                    });
                    // Unit.INSTANCE is what a Kotlin Function1 returns for a call made only for
                    // its side effects.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    NavOptionsBuilder options = (NavOptionsBuilder) arg;
                    options.getClass();
                    options.popUpTo(navigator.getGraph().getStartDestinationId(), popUpTo -> {
                        popUpTo.setInclusive(true);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    NavOptionsBuilder options = (NavOptionsBuilder) arg;
                    options.getClass();
                    options.popUpTo(navigator.getGraph().getStartDestinationId(), popUpTo -> {
                        popUpTo.setInclusive(true);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
            // Cases 3-5 use the same destination but are not inclusive.
            case 3:
                {
                    NavOptionsBuilder options = (NavOptionsBuilder) arg;
                    options.getClass();
                    // setPopUpTo leaves inclusive false, so the start destination stays. Start, a,
                    // b followed by navigating to c leaves start, c, and back returns to the start
                    // screen.
                    options.setPopUpTo(navigator.getGraph().getStartDestinationId());
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    NavOptionsBuilder options = (NavOptionsBuilder) arg;
                    options.getClass();
                    options.setPopUpTo(navigator.getGraph().getStartDestinationId());
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    NavOptionsBuilder options = (NavOptionsBuilder) arg;
                    options.getClass();
                    options.setPopUpTo(navigator.getGraph().getStartDestinationId());
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    NavOptionsBuilder options = (NavOptionsBuilder) arg;
                    options.getClass();
                    options.popUpTo(navigator.getGraph().getStartDestinationId(), popUpTo -> {
                        popUpTo.setInclusive(true);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    NavOptionsBuilder options = (NavOptionsBuilder) arg;
                    options.getClass();
                    options.popUpTo(navigator.getGraph().getStartDestinationId(), popUpTo -> {
                        popUpTo.setInclusive(true);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Builds the payment graph's seven destinations: a plans screen, then six
                    // payment steps.
                    NavGraphBuilder graphBuilder = (NavGraphBuilder) arg;
                    graphBuilder.getClass();
                    // Modifiers apply outside in: full size first, then the navigation-bar insets,
                    // then the status-bar insets.
                    Modifier screenModifier = WindowInsetsPadding_androidKt.statusBarsPadding(WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)));
                    // The plans screen takes RouteScreenContent with index 2 and, unlike the six
                    // steps after it, no screenModifier.
                    RouteScreenContent plansContent = new RouteScreenContent(navigator, 2);
                    // Each ComposableLambdaImpl in this class has its own integer key, all
                    // distinct, and true marks it as tracked.
                    ComposableLambdaImpl plansLambda = new ComposableLambdaImpl(-828693532, true, plansContent);
                    // This empty map and the empty list below are shared by every registration in
                    // the branch, so none of these routes declares custom argument types or deep
                    // links.
                    Map typeMap = MapsKt.emptyMap();
                    typeMap.getClass();
                    // emptyList gives an immutable list, so nothing can add deep links to it after
                    // registration.
                    List deepLinks = CollectionsKt.emptyList();
                    // The route is given as a KClass, so the destination is found by route class.
                    // The five nulls leave the enter, exit, pop-enter, pop-exit and size
                    // transitions to the NavHost defaults.
                    NavGraphBuilderKt.composable(graphBuilder, Reflection.getOrCreateKotlinClass(Route.PaymentGraph.PaymentPlansRouteScreen.class),
                            typeMap, deepLinks, null, null, null, null, null, (Function4) plansLambda);
                    // These PaymentStepContent instances differ only in their first argument, 0 to 5, which
                    // follows registration order.
                    PaymentStepContent methodsContent = new PaymentStepContent(0, screenModifier, navigator);
                    // The content object is built once when this branch runs, and the same
                    // instance serves every composition of its destination.
                    ComposableLambdaImpl methodsLambda = new ComposableLambdaImpl(-1517783013, true, methodsContent);
                    NavGraphBuilderKt.composable(graphBuilder, Reflection.getOrCreateKotlinClass(Route.PaymentGraph.PaymentMethodsRouteScreen.class),
                            typeMap, deepLinks, null, null, null, null, null, (Function4) methodsLambda);
                    PaymentStepContent upiContent = new PaymentStepContent(1, screenModifier, navigator);
                    ComposableLambdaImpl upiLambda = new ComposableLambdaImpl(-1394879076, true, upiContent);
                    NavGraphBuilderKt.composable(graphBuilder, Reflection.getOrCreateKotlinClass(Route.PaymentGraph.PaymentUsingUPIScreenRoute.class),
                            typeMap, deepLinks, null, null, null, null, null, (Function4) upiLambda);
                    PaymentStepContent qrCodeContent = new PaymentStepContent(2, screenModifier, navigator);
                    ComposableLambdaImpl qrCodeLambda = new ComposableLambdaImpl(-1271975139, true, qrCodeContent);
                    NavGraphBuilderKt.composable(graphBuilder,
                            Reflection.getOrCreateKotlinClass(Route.PaymentGraph.PaymentUsingQRCodeScreenRoute.class),
                            typeMap, deepLinks, null, null, null, null, null, (Function4) qrCodeLambda);
                    PaymentStepContent loaderContent = new PaymentStepContent(3, screenModifier, navigator);
                    ComposableLambdaImpl loaderLambda = new ComposableLambdaImpl(-1149071202, true, loaderContent);
                    NavGraphBuilderKt.composable(graphBuilder, Reflection.getOrCreateKotlinClass(Route.PaymentGraph.PaymentLoaderRouteScreen.class),
                            typeMap, deepLinks, null, null, null, null, null, (Function4) loaderLambda);
                    PaymentStepContent successContent = new PaymentStepContent(4, screenModifier, navigator);
                    ComposableLambdaImpl successLambda = new ComposableLambdaImpl(-1026167265, true, successContent);
                    NavGraphBuilderKt.composable(graphBuilder, Reflection.getOrCreateKotlinClass(Route.PaymentGraph.PaymentSuccessScreenRoute.class),
                            typeMap, deepLinks, null, null, null, null, null, (Function4) successLambda);
                    PaymentStepContent failureContent = new PaymentStepContent(5, screenModifier, navigator);
                    ComposableLambdaImpl failureLambda = new ComposableLambdaImpl(-903263328, true, failureContent);
                    NavGraphBuilderKt.composable(graphBuilder, Reflection.getOrCreateKotlinClass(Route.PaymentGraph.PaymentFailureScreenRoute.class),
                            typeMap, deepLinks, null, null, null, null, null, (Function4) failureLambda);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    NavOptionsBuilder options = (NavOptionsBuilder) arg;
                    options.getClass();
                    options.popUpTo(navigator.getGraph().getStartDestinationId(), popUpTo -> {
                        popUpTo.setInclusive(true);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    NavOptionsBuilder options = (NavOptionsBuilder) arg;
                    // Unlike the other start-destination branches, the graph is read before the
                    // null check on options, so a missing graph fails first even when options is
                    // null.
                    int destinationId = navigator.getGraph().getStartDestinationId();
                    options.getClass();
                    options.popUpTo(destinationId, popUpTo -> {
                        popUpTo.setInclusive(true);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    NavOptionsBuilder options = (NavOptionsBuilder) arg;
                    options.getClass();
                    options.popUpTo(navigator.getGraph().getStartDestinationId(), popUpTo -> {
                        popUpTo.setInclusive(true);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    NavOptionsBuilder options = (NavOptionsBuilder) arg;
                    options.getClass();
                    options.popUpTo(navigator.getGraph().getStartDestinationId(), popUpTo -> {
                        popUpTo.setInclusive(true);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
            // Cases 13 and 14 pop up to the graph's own id instead of its start destination.
            // Otherwise they match case 9.
            case 13:
                {
                    NavOptionsBuilder options = (NavOptionsBuilder) arg;
                    // Popping inclusive to the graph's own id clears the back stack down to and
                    // including the graph's entry. As in case 10, the id is read before the null
                    // check on options.
                    int destinationId = navigator.getGraph().getId();
                    options.getClass();
                    options.popUpTo(destinationId, popUpTo -> {
                        popUpTo.setInclusive(true);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    NavOptionsBuilder options = (NavOptionsBuilder) arg;
                    int destinationId = navigator.getGraph().getId();
                    options.getClass();
                    options.popUpTo(destinationId, popUpTo -> {
                        popUpTo.setInclusive(true);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    NavGraphBuilder graphBuilder = (NavGraphBuilder) arg;
                    // Registers a single destination, the search screen, with RouteScreenContent
                    // index 5.
                    graphBuilder.getClass();
                    // The RouteScreenContent index values in this class are 2, 5, 7, 8, 9 and 10, one per screen.
                    RouteScreenContent searchContent = new RouteScreenContent(navigator, 5);
                    ComposableLambdaImpl searchLambda = new ComposableLambdaImpl(1380791166, true, searchContent);
                    Map typeMap = MapsKt.emptyMap();
                    typeMap.getClass();
                    List deepLinks = CollectionsKt.emptyList();
                    NavGraphBuilderKt.composable(graphBuilder, Reflection.getOrCreateKotlinClass(Route.SearchSectionGraph.SearchScreen.class),
                            typeMap, deepLinks, null, null, null, null, null, (Function4) searchLambda);
                    return Unit.INSTANCE;
                }
            // Registers three subscription screens in order: settings, cancellation reason, and
            // cancel confirmation, using RouteScreenContent indexes 7, 8 and 9.
            case 16:
                {
                    NavGraphBuilder graphBuilder = (NavGraphBuilder) arg;
                    graphBuilder.getClass();
                    RouteScreenContent settingsContent = new RouteScreenContent(navigator, 7);
                    ComposableLambdaImpl settingsLambda = new ComposableLambdaImpl(351551782, true, settingsContent);
                    // As in the payment branch, the type map and the deep-link list are empty and
                    // shared by the three registrations.
                    Map typeMap = MapsKt.emptyMap();
                    typeMap.getClass();
                    List deepLinks = CollectionsKt.emptyList();
                    NavGraphBuilderKt.composable(graphBuilder,
                            Reflection.getOrCreateKotlinClass(Route.SubscriptionSettingsGraph.SubscriptionSettingsRouteScreen.class),
                            typeMap, deepLinks, null, null, null, null, null, (Function4) settingsLambda);
                    // Each destination gets its own content object even though all three share the
                    // one navigator.
                    RouteScreenContent reasonContent = new RouteScreenContent(navigator, 8);
                    ComposableLambdaImpl reasonLambda = new ComposableLambdaImpl(132066575, true, reasonContent);
                    NavGraphBuilderKt.composable(graphBuilder,
                            Reflection.getOrCreateKotlinClass(Route.SubscriptionSettingsGraph.CancellationReasonRouteScreen.class),
                            typeMap, deepLinks, null, null, null, null, null, (Function4) reasonLambda);
                    RouteScreenContent confirmationContent = new RouteScreenContent(navigator, 9);
                    ComposableLambdaImpl confirmationLambda = new ComposableLambdaImpl(-3960722, true, confirmationContent);
                    NavGraphBuilderKt.composable(graphBuilder,
                            Reflection.getOrCreateKotlinClass(Route.SubscriptionSettingsGraph.CancelPlanConfirmationScreen.class),
                            typeMap, deepLinks, null, null, null, null, null, (Function4) confirmationLambda);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Registers one destination, the transaction history screen, with
                    // RouteScreenContent index 10.
                    NavGraphBuilder graphBuilder = (NavGraphBuilder) arg;
                    graphBuilder.getClass();
                    RouteScreenContent screenContent = new RouteScreenContent(navigator, 10);
                    ComposableLambdaImpl screenLambda = new ComposableLambdaImpl(-944316368, true, screenContent);
                    Map typeMap = MapsKt.emptyMap();
                    typeMap.getClass();
                    List deepLinks = CollectionsKt.emptyList();
                    // This route class comes from TransactionHistoryGraph, not from Route like
                    // every other registration in the class.
                    KClass routeClass = Reflection.getOrCreateKotlinClass(TransactionHistoryGraph.TransactionHistoryScreen.class);
                    int i = 6 | 0;
                    // Same registration shape as the other graph branches: empty type map and deep
                    // links, and NavHost default transitions.
                    NavGraphBuilderKt.composable(graphBuilder, routeClass, typeMap, deepLinks, null, null, null, null, null, (Function4) screenLambda);
                    return Unit.INSTANCE;
                }
        }
    }
}
