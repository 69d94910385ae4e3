/*
 * Continuation frame for fetchMerchantConfig on the manager held in this$0: on resume it stores
 * the result, sets the sign bit of resumeLabel and calls that method again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public OtplessLoginManager savedManager;
    public Object result;
    public int resumeLabel;
    public final OtplessLoginManager this$0;

    public ResumableContinuation(OtplessLoginManager otplessLoginManager, Continuation<? super ResumableContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = otplessLoginManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        OtplessLoginManager instance = OtplessLoginManager.INSTANCE;
        return this.this$0.fetchMerchantConfig(this);
    }
}
