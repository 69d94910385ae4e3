/*
 * Converts the domain bookmark request into its wire DTO by copying both fields one to one;
 * JvmName fixes the class name Java sees for this top-level function.
 */
@file:JvmName("BookMarkAddOrRemoveRequestDtoKt")

package story.tv.drama.reels.feature.insideEpisode.data.dto

import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest

internal fun BookMarkAddOrRemoveRequest.toDto(): BookMarkAddOrRemoveRequestDto {
    return BookMarkAddOrRemoveRequestDto(
        showId = this.showId,
        addShow = this.addShow
    )
}
