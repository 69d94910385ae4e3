/*
 * Deserializes a user-state response whose JSON keys are short codes, then converts it into a
 * MandateInfo using UserStateMapper.
 */
package story.tv.drama.reels.core.feature.userState.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import story.tv.drama.reels.core.feature.datastore.domain.UserStateMapper

import unnamed.MandateInfo

@Serializable
data class UserStateResponseDto(
    @SerialName("subStat") val userState: String,
    @SerialName("mc") val mandateCount: String,
    @SerialName("lgos") val loginOS: String? = null,
) {
    fun toDomainModel(): MandateInfo {

        UserStateMapper.fromApiResponse(userState).toString()
        // The raw state string is mapped by UserStateMapper, mandateCount passes through
        // unchanged, and a missing or null loginOS becomes an empty string.
        return MandateInfo(
            userState = UserStateMapper.fromApiResponse(userState),
            mandateCount = mandateCount,
            loginOS = loginOS ?: ""
        )
    }
}
