/*
 * Coroutine body that sets $resultFlag to $enabledFlag AND ($flag OR $secondFlag), using each
 * state's value at the moment it runs. It never suspends. invoke makes a fresh copy through create
 * and runs it straight away with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComputeEnabledFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $enabledFlag;
    public final MutableState $secondFlag;
    public final MutableState $flag;
    public final MutableState $resultFlag;

    public ComputeEnabledFlow(MutableState stateFlow, MutableState stateFlow2, MutableState stateFlow3, MutableState stateFlow4, Continuation<? super ComputeEnabledFlow> continuation) {
        super(2, (Continuation) continuation);
        this.$enabledFlag = stateFlow;
        this.$flag = stateFlow2;
        this.$secondFlag = stateFlow3;
        this.$resultFlag = stateFlow4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Unboxing means a null in any state throws NullPointerException. For example, true, false
        // and true give true, and false with anything gives false.
        Boolean enabled = (Boolean) this.$enabledFlag.getValue() && ((Boolean) this.$flag.getValue() || (Boolean) this.$secondFlag.getValue());
        this.$resultFlag.setValue(enabled);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The constructor's second and third parameters fill $flag and $secondFlag, so this order
        // keeps each state in its own field.
        return new ComputeEnabledFlow(this.$enabledFlag, this.$flag, this.$secondFlag, this.$resultFlag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ComputeEnabledFlow) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
