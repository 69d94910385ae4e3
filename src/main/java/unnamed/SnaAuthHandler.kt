/*
 * Runs one silent-auth poll for a request and publishes its events to the view model. Without a
 * token bundle or timer settings, nothing happens.
 */
package unnamed

internal class SnaAuthHandler(
    private val client: AuthViewModel,
    private val request: IntentOutcome,
    private val callback: (tokenBundle: TokenBundle?) -> Unit
) {
    suspend fun handle() {
        val c1 = client.silentAuthState.value
        val requestId = request.requestId

        val tokenBundle = request.tokenBundle ?: return
        val timerSettings = tokenBundle.timerSettings ?: return

        val attemptCount = client.attemptCount

        val authResult = c1.runSilentAuthPoll(
            attemptCount,
            requestId, timerSettings,
        )

        // Each event is published before it is checked. A ONETAP event or a terminal error code
        // ends handle there, which skips both the callback and pollStatus.
        authResult.events?.forEach { eh ->
            client.publish(eh)

            if (eh.method == AuthMethod2.ONETAP)
                return

            val errorCode = eh.payload?.optString("errorCode")
            if (SnaErrorCodes.terminalCodes.contains(errorCode)) {
                client.reportEvent("native_sna_auth_terminal_response")
                return
            }
        }

        authResult.tokenBundle?.also(callback)
        client.currentState().pollStatus(authResult.tokenBundle?.timerSettings)
    }
}
