/*
 * Coroutine body, started with a CoroutineScope, that calls createAllDramaPagingFlowIfNeeded on
 * the held view model and completes at once with Unit, without ever suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel;

public final class HomeTabPagingInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeTabViewModel viewModel;

    public HomeTabPagingInitializer(HomeTabViewModel viewModel, Continuation<? super HomeTabPagingInitializer> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here, before the view model is touched.
        ResultKt.throwOnFailure($result);
        this.viewModel.createAllDramaPagingFlowIfNeeded();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance bound to the same view model and the new completion,
        // so separate runs share no continuation state.
        return new HomeTabPagingInitializer(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds that instance and runs its body straight away, with Unit as the starting result.
        return ((HomeTabPagingInitializer) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
