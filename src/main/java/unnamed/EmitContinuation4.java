/*
 * Saved state for a suspended CreateOrderCollector.emit call: its fields keep the call's values
 * across suspensions, and invokeSuspend re-enters emit with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl
{
    public Object lastResult;
    public Object item;
    public Object value;
    public int labelBits;
    public CreateOrderResponse collection;
    public CreateOrderHandler iterator;
    public final CreateOrderCollector owner;
    
    public EmitContinuation4(final CreateOrderCollector owner, final Continuation<? super EmitContinuation4> continuation) {
        super((Continuation)continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object lastResult) {
        this.lastResult = lastResult;
        // Setting the sign bit marks the next emit call as a resumption of this continuation, not
        // a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        final Object result = PaymentResultBox.a(null);
        return this.owner.emit(result, this);
    }
}
