/*
 * Decodes the token payload from its short JSON keys and copies the four values unchanged into the
 * domain JwtTokenResponse.
 */
package story.tv.drama.reels.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import story.tv.drama.reels.core.domain.model.JwtTokenResponse

/**
 * The SerialName values are the wire keys. Renaming a Kotlin property keeps the JSON format, but
 * changing a SerialName makes these required fields fail to decode.
 */
@Serializable
data class JwtTokenResponseDto(
    @SerialName("sessionid")
    val sessionId: Int,
    @SerialName("uid")
    val userId: Int,
    @SerialName("jwt")
    val accessToken: String,
    @SerialName("rft")
    val refreshToken: String
) {
    fun toJwtTokenResponse(): JwtTokenResponse {
        return JwtTokenResponse(
            sessionId = sessionId,
            userId = userId,
            accessToken = accessToken,
            refreshToken = refreshToken
        )
    }
}
