/*
 * Holds one user experiment entry read from or written to the serialized keys exp and var.
 */
package story.tv.drama.reels.core.feature.abExperiments.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be left out.
 */
@Serializable
data class UserExperimentDto(
    @SerialName("exp") val experimentName: String? = null,
    @SerialName("var") val experimentValue: Int? = null
)
