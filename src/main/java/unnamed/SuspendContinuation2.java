/*
 * Continuation that resumes a suspended call on SuspendOwner: invokeSuspend stores the result and
 * re-enters owner.resume with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final SuspendOwner owner;
   public Object result;
   public int label;

   public SuspendContinuation2(SuspendOwner owner, Continuation<? super SuspendContinuation2> continuation) {
      super((Continuation)continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit while keeping the state number, e.g. label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return (Object)this.owner.resume((Object)null, this);
   }
}
