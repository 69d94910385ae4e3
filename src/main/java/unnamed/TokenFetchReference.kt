/*
 * Adapts the receiver's onFetchAsIdAndToken into a one-argument function usable wherever a
 * (TokenBundle) -> Unit callback is taken. invoke forwards the bundle unchanged to the bound
 * receiver.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

internal class TokenFetchReference(
    receiver: OtplessLoginManager,
) : FunctionReferenceImpl(
        1,
        receiver,
        OtplessLoginManager::class.java,
        "onFetchAsIdAndToken",
        "onFetchAsIdAndToken\$LongClaw_release(Lcom/otpless/v2/android/sdk/dto/TokenAsIdUIdAndTimerSettings;)V",
        0,
    ),
    (TokenBundle) -> Any? {
    public override fun invoke(p0: TokenBundle): Unit {
        (receiver as OtplessLoginManager).onFetchAsIdAndToken(
            p0,
        )
    }
}
