/*
 * Coroutine body that, when run, calls onReady once if the content reference's ready state reports
 * ready, and otherwise does nothing. It never suspends, since invokeSuspend always returns Unit.
 * The readiness check therefore happens only at the moment the coroutine runs; a later change to
 * the ready state does not trigger the callback.
 */
package unnamed;




import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ConditionalInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onReady;
    public final ContentRef stateHolder;

    public ConditionalInvokeCoroutine(ContentRef contentRef, Function0<Unit> function0, Continuation<? super ConditionalInvokeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.stateHolder = contentRef;
        this.onReady = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. Each run gets a fresh instance that shares the same state
        // holder and callback.
        return new ConditionalInvokeCoroutine(this.stateHolder, this.onReady, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalInvokeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.stateHolder.readyState.isReady()) {
            this.onReady.invoke();
        }
        return Unit.INSTANCE;
    }
}
