/*
 * Coroutine body, created for each CoroutineScope, that reports the default AuthResultFactory
 * result through the auth view model's callback. invoke builds a fresh copy bound to the given
 * continuation and runs it at once. The body never suspends and completes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateSuspendCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel holder;

    public StateSuspendCollector(AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.holder = authViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance for each call keeps every run's continuation separate.
        return new StateSuspendCollector(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateSuspendCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, in which case the callback is skipped.
        ResultKt.throwOnFailure(obj);

        Function1 callback = this.holder.getCallback();
        AuthResultFactory.Companion.getClass();
        callback.invoke(AuthResultFactory.Companion.getDEFAULT_ERROR());

        return Unit.INSTANCE;
    }
}
