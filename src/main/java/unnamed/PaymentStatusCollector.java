/*
 * Handles one payment side effect per call, turning it into navigation and, for success or
 * failure, analytics actions sent through the onEvent callback. invoke goes through create, which
 * copies the captured controller, route id, callback and view-model state into a fresh instance
 * holding the event, then runs invokeSuspend once. That step returns Unit without suspending.
 * PaymentState is read through the State holder at each use, so every value comes from the state
 * current at that read.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.State;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.app.Route;

public final class PaymentStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onEvent;
    public final NavController $navController;
    public final State $viewModelState;
    /**
     * Set only by create; invokeSuspend casts it to PaymentSideEffect.
     */
    public Object event;
    public final String $routeId;

    /**
     * Argument order differs from field order: controller, route id, callback, state,
     * continuation.
     */
    public PaymentStatusCollector(NavController navController, String routeId, Function1<? super PaymentAction, Unit> function1, State viewModelStateRef, Continuation<? super PaymentStatusCollector> continuation) {
        super(2, (Continuation) continuation);
        this.$navController = navController;
        this.$routeId = routeId;
        this.$onEvent = function1;
        this.$viewModelState = viewModelStateRef;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PaymentStatusCollector) this.create((PaymentSideEffect) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        PaymentStatusCollector paymentStatusCollectorVar = new PaymentStatusCollector(this.$navController, this.$routeId, this.$onEvent, this.$viewModelState, continuation);
        paymentStatusCollectorVar.event = object;
        return paymentStatusCollectorVar;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSuspendedVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        PaymentSideEffect navigationEventVar = (PaymentSideEffect) this.event;
        // A side effect that matches no branch falls through and does nothing.
        if (navigationEventVar instanceof PaymentSideEffect.NavigateBack) {
            this.$navController.popBackStack();
        } else if (navigationEventVar instanceof PaymentSideEffect.NavigateToPaymentPlan) {
            // Passes the post-payment show id and section name from the current state, with false
            // as the last argument.
            PaymentRouter.navigate(this.$navController, this.$routeId, ((PaymentState) this.$viewModelState.getValue()).getPostPaymentShowId(), ((PaymentState) this.$viewModelState.getValue()).getPostPaymentSectionName(), false);
        } else if (navigationEventVar instanceof PaymentSideEffect.NavigateToPaymentProcessingLoader) {
            // The loader route takes the payment method from the event itself, not from state,
            // together with the route id.
            this.$navController.navigate(new Route.PaymentGraph.PaymentLoaderRouteScreen(((PaymentSideEffect.NavigateToPaymentProcessingLoader) navigationEventVar).paymentMethod, this.$routeId), (NavOptions) null, null);
        } else if (navigationEventVar instanceof PaymentSideEffect.NavigateToSuccess) {
            // RefreshDDLShowId is sent first on every success, before analytics and navigation.
            this.$onEvent.invoke(PaymentAction.RefreshDDLShowId.INSTANCE);
            CreateOrderResponse orderResponse = ((PaymentState) this.$viewModelState.getValue()).getOrderResponse();
            // Analytics are skipped when there is no order response or it has no order id, but
            // navigation to the success screen still happens.
            if (orderResponse != null) {
                String orderId = orderResponse.orderId;
                if (orderId != null) {
                    Pair[] pairs = new Pair[4];
                    pairs[0] = new Pair<>("transaction_id", orderId);
                    // String.valueOf turns a null payment method into the text null instead of
                    // failing.
                    pairs[1] = new Pair<>("payment_gateway", String.valueOf(((PaymentState) this.$viewModelState.getValue()).getPaymentMethod()));
                    pairs[2] = new Pair<>("section_name", ((PaymentState) this.$viewModelState.getValue()).getPostPaymentSectionName());
                    pairs[3] = new Pair<>("drama_id", ((PaymentState) this.$viewModelState.getValue()).getPostPaymentShowId());
                    Map map = MapsKt.mapOf(pairs);
                    // The same event goes to all three analytics targets in this list.
                    List list = CollectionsKt.listOf(new AnalyticsSdk[]{AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET});
                    this.$onEvent.invoke(new PaymentAction.TrackAnalytics(this.$routeId, "payment_successful", map, list));
                }
            }
            this.$navController.navigate(new Route.PaymentGraph.PaymentSuccessScreenRoute(this.$routeId), (NavOptions) null, null);
        } else if (navigationEventVar instanceof PaymentSideEffect.NavigateToFailure) {
            // Failure follows the success pattern without the refresh and adds error_code from the
            // state's error message; a missing order id again skips only the analytics.
            CreateOrderResponse orderResponse = ((PaymentState) this.$viewModelState.getValue()).getOrderResponse();
            if (orderResponse != null) {
                String orderId = orderResponse.orderId;
                if (orderId != null) {
                    Pair[] pairs = new Pair[5];
                    pairs[0] = new Pair<>("transaction_id", orderId);
                    pairs[1] = new Pair<>("payment_gateway", String.valueOf(((PaymentState) this.$viewModelState.getValue()).getPaymentMethod()));
                    pairs[2] = new Pair<>("error_code", String.valueOf(((PaymentState) this.$viewModelState.getValue()).getErrorMessage()));
                    pairs[3] = new Pair<>("section_name", ((PaymentState) this.$viewModelState.getValue()).getPostPaymentSectionName());
                    pairs[4] = new Pair<>("drama_id", ((PaymentState) this.$viewModelState.getValue()).getPostPaymentShowId());
                    Map map = MapsKt.mapOf(pairs);
                    List list = CollectionsKt.listOf(new AnalyticsSdk[]{AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET});
                    this.$onEvent.invoke(new PaymentAction.TrackAnalytics(this.$routeId, "payment_failure", map, list));
                }
            }
            // isSessionExpired comes from the event and is passed to the failure route with the
            // route id.
            this.$navController.navigate(new Route.PaymentGraph.PaymentFailureScreenRoute(this.$routeId, ((PaymentSideEffect.NavigateToFailure) navigationEventVar).isSessionExpired), (NavOptions) null, null);
        }
        return Unit.INSTANCE;
    }
}
