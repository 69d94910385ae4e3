package unnamed

/**
 * Supplies the Google SDK logout callback together with its label.
 */
class GoogleLogoutCallbackProvider(
    private val logoutCallback: PlatformSessionCleaner.SdkLogoutCallback,
) : () -> Pair<String, PlatformSessionCleaner.SdkLogoutCallback> {
    /**
     * Every call returns the same callback instance, paired with a fixed label.
     */
    override fun invoke(): Pair<String, PlatformSessionCleaner.SdkLogoutCallback> =
        "Google SDK logout callback" to logoutCallback
}
