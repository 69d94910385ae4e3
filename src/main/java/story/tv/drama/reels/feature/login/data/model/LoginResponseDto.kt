/*
 * Decodes the login reply from short JSON keys into mostly nullable fields and copies them, in
 * order, into the domain LoginResponse.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.login.domain.model.LoginResponse

/**
 * Only subStat has no default, so decoding fails without it; any other missing key becomes null.
 */
@Serializable
data class LoginResponseDto(
    @SerialName("id") val userId: Long? = null,
    @SerialName("jwt") val jwtToken: String? = null,
    @SerialName("rft") val refreshToken: String? = null,
    @SerialName("session") val session: Long? = null,
    @SerialName("subStat") val userState: String,
    @SerialName("nwusr") val isNewUser: Boolean? = null,
    @SerialName("var") val appLaunchPaywallExp: Int? = null,
) {
    companion object

    /**
     * Arguments are positional, so reordering could swap same-typed values such as jwtToken and
     * refreshToken.
     */
    fun toLoginResponse() = LoginResponse(
        userId,
        jwtToken,
        refreshToken,
        session,
        userState,
        isNewUser,
        appLaunchPaywallExp,
    )
}
