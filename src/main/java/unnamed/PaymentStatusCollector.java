package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.app.Route;

/**
 * Handles one navigation event for the payment flow. create copies the captured controller, route
 * id, callback and state holder into a new instance for each event.
 */
public final class PaymentStatusCollector extends SuspendBlock implements Function2 {
    public final Function1 $onEvent;
    public final EffectHandler $navController;
    public final PlayerHolder $viewModelState;
    public Object event;
    public final String $routeId;

    public PaymentStatusCollector(EffectHandler navController, String routeId, Function1<? super PaymentAction, Unit> function1, PlayerHolder viewModelStateRef, Continuation<? super PaymentStatusCollector> continuation) {
        super(2, (Continuation) continuation);
        this.$navController = navController;
        this.$routeId = routeId;
        this.$onEvent = function1;
        this.$viewModelState = viewModelStateRef;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PaymentStatusCollector) this.create((NavigationEvent) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        PaymentStatusCollector paymentStatusCollectorVar = new PaymentStatusCollector(this.$navController, this.$routeId, this.$onEvent, this.$viewModelState, continuation);
        paymentStatusCollectorVar.event = object;
        return paymentStatusCollectorVar;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        SuspendMarker coroutineSuspendedVar = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(object);
        // An event of any other type falls through and returns without navigating.
        NavigationEvent navigationEventVar = (NavigationEvent) this.event;
        if (navigationEventVar instanceof NavigationEvent.NavigateBack) {
            this.$navController.navigateBack();
        } else if (navigationEventVar instanceof NavigationEvent.NavigateToPaymentPlan) {
            // Opens the payment plan with the show id and section name read from the current
            // screen state.
            PaymentRoutes.openPaymentPlan(this.$navController, this.$routeId, ((PaymentScreenState) this.$viewModelState.getValue()).postPaymentShowId, ((PaymentScreenState) this.$viewModelState.getValue()).sectionName, false);
        } else if (navigationEventVar instanceof NavigationEvent.NavigateToPaymentProcessingLoader) {
            androidx.navigation.b.d(this.$navController, new Route.PaymentGraph.PaymentLoaderRouteScreen(((NavigationEvent.NavigateToPaymentProcessingLoader) navigationEventVar).paymentMethod, this.$routeId));
        } else if (navigationEventVar instanceof NavigationEvent.NavigateToSuccess) {
            // The refresh action is sent before tracking and before navigating to the success
            // screen.
            this.$onEvent.invoke(PaymentAction.RefreshDDLShowId.INSTANCE);
            CreateOrderResponse orderResponse = ((PaymentScreenState) this.$viewModelState.getValue()).orderResponse;
            // Analytics are sent only when both an order response and an order id exist.
            // Navigation below happens either way.
            if (orderResponse != null) {
                String orderId = orderResponse.orderId;
                if (orderId != null) {
                    Pair[] pairs = new Pair[4];
                    pairs[0] = new Pair<>("transaction_id", orderId);
                    // String.valueOf yields the text "null" when the value is null, so the key is
                    // always present.
                    pairs[1] = new Pair<>("payment_gateway", String.valueOf(((PaymentScreenState) this.$viewModelState.getValue()).paymentGateway));
                    pairs[2] = new Pair<>("section_name", ((PaymentScreenState) this.$viewModelState.getValue()).sectionName);
                    pairs[3] = new Pair<>("drama_id", ((PaymentScreenState) this.$viewModelState.getValue()).postPaymentShowId);
                    Map map = MapFactory.of(pairs);
                    // The same event is sent to all three sinks.
                    List list = ListFactory.of(new AnalyticsSink[]{AnalyticsSink.MIXPANEL, AnalyticsSink.FIREBASE, AnalyticsSink.NEURONET});
                    this.$onEvent.invoke(new PaymentAction.TrackEvent(this.$routeId, "payment_successful", map, list));
                }
            }
            androidx.navigation.b.d(this.$navController, new Route.PaymentGraph.PaymentSuccessScreenRoute(this.$routeId));
        } else if (navigationEventVar instanceof NavigationEvent.NavigateToFailure) {
            CreateOrderResponse orderResponse = ((PaymentScreenState) this.$viewModelState.getValue()).orderResponse;
            if (orderResponse != null) {
                String orderId = orderResponse.orderId;
                if (orderId != null) {
                    Pair[] pairs = new Pair[5];
                    pairs[0] = new Pair<>("transaction_id", orderId);
                    pairs[1] = new Pair<>("payment_gateway", String.valueOf(((PaymentScreenState) this.$viewModelState.getValue()).paymentGateway));
                    // error_code carries the state's errorMessage text.
                    pairs[2] = new Pair<>("error_code", String.valueOf(((PaymentScreenState) this.$viewModelState.getValue()).errorMessage));
                    pairs[3] = new Pair<>("section_name", ((PaymentScreenState) this.$viewModelState.getValue()).sectionName);
                    pairs[4] = new Pair<>("drama_id", ((PaymentScreenState) this.$viewModelState.getValue()).postPaymentShowId);
                    Map map = MapFactory.of(pairs);
                    List list = ListFactory.of(new AnalyticsSink[]{AnalyticsSink.MIXPANEL, AnalyticsSink.FIREBASE, AnalyticsSink.NEURONET});
                    this.$onEvent.invoke(new PaymentAction.TrackEvent(this.$routeId, "payment_failure", map, list));
                }
            }
            // The failure route carries the session-expired flag taken from the event, not from
            // state.
            androidx.navigation.b.d(this.$navController, new Route.PaymentGraph.PaymentFailureScreenRoute(this.$routeId, ((NavigationEvent.NavigateToFailure) navigationEventVar).isSessionExpired));
        }
        return Unit.INSTANCE;
    }
}
