/*
 * Continuation frame for DelayProvider.delay. On resume it saves the result, marks itself as
 * resumed and calls delay again with zero arguments and itself, so delay can pick up where it
 * suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollingContinuation extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public final DelayProvider poller;

    public PollingContinuation(DelayProvider provider, Continuation<? super PollingContinuation> arg2) {
        super((Continuation) arg2);
        this.poller = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.labelBits |= 0x80000000;
        return this.poller.delay(0L, 0L, (Continuation) this);
    }
}
