/*
 * Holds the code, code verifier and device id for the Truecaller login body and converts it to the
 * domain type.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.login.domain.model.LoginViaTrueCallerRequestBody

/**
 * All three fields lack defaults, so each key must be present when decoding.
 */
@Serializable
data class LoginViaTrueCallerRequestBodyDto(
    @SerialName("code") val code: String,
    @SerialName("code_verifier") val code_verifier: String,
    @SerialName("deviceId") val deviceId: String,
) {
    companion object

    /**
     * Three positional Strings, so order must match the domain constructor.
     */
    fun toLoginViaTrueCallerRequestBody() =
        LoginViaTrueCallerRequestBody(
            code,
            code_verifier,
            deviceId,
        )
}
