package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A suspend lambda that takes a scoped source and passes its database connection to block.
 */
public final class FlowCollectorLambda2 extends SuspendLambda implements Function2
{
    public Object scope;
    public final Function1 block;

    public FlowCollectorLambda2(final Continuation continuation, final Function1 block) {
        super(2, continuation);
        this.block = block;
    }

    /**
     * Each call gets a fresh copy that carries the scope, so one instance can be invoked many
     * times.
     */
    @Override
    public final Continuation create(final Object scope, final Continuation continuation) {
        final FlowCollectorLambda2 flowCollectorLambda2 = new FlowCollectorLambda2(continuation, this.block);
        flowCollectorLambda2.scope = scope;
        return flowCollectorLambda2;
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((FlowCollectorLambda2)this.create((ScopedSource)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        final ScopedSource scopedSource = (ScopedSource)this.scope;
        scopedSource.getClass();
        // The scope must be a SourceHolder or the cast throws. The result of block is returned
        // directly, with no suspension here.
        final DatabaseConnection connection = ((SourceHolder)scopedSource).getConnection();
        return this.block.invoke(connection);
    }
}
