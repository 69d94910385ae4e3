/*
 * A Kotlin suspend lambda that shows a toast telling the user they are already subscribed, using
 * the themed toast colors. invoke builds a fresh instance for the given continuation and runs its
 * body at once; the body never suspends and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AlreadySubscribedLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public AlreadySubscribedLogger(Continuation<? super AlreadySubscribedLogger> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AlreadySubscribedLogger(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast but not captured, because create ignores its value.
        return ((AlreadySubscribedLogger) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda was resumed with a failed result, this rethrows that failure before any
        // toast is shown.
        ResultKt.throwOnFailure(result);
        ToastBridge.show("You are already subscribed!", ThemeColors.toastBackground, ThemeColors.toastContent, null, 0, 4082);
        return Unit.INSTANCE;
    }
}
