/*
 * Coroutine body that handles one payment side effect. Back pops the navigation stack. Success and
 * failure each send an analytics action through onEvent and then navigate to the matching result
 * screen for contentId. Analytics values are read from the PaymentState currently held in
 * stateFlow. create stores the incoming side effect in L$0 for invokeSuspend to read, and any
 * other side-effect type is ignored. No branch suspends.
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
import story.tv.drama.reels.feature.payment.domain.model.OrderStatusResponse;

public final class PaymentOutcomeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The side effect being handled, set by create.
     */
    public Object L$0;
    public final String contentId;
    public final NavController navigator;
    public final Function1 onEvent;
    public final State stateFlow;

    public PaymentOutcomeLambda(NavController effectHandler, Function1<? super PaymentAction, Unit> function1, String str, State playerHolder, Continuation<? super PaymentOutcomeLambda> continuation) {
        super(2, (Continuation) continuation);
        this.navigator = effectHandler;
        this.onEvent = function1;
        this.contentId = str;
        this.stateFlow = playerHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PaymentOutcomeLambda paymentOutcomeLambda = new PaymentOutcomeLambda(this.navigator, this.onEvent, this.contentId, this.stateFlow, continuation);
        paymentOutcomeLambda.L$0 = obj;
        return paymentOutcomeLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made per event, so each run sees its own L$0.
        return ((PaymentOutcomeLambda) create((PaymentSideEffect) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String transactionId;
        String transactionId2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PaymentSideEffect navigationEvent3 = (PaymentSideEffect) this.L$0;
        boolean z = navigationEvent3 instanceof PaymentSideEffect.NavigateBack;
        NavController bVar = this.navigator;
        if (z) {
            bVar.popBackStack();
        } else if (navigationEvent3 instanceof PaymentSideEffect.NavigateToSuccess) {
            Function1 function1 = this.onEvent;
            // The refresh action is sent first, before tracking and navigation.
            function1.invoke(PaymentAction.RefreshDDLShowId.INSTANCE);
            OrderStatusResponse orderStatusResponse = ((PaymentState) this.stateFlow.getValue()).getOrderStatusResponse();
            // A missing response or order id leaves the id null, which String.valueOf turns into
            // the text "null" in the map.
            if (orderStatusResponse == null || (transactionId2 = orderStatusResponse.getOrderId()) == null) {
                transactionId2 = null;
            }
            Pair[] pairArr = new Pair[4];
            pairArr[0] = new Pair("transaction_id", String.valueOf(transactionId2));
            pairArr[1] = new Pair("payment_gateway", String.valueOf(((PaymentState) this.stateFlow.getValue()).getPaymentMethod()));
            // Section name and show id go in unconverted, so these entries may be null.
            pairArr[2] = new Pair("section_name", ((PaymentState) this.stateFlow.getValue()).getPostPaymentSectionName());
            pairArr[3] = new Pair("drama_id", ((PaymentState) this.stateFlow.getValue()).getPostPaymentShowId());
            Map mapOf2 = MapsKt.mapOf(pairArr);
            // Both outcomes send their event to the same three analytics targets.
            List listAsList = ArraysKt.asList(new AnalyticsSdk[]{AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET});
            function1.invoke(new PaymentAction.TrackAnalytics(this.contentId, "payment_successful", mapOf2, listAsList));
            // Navigates with no options or extras, after both actions have been sent.
            bVar.navigate(new Route.PaymentGraph.PaymentSuccessScreenRoute(this.contentId), (NavOptions) null, null);
        } else {
            if (!(navigationEvent3 instanceof PaymentSideEffect.NavigateToFailure)) {
                return Unit.INSTANCE;
            }
            Function1 function12 = this.onEvent;
            // Failure takes the id from the create-order response, not from the order-status
            // response used on success.
            CreateOrderResponse createOrderResponse = ((PaymentState) this.stateFlow.getValue()).getOrderResponse();
            if (createOrderResponse == null || (transactionId = createOrderResponse.orderId) == null) {
                transactionId = null;
            }
            Pair[] pairArr2 = new Pair[5];
            pairArr2[0] = new Pair("transaction_id", String.valueOf(transactionId));
            pairArr2[1] = new Pair("payment_gateway", String.valueOf(((PaymentState) this.stateFlow.getValue()).getPaymentMethod()));
            // The error message is stringified, so a missing one appears as "null".
            pairArr2[2] = new Pair("error_code", String.valueOf(((PaymentState) this.stateFlow.getValue()).getErrorMessage()));
            pairArr2[3] = new Pair("section_name", ((PaymentState) this.stateFlow.getValue()).getPostPaymentSectionName());
            pairArr2[4] = new Pair("drama_id", ((PaymentState) this.stateFlow.getValue()).getPostPaymentShowId());
            Map mapOf3 = MapsKt.mapOf(pairArr2);
            List listAsList2 = ArraysKt.asList(new AnalyticsSdk[]{AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET});
            function12.invoke(new PaymentAction.TrackAnalytics(this.contentId, "payment_failure", mapOf3, listAsList2));
            // The session-expired flag carried by the event decides the flag passed to the failure
            // route.
            boolean z2 = ((PaymentSideEffect.NavigateToFailure) navigationEvent3).isSessionExpired;
            bVar.navigate(new Route.PaymentGraph.PaymentFailureScreenRoute(this.contentId, z2), (NavOptions) null, null);
        }
        return Unit.INSTANCE;
    }
}
