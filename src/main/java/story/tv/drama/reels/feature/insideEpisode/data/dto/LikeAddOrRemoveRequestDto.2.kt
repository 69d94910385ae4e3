/*
 * Maps the domain like-toggle request onto its transport DTO, copying show id, content id and
 * liked flag unchanged.
 */
package story.tv.drama.reels.feature.insideEpisode.data.dto

import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveRequest

fun LikeAddOrRemoveRequest.toDto(): LikeAddOrRemoveRequestDto {
    return LikeAddOrRemoveRequestDto(
        showId = showId,
        contentId = contentId,
        isLiked = isLiked
    )
}
