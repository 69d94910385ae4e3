/*
 * Holds a login reply where only userState is required; every other field may be null, and
 * appLaunchPaywallExp falls back to 1 when omitted.
 */
package story.tv.drama.reels.feature.login.domain.model

data class LoginResponse(
     val userId: Long? = null,
     val jwtToken: String? = null,
     val refreshToken: String? = null,
     val session: Long? = null,
     val userState: String,
     val isNewUser: Boolean? = null,
     val appLaunchPaywallExp: Int? = 1,
)
