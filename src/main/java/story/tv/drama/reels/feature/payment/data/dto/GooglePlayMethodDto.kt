/*
 * Decodes the optional gpstate JSON field and maps its text onto a GooglePlayStateType inside the
 * domain GooglePlayMethod.
 */
package story.tv.drama.reels.feature.payment.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.payment.domain.model.GooglePlayMethod
import story.tv.drama.reels.feature.payment.domain.model.GooglePlayStateType

@Serializable
data class GooglePlayMethodDto(
    @SerialName("gpstate") val googlePlayState: String? = null,
) {
    /**
     * Matching is exact and case-sensitive: only "Maximize" and "Hide" are recognised, so null or
     * any other text, such as "maximize", falls back to MINIMIZE.
     */
    fun toDomain(): GooglePlayMethod {
        return GooglePlayMethod(
            googlePlayState = when (googlePlayState) {
                "Maximize" -> GooglePlayStateType.MAXIMIZE
                "Hide" -> GooglePlayStateType.HIDE
                else -> GooglePlayStateType.MINIMIZE
            }
        )
    }
}
