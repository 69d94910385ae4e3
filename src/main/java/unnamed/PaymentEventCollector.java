/*
 * Handles one payment-flow navigation event per run. Each event type becomes a navigation call on
 * navController, always carrying the stored orderId. Success and failure events also read the
 * current PaymentState from paymentState and report analytics through onAction before navigating.
 * create builds a fresh instance holding the event, and invoke runs invokeSuspend on it at once;
 * the body never suspends.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.app.Route;

public final class PaymentEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The per-run input, written by create before invokeSuspend reads it; it stays null on an
     * instance that did not come from create.
     */
    public Object event;

    public final NavController navController;

    public final String orderId;

    public final Function1 onAction;

    public final State paymentState;

    public PaymentEventCollector(NavController navController, String str, Function1<? super PaymentAction, Unit> onAction, State paymentState, Continuation<? super PaymentEventCollector> continuation) {
        super(2, (Continuation) continuation);
        this.navController = navController;
        this.orderId = str;
        this.onAction = onAction;
        this.paymentState = paymentState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final Function1 onAction = this.onAction;
        final State paymentState = this.paymentState;
        // A new instance per event keeps the event field from being shared between runs; the
        // captured controller, order id, callback and state are passed through unchanged.
        PaymentEventCollector paymentGatewayScreenKt = new PaymentEventCollector(this.navController, this.orderId, onAction, paymentState, continuation);
        paymentGatewayScreenKt.event = obj;
        return paymentGatewayScreenKt;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a PaymentSideEffect, or the cast throws before anything runs.
        return ((PaymentEventCollector) create((PaymentSideEffect) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final PaymentSideEffect navigationEvent3 = (PaymentSideEffect) this.event;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failure, so no navigation or analytics happen in
        // that case.
        ResultKt.throwOnFailure(obj);
        if (navigationEvent3 instanceof PaymentSideEffect.NavigateBack) {
            this.navController.popBackStack();
        } else if (navigationEvent3 instanceof PaymentSideEffect.NavigateToPaymentUsingUpi) {
            this.navController.navigate(new Route.PaymentGraph.PaymentUsingUPIScreenRoute(((PaymentSideEffect.NavigateToPaymentUsingUpi) navigationEvent3).planId, this.orderId), (NavOptions) null, null);
        } else if (navigationEvent3 instanceof PaymentSideEffect.NavigateToPaymentUsingQrCode) {
            this.navController.navigate(new Route.PaymentGraph.PaymentUsingQRCodeScreenRoute(((PaymentSideEffect.NavigateToPaymentUsingQrCode) navigationEvent3).planId, this.orderId), (NavOptions) null, null);
        } else if (navigationEvent3 instanceof PaymentSideEffect.NavigateToPaymentPlan) {
            // Unlike the other branches, the plans screen goes through b.f with false, and only
            // the order id is given explicitly.
            this.navController.popBackStack(new Route.PaymentGraph.PaymentPlansRouteScreen(this.orderId, "", ""), false, false);
        } else if (navigationEvent3 instanceof PaymentSideEffect.NavigateToPaymentProcessingLoader) {
            this.navController.navigate(new Route.PaymentGraph.PaymentLoaderRouteScreen(((PaymentSideEffect.NavigateToPaymentProcessingLoader) navigationEvent3).paymentMethod, this.orderId), (NavOptions) null, null);
        } else if (navigationEvent3 instanceof PaymentSideEffect.NavigateToSuccess) {
            // The refresh action is sent on every success, even when the analytics below are
            // skipped.
            this.onAction.invoke(PaymentAction.RefreshDDLShowId.INSTANCE);
            // State is read fresh through getValue for each field. If orderResponse or its
            // transactionId is null, analytics are skipped but navigation to the success screen
            // still happens.
            CreateOrderResponse orderResponse = ((PaymentState) this.paymentState.getValue()).getOrderResponse();
            if (orderResponse != null) {
                String str = orderResponse.orderId;
                if (str != null) {
                    Pair[] pairArr = new Pair[4];
                    pairArr[0] = new Pair("transaction_id", str);
                    pairArr[1] = new Pair("payment_gateway", String.valueOf(((PaymentState) this.paymentState.getValue()).getPaymentMethod()));
                    pairArr[2] = new Pair("section_name", ((PaymentState) this.paymentState.getValue()).getPostPaymentSectionName());
                    pairArr[3] = new Pair("drama_id", ((PaymentState) this.paymentState.getValue()).getPostPaymentShowId());
                    // Four properties go to three SDKs under "payment_successful". A null
                    // paymentMethod becomes the text "null" through String.valueOf rather than a
                    // missing value.
                    this.onAction.invoke(new PaymentAction.TrackAnalytics(this.orderId, "payment_successful", MapsKt.mapOf(pairArr), CollectionsKt.listOf(new AnalyticsSdk[]{AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET})));
                }
            }
            // Runs after the analytics call, so tracking is dispatched before leaving the screen.
            this.navController.navigate(new Route.PaymentGraph.PaymentSuccessScreenRoute(this.orderId), (NavOptions) null, null);
        } else if (navigationEvent3 instanceof PaymentSideEffect.NavigateToFailure) {
            CreateOrderResponse orderResponse2 = ((PaymentState) this.paymentState.getValue()).getOrderResponse();
            if (orderResponse2 != null) {
                String str2 = orderResponse2.orderId;
                if (str2 != null) {
                    Pair[] pairArr2 = new Pair[5];
                    pairArr2[0] = new Pair("transaction_id", str2);
                    pairArr2[1] = new Pair("payment_gateway", String.valueOf(((PaymentState) this.paymentState.getValue()).getPaymentMethod()));
                    // errorMessage is sent as error_code through String.valueOf, so a null message
                    // becomes "null".
                    pairArr2[2] = new Pair("error_code", String.valueOf(((PaymentState) this.paymentState.getValue()).getErrorMessage()));
                    pairArr2[3] = new Pair("section_name", ((PaymentState) this.paymentState.getValue()).getPostPaymentSectionName());
                    pairArr2[4] = new Pair("drama_id", ((PaymentState) this.paymentState.getValue()).getPostPaymentShowId());
                    this.onAction.invoke(new PaymentAction.TrackAnalytics(this.orderId, "payment_failure", MapsKt.mapOf(pairArr2), CollectionsKt.listOf(new AnalyticsSdk[]{AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET})));
                }
            }
            // The event's isSessionExpired flag is forwarded so the failure screen can tell an
            // expired session apart from other failures.
            this.navController.navigate(new Route.PaymentGraph.PaymentFailureScreenRoute(this.orderId, ((PaymentSideEffect.NavigateToFailure) navigationEvent3).isSessionExpired), (NavOptions) null, null);
        }
        // Event types not matched above fall through with no effect; Unit is returned either way.
        return Unit.INSTANCE;
    }
}
