/*
 * Carries the code, code_verifier and deviceId for this login route; all three are required,
 * non-null strings.
 */
package story.tv.drama.reels.feature.login.domain.model

data class LoginViaTrueCallerRequestBody(
    val code: String,
    val code_verifier: String,
    val deviceId:String
)
