/*
 * Authentication result; its Jwt case carries code, token, user identifier, optional message.
 */
package unnamed

sealed class AuthResult {
    data class Jwt(
        val code: UserCode,
        val token: String,
        val userIdentifier: String,
        val message: String? = null,
    ) : AuthResult()
}
