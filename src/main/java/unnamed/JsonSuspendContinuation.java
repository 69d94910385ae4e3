/*
 * Resumption frame for the suspending resolveSilentAuth call. On resume it stores the incoming
 * result, sets the sign bit of state and calls resolveSilentAuth again, passing itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

public final class JsonSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int state;
   public SilentAuthHandler owner;
   public final SilentAuthHandler service;

   public JsonSuspendContinuation(SilentAuthHandler service, Continuation<? super JsonSuspendContinuation> continuation) {
      super((Continuation) continuation);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.service.resolveSilentAuth((org.json.JSONObject) null, this);
   }
}
