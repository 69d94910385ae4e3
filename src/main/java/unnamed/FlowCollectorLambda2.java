/*
 * A coroutine lambda that hands a block the raw SQLite connection behind a Room Transactor and
 * returns whatever the block returns. invoke builds a fresh copy through create, storing the
 * transactor in scope, then runs invokeSuspend on that copy. The work is done without suspending.
 */
package unnamed;

import androidx.room.Transactor;
import androidx.room.coroutines.RawConnectionAccessor;
import androidx.sqlite.SQLiteConnection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlowCollectorLambda2 extends SuspendLambda implements Function2<Object, Object, Object>
{
    public Object scope;
    public final Function1 block;

    public FlowCollectorLambda2(final Continuation continuation, final Function1 block) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(final Object scope, final Continuation continuation) {
        final FlowCollectorLambda2 flowCollectorLambda2 = new FlowCollectorLambda2(continuation, this.block);
        flowCollectorLambda2.scope = scope;
        return flowCollectorLambda2;
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        // A new instance for each call keeps scope from being shared between separate invocations.
        return ((FlowCollectorLambda2)this.create((Transactor)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final Transactor scopedSource = (Transactor)this.scope;
        scopedSource.getClass();
        // The transactor must also implement RawConnectionAccessor, or the cast throws
        // ClassCastException; a null scope fails earlier at getClass with NullPointerException.
        final SQLiteConnection connection = ((RawConnectionAccessor)scopedSource).getRawConnection();
        return this.block.invoke(connection);
    }
}
