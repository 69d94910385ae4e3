/*
 * Converts the domain suggestion request into its serializable form, copying showId and shuffle
 * unchanged.
 */
@file:JvmName("SuggestedShowsRequestDtoKt")

package story.tv.drama.reels.feature.insideEpisode.data.dto

import story.tv.drama.reels.feature.insideEpisode.domain.model.SuggestedShowsRequest

fun SuggestedShowsRequest.toDto(): SuggestedShowsRequestDto =
    SuggestedShowsRequestDto(showId, shuffle)
