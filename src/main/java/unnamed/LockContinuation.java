/*
 * Holds LockedExecutor.execute's locals (text, key, mutex, owner token) across suspension. When
 * resumed, it stores the result, flags label and re-enters execute with placeholder arguments,
 * from which execute takes its real state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class LockContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public CharSequence text;
  public Object key;
  public Mutex mutex;
  public Object result;
  public int label;
  public long ownerToken;
  public final LockedExecutor owner;

  public LockContinuation(LockedExecutor continuation, Continuation<? super LockContinuation> continuation2) {
    super((Continuation) continuation2);
    this.owner = continuation;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit of label marks this call as a resumption, so execute reuses this object
    // instead of starting afresh.
    this.label |= Integer.MIN_VALUE;
    return LockedExecutor.execute(this.owner, null, 0L, null, this);
  }
}
