/*
 * Coroutine body that releases a layout modifier state once it runs. It never suspends, so
 * invokeSuspend finishes in a single step and returns Unit.
 */
package unnamed;




import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReleaseSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LayoutModifierState state;

    public ReleaseSuspendLambda(LayoutModifierState layoutModifierState, Continuation<? super ReleaseSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.state = layoutModifierState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReleaseSuspendLambda(this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope must be a CoroutineScope for the cast, and the body starts at once with Unit
        // as its resumed value.
        return ((ReleaseSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so release runs only on success; the state must be a
        // LayoutModifierStateImpl or the cast throws.
        ResultKt.throwOnFailure(result);
        ((LayoutModifierStateImpl) this.state).release();
        return Unit.INSTANCE;
    }
}
