/*
 * Decodes the search-init JSON payload and turns it into the domain model, reading the wire keys
 * prevSearch and recommendedSection into the properties recentSearch and recommendedSectionId.
 */
package story.tv.drama.reels.feature.search.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.search.domain.model.SearchInitData

@Serializable
data class SearchInitResponseDto(
    @SerialName("prevSearch")
    val recentSearch: List<String>? = null,

    val suggestedSearch: List<String>? = null,

    @SerialName("recommendedSection")
    val recommendedSectionId: String
) {
    /**
     * Missing or null lists become empty lists. recommendedSectionId has no default, so decoding
     * fails when that key is absent.
     */
    fun toSearchInitData(): SearchInitData {
        return SearchInitData(
            recentSearch = recentSearch ?: emptyList(),
            suggestedSearch = suggestedSearch ?: emptyList(),
            recommendedSectionId = recommendedSectionId

        )
    }
}
