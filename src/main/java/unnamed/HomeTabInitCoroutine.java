/*
 * Coroutine body that calls initFlexibleUpdateObservers on the home tab view model and finishes
 * without suspending. create makes a fresh instance bound to the same view model for each start.
 * invoke chains create and then invokeSuspend with Unit as the initial result.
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

public final class HomeTabInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeTabViewModel model;

    public HomeTabInitCoroutine(HomeTabViewModel homeTabViewModel, Continuation<? super HomeTabInitCoroutine> continuation) {
        // Arity 2 matches Function2: the scope receiver plus the continuation.
        super(2, (Continuation) continuation);
        this.model = homeTabViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeTabInitCoroutine(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeTabInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No suspension point follows, so this body never returns COROUTINE_SUSPENDED and
        // completes in one step.
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, that error is rethrown here before
        // any work runs.
        ResultKt.throwOnFailure(obj);
        this.model.initFlexibleUpdateObservers();
        return Unit.INSTANCE;
    }
}
