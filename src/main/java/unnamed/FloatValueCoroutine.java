/*
 * Three-argument coroutine body that receives a scope and a float, and passes the float, boxed, to
 * onValueChanged without suspending. invoke builds a fresh instance for each call and stores the
 * float in currentValue before running it, so separate calls never share a value.
 */
package unnamed;




import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class FloatValueCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public float currentValue;
    public final Function1 onValueChanged;

    public FloatValueCoroutine(Function1<? super Float, Unit> function1, Continuation<? super FloatValueCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.onValueChanged = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The second argument must be a Number and is narrowed to float, so a Double 0.5 arrives
        // as 0.5f.
        float floatValue = ((Number) obj2).floatValue();
        FloatValueCoroutine floatValueCoroutine = new FloatValueCoroutine(this.onValueChanged, (Continuation) obj3);
        floatValueCoroutine.currentValue = floatValue;
        return floatValueCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.onValueChanged.invoke(new Float(this.currentValue));
        return Unit.INSTANCE;
    }
}
