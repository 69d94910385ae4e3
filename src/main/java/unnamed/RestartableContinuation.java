/*
 * Holds the saved state of a suspended load call. On resume it stores the result, marks the label
 * and calls load again with itself, so the call continues from the fields kept here instead of
 * starting over.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RestartableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public StateLoader helper;

    public StateReader reader;

    public final StateLoader source;

    public RestartableContinuation(StateLoader source, Continuation<? super RestartableContinuation> continuation) {
        super((Continuation) continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Flag the label so the resumed call continues from its saved state
        int i = label;
        // Setting the sign bit keeps the label's lower bits; for example, label 1 becomes
        // 0x80000001.
        label = i | Integer.MIN_VALUE;

        return source.load(null, this);
    }
}
