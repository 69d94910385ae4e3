/*
 * Handles one payment-flow navigation event per run. Each event type becomes a navigation call on
 * navController, always carrying the stored orderId. Success and failure events also read the
 * current PaymentState from paymentState and report analytics through onAction before navigating.
 * create builds a fresh instance holding the event, and invoke runs invokeSuspend on it at once;
 * the body never suspends.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.app.Route$PaymentGraph;

public final class PaymentEventCollector extends SuspendLambda implements Function2 {

    /**
     * The per-run input, written by create before invokeSuspend reads it; it stays null on an
     * instance that did not come from create.
     */
    public Object event;

    public final AppNavController navController;

    public final String orderId;

    public final Function1 onAction;

    public final ValueHolder paymentState;

    public PaymentEventCollector(AppNavController navController, String str, Function1<? super PaymentAction, Unit> onAction, ValueHolder paymentState, Continuation<? super PaymentEventCollector> continuation) {
        super(2, (Continuation) continuation);
        this.navController = navController;
        this.orderId = str;
        this.onAction = onAction;
        this.paymentState = paymentState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final Function1 onAction = this.onAction;
        final ValueHolder paymentState = this.paymentState;
        // A new instance per event keeps the event field from being shared between runs; the
        // captured controller, order id, callback and state are passed through unchanged.
        PaymentEventCollector paymentGatewayScreenKt = new PaymentEventCollector(this.navController, this.orderId, onAction, paymentState, continuation);
        paymentGatewayScreenKt.event = obj;
        return paymentGatewayScreenKt;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a NavigationEvent3, or the cast throws before anything runs.
        return ((PaymentEventCollector) create((NavigationEvent3) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final NavigationEvent3 navigationEvent3 = (NavigationEvent3) this.event;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failure, so no navigation or analytics happen in
        // that case.
        ResultKt.throwOnFailure(obj);
        if (navigationEvent3 instanceof NavigationEvent3.NavigateBack) {
            this.navController.e();
        } else if (navigationEvent3 instanceof NavigationEvent3.NavigateToPaymentUsingUpi) {
            androidx.navigation.b.d(this.navController, new Route$PaymentGraph.PaymentUsingUPIScreenRoute(((NavigationEvent3.NavigateToPaymentUsingUpi) navigationEvent3).planId, this.orderId));
        } else if (navigationEvent3 instanceof NavigationEvent3.NavigateToPaymentUsingQrCode) {
            androidx.navigation.b.d(this.navController, new Route$PaymentGraph.PaymentUsingQRCodeScreenRoute(((NavigationEvent3.NavigateToPaymentUsingQrCode) navigationEvent3).planId, this.orderId));
        } else if (navigationEvent3 instanceof NavigationEvent3.NavigateToPaymentPlan) {
            // Unlike the other branches, the plans screen goes through b.f with false, and only
            // the order id is given explicitly.
            androidx.navigation.b.f(this.navController, new Route$PaymentGraph.PaymentPlansRouteScreen(this.orderId, null, null, 6, null), false);
        } else if (navigationEvent3 instanceof NavigationEvent3.NavigateToPaymentProcessingLoader) {
            androidx.navigation.b.d(this.navController, new Route$PaymentGraph.PaymentLoaderRouteScreen(((NavigationEvent3.NavigateToPaymentProcessingLoader) navigationEvent3).paymentMethod, this.orderId));
        } else if (navigationEvent3 instanceof NavigationEvent3.NavigateToSuccess) {
            // The refresh action is sent on every success, even when the analytics below are
            // skipped.
            this.onAction.invoke(PaymentAction.RefreshDDLShowId.INSTANCE);
            // State is read fresh through getValue for each field. If orderResponse or its
            // transactionId is null, analytics are skipped but navigation to the success screen
            // still happens.
            OrderResponse orderResponse = ((PaymentState) this.paymentState.getValue()).orderResponse;
            if (orderResponse != null) {
                String str = orderResponse.transactionId;
                if (str != null) {
                    Pair[] pairArr = new Pair[4];
                    pairArr[0] = new Pair("transaction_id", str);
                    pairArr[1] = new Pair("payment_gateway", String.valueOf(((PaymentState) this.paymentState.getValue()).paymentMethod));
                    pairArr[2] = new Pair("section_name", ((PaymentState) this.paymentState.getValue()).sectionName);
                    pairArr[3] = new Pair("drama_id", ((PaymentState) this.paymentState.getValue()).postPaymentShowId);
                    // Four properties go to three SDKs under "payment_successful". A null
                    // paymentMethod becomes the text "null" through String.valueOf rather than a
                    // missing value.
                    this.onAction.invoke(new PaymentAction.TrackAnalytics(this.orderId, "payment_successful", MapUtils.mapOf(pairArr), ArrayUtils.listOf(new AnalyticsSdk[]{AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET})));
                }
            }
            // Runs after the analytics call, so tracking is dispatched before leaving the screen.
            androidx.navigation.b.d(this.navController, new Route$PaymentGraph.PaymentSuccessScreenRoute(this.orderId));
        } else if (navigationEvent3 instanceof NavigationEvent3.NavigateToFailure) {
            OrderResponse orderResponse2 = ((PaymentState) this.paymentState.getValue()).orderResponse;
            if (orderResponse2 != null) {
                String str2 = orderResponse2.transactionId;
                if (str2 != null) {
                    Pair[] pairArr2 = new Pair[5];
                    pairArr2[0] = new Pair("transaction_id", str2);
                    pairArr2[1] = new Pair("payment_gateway", String.valueOf(((PaymentState) this.paymentState.getValue()).paymentMethod));
                    // errorMessage is sent as error_code through String.valueOf, so a null message
                    // becomes "null".
                    pairArr2[2] = new Pair("error_code", String.valueOf(((PaymentState) this.paymentState.getValue()).errorMessage));
                    pairArr2[3] = new Pair("section_name", ((PaymentState) this.paymentState.getValue()).sectionName);
                    pairArr2[4] = new Pair("drama_id", ((PaymentState) this.paymentState.getValue()).postPaymentShowId);
                    this.onAction.invoke(new PaymentAction.TrackAnalytics(this.orderId, "payment_failure", MapUtils.mapOf(pairArr2), ArrayUtils.listOf(new AnalyticsSdk[]{AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET})));
                }
            }
            // The event's isSessionExpired flag is forwarded so the failure screen can tell an
            // expired session apart from other failures.
            androidx.navigation.b.d(this.navController, new Route$PaymentGraph.PaymentFailureScreenRoute(this.orderId, ((NavigationEvent3.NavigateToFailure) navigationEvent3).isSessionExpired));
        }
        // Event types not matched above fall through with no effect; Unit is returned either way.
        return Unit.INSTANCE;
    }
}
