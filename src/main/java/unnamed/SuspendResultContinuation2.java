/*
 * Continuation for a suspending fetchCategories call on HomeRepositoryImpl: on resume it stores
 * the result, flags label and re-enters fetchCategories with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final HomeRepositoryImpl repository;

    public SuspendResultContinuation2(HomeRepositoryImpl repository, Continuation<? super SuspendResultContinuation2> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object outcome = PlayerHomeS6ShimsKt.fetchCategories(this.repository, this);
        // The suspension marker passes through unchanged; any other outcome is boxed with
        // ResultBox.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.box(outcome);
    }
}
