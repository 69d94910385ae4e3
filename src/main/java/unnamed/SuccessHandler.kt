/*
 * Success callback that forwards the fetched token and timer settings to the login manager's
 * onFetchAsIdAndToken.
 */
package unnamed


internal class SuccessHandler (private val manager: OtplessLoginManager) : Function1<TokenBundle, Unit> {
    override operator fun invoke(settings: TokenBundle) {
        manager.onFetchAsIdAndToken(settings)
    }
}
