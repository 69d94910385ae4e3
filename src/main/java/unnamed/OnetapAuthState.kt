/*
 * Either no one-tap auth, or an auth config with optional one-tap request data.
 */
package unnamed

sealed class OnetapAuthState {
    object NoAuth : OnetapAuthState()

    data class OnetapAuthType(
        val authConfig: AuthConfig,
        val onetapRequestData: OneTapRequestData?,
    ) : OnetapAuthState()
}
