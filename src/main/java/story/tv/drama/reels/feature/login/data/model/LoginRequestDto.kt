/*
 * Serializable login request holding a required token plus an optional ID token, convertible to
 * the domain request body.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.login.domain.model.LoginRequestBody

@Serializable
data class LoginRequestDto(
    @SerialName("token")
    val token: String,
    @SerialName("id_token")
    val idToken: String? = null
) {
    /**
     * Arguments are positional, so reordering LoginRequestBody's parameters could swap the two
     * values.
     */
    fun toLoginRequestBody(): LoginRequestBody = LoginRequestBody(token, idToken)
}
