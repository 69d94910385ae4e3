/*
 * Decodes the bookmark add-or-remove reply and turns it into the domain model.
 */
package story.tv.drama.reels.feature.insideEpisode.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookmarkAddOrRemoveResponse

@Serializable
data class BookmarkAddOrRemoveResponseDto(
    @SerialName("bmarkCount") val bookMarkCount: String?,
) {
    /**
     * Passes the count string through unchanged, so a null count stays null.
     */
    fun toDomain() = BookmarkAddOrRemoveResponse(bookMarkCount)
}
