/*
 * Serializable home layout payload; the sections key is required when decoding.
 */
package story.tv.drama.reels.feature.hometab.data.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeLayoutDataDto(
    val sections: List<HomeSectionDto>
)
