/*
 * Acts as a three-argument suspend lambda that casts its first two arguments, ignores their values
 * and finishes in a single step with Unit.
 */
package unnamed;




import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OffsetFlowLambda extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public OffsetFlowLambda(Continuation<? super OffsetFlowLambda> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BinderDataSource dataSource = (BinderDataSource) p1;
        long offset = ((Offset) p2).getPackedValue();
        Continuation continuation = (Continuation) p3;
        // Each call starts a fresh instance bound to the given continuation rather than reusing
        // this one.
        return new OffsetFlowLambda(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here; otherwise nothing suspends.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
