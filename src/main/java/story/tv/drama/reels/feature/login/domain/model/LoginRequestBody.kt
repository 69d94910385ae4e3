/*
 * Carries the token and optional idToken that a login request sends.
 */
package story.tv.drama.reels.feature.login.domain.model

data class LoginRequestBody(
    val token: String,
    val idToken: String?,
)
