package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation2 extends Continuation2 {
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
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.fetchCategories(this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.box(outcome);
    }
}
