/*
 * Serializable response holding a code, a message and an optional token payload, mapped into the
 * domain JwtGenerateResponse.
 */
package story.tv.drama.reels.core.data.model

import kotlinx.serialization.Serializable

import story.tv.drama.reels.core.domain.model.JwtGenerateResponse

@Serializable
data class JwtGenerateResponseDto(
    val code: Int,
    val message: String,
    val data: JwtTokenResponseDto? = null
) {
    /**
     * A missing data key decodes to null through its default, and stays null in the domain result
     * instead of being mapped.
     */
    fun toJwtGenerateResponse(): JwtGenerateResponse {
        return JwtGenerateResponse(
            code = code,
            message = message,
            data = data?.toJwtTokenResponse()
        )
    }
}
