/*
 * Continuation for the suspending BundleKeyErrors.execute call, keeping its saved target, two
 * texts, value and label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import unnamed.founds11.FoundS11Bridge.BundleKeyErrors;
import unnamed.founds11.FoundS11Bridge.Continuation2;

public final class SuspendResultContinuation extends Continuation2 {
    public Object savedTarget;
    public String savedFirstText;
    public String savedSecondText;
    public Object savedValue;
    public Object result;
    public int label;

    public SuspendResultContinuation(Continuation<? super SuspendResultContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set on each resume, whatever the lower bits hold, before
        // execute is re-entered with this continuation and null arguments.
        this.label |= Integer.MIN_VALUE;
        return BundleKeyErrors.execute(null, null, null, null, null, null, this);
    }
}
