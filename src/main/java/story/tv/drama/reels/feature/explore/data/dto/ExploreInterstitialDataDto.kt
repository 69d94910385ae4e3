/*
 * Serializable payload with optional text, cta and a show list; each field is null when missing
 * from the input.
 */
package story.tv.drama.reels.feature.explore.data.dto

import kotlinx.serialization.Serializable
import story.tv.drama.reels.core.feature.content.data.model.ShowDtoResponse

@Serializable
data class ExploreInterstitialDataDto(
    val text: String? = null,
    val cta: String? = null,
    val data: List<ShowDtoResponse>? = null
)
