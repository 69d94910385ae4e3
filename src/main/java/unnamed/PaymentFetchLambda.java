/*
 * Coroutine body that applies the outcome of a show lookup to a PaymentViewModel. create stores
 * the unboxed result in the result field, and invokeSuspend reads it. On success with a non-null
 * show, it pushes a details update and then either fetches the featured section or posts state
 * update 27, depending on shouldFetchFeatured. On failure it logs nothing and posts state update
 * 28. No step suspends, so one call runs it to the end.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel;

public final class PaymentFetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;
    public final PaymentViewModel viewModel;
    /**
     * A nonzero value means fetch the featured section after a successful update; zero posts a
     * plain state update instead.
     */
    public final int shouldFetchFeatured;

    public PaymentFetchLambda(PaymentViewModel paymentViewModel, int i, Continuation<? super PaymentFetchLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = paymentViewModel;
        this.shouldFetchFeatured = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PaymentFetchLambda paymentFetchAction = new PaymentFetchLambda(this.viewModel, this.shouldFetchFeatured, continuation);
        // Holds either the show or a Result failure, and invokeSuspend branches on which.
        paymentFetchAction.result = KotlinResults.unbox(obj);

        return paymentFetchAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object value = KotlinResults.unbox(obj);
        Continuation continuation = (Continuation) obj2;
        // Each invoke builds a fresh instance, so repeated calls never share the result field.
        return ((PaymentFetchLambda) create(KotlinResults.box(value), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object value = this.result;

        PaymentViewModel paymentViewModel = this.viewModel;

        Result.Companion companion = Result.Companion;
        if (!(value instanceof Result.Failure)) {
            Show deferredShowDetails = (Show) value;
            // A successful but null show leaves the view model untouched.
            if (deferredShowDetails != null) {
                DetailsStateUpdate stateUpdate = new DetailsStateUpdate(deferredShowDetails, 2);
                paymentViewModel.updateState(stateUpdate);

                if (this.shouldFetchFeatured != 0) {
                    paymentViewModel.fetchFeaturedSection();
                } else {

                    paymentViewModel.updateState(new StateUpdate(27));
                }
            }
        }

        // exceptionOrNull is null for a success, so at most one of the two branches updates the
        // state.
        Throwable thException = KotlinResults.exceptionOrNull(value);
        if (thException != null) {
            String message = thException.getMessage();

            paymentViewModel.updateState(new StateUpdate(28));
        }
        return Unit.INSTANCE;
    }
}
