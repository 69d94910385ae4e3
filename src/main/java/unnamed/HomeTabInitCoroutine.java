package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel;

/**
 * Coroutine body that starts the home tab's flexible-update observers. create copies only the view
 * model into each new instance.
 */
public final class HomeTabInitCoroutine extends SuspendBlock implements Function2 {
    public final HomeTabViewModel model;

    public HomeTabInitCoroutine(HomeTabViewModel homeTabViewModel, Continuation<? super HomeTabInitCoroutine> continuation) {
        super(2, continuation);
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
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failure passed in from the previous step is rethrown before any work is done.
        ResultChecks.throwIfFailure(obj);
        // There is no suspension point, so the body finishes in a single step.
        this.model.initFlexibleUpdateObservers();
        return Unit.INSTANCE;
    }
}
