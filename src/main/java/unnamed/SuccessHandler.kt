/*
 * Success callback that forwards the fetched token and timer settings to the login manager's
 * onFetchAsIdAndToken.
 */
package unnamed

import com.otpless.v2.android.sdk.dto.TokenAsIdUIdAndTimerSettings

internal class SuccessHandler (private val manager: OtplessLoginManager) : Function1<TokenAsIdUIdAndTimerSettings, Unit> {
    override operator fun invoke(settings: TokenAsIdUIdAndTimerSettings) {
        manager.onFetchAsIdAndToken(settings)
    }
}
