/*
 * Suspend lambda that answers, for one IndexedValue, whether it is non-null. invoke builds a fresh
 * instance through create that holds the argument, then runs invokeSuspend, which finishes without
 * suspending and returns the Boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class IndexedValuePredicate extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public IndexedValuePredicate(Continuation<? super IndexedValuePredicate> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((IndexedValuePredicate) this.create((IndexedValue) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        IndexedValuePredicate indexedValuePredicateVar = new IndexedValuePredicate(continuation);
        // Each call gets its own instance, so separate calls never share value.
        indexedValuePredicateVar.value = object;
        return indexedValuePredicateVar;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(object);
        // A null argument yields false; any other IndexedValue yields true.
        return (IndexedValue) this.value != null;
    }
}
