/*
 * Continuation state object for EmitCollector.emit, holding values kept across a suspension and
 * resuming the call when the coroutine continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import unnamed.founds11.FoundS11Bridge.Continuation2;
import unnamed.EmitCollector.Result;

public final class EmitContinuation extends Continuation2 {

    public Object valueA;
    public Object valueB;
    public FeatureFlagStore stateHolder;

    public int index;
    public Object result;
    public int resultLabel;

    public final EmitCollector owner;


    public EmitContinuation(EmitCollector owner, Continuation<? super EmitContinuation> continuation) {
        super((Continuation) continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed, the flag a Kotlin suspend
        // function checks so it reuses this object rather than creating a new one.
        this.resultLabel |= Integer.MIN_VALUE;

        Result value = Result.of(null);
        // Re-enters emit with a result built from null and with this continuation.
        return owner.emit(value, this);
    }
}
