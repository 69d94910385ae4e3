package unnamed

/* The suspend blocks TrueCallerAuthHandler starts (OTPless SDK internals, in no file). */

/**
 * Starts Truecaller authentication and waits for the listener's result. With no Truecaller SDK
 * there is no flow to start: the wait ends at once with neither error nor data.
 */
class StartAuthenticationBlock(private val handler: TrueCallerAuthHandler) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Pair<com.otpless.longclaw.tc.OTOAuthError?, com.otpless.longclaw.tc.OTOAuthData?> {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Pair<com.otpless.longclaw.tc.OTOAuthError?, com.otpless.longclaw.tc.OTOAuthData?> {
        val deferred = kotlinx.coroutines.CompletableDeferred<Pair<com.otpless.longclaw.tc.OTOAuthError?, com.otpless.longclaw.tc.OTOAuthData?>>()
        handler.pendingResult = deferred
        deferred.complete(null to null)
        return deferred.await()
    }
}

/** Hands a Truecaller result that nobody waited for to the bridge, as the VERIFY event TruecallerErrorHandler builds. */
class DeliverResultJob(
    private val handler: TrueCallerAuthHandler,
    private val result: Pair<com.otpless.longclaw.tc.OTOAuthError?, com.otpless.longclaw.tc.OTOAuthData?>,
    private val bridge: AuthViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        bridge.sendEvent(TruecallerErrorHandler(TruecallerAuthHandler(bridge), result, false) {}.run())
}
