/*
 * Converts a serialized language list to a LanguageListResponse, mapping each entry through
 * LanguageItemDto.
 */
package story.tv.drama.reels.core.feature.languageSelection.data.model

import kotlinx.serialization.Serializable
import unnamed.LanguageListResponse

@Serializable
data class LanguageListResponseDto(
    val languages: List<LanguageItemDto>? = null,
) {
    /**
     * A missing languages list gives an empty list, not null.
     */
    fun toDomainModel(): LanguageListResponse = LanguageListResponse(
        languages?.map { it.toDomainModel() } ?: emptyList(),
    )
}
