package story.tv.drama.reels.core.feature.content.data.model

import unnamed.Show

fun ShowDtoResponse.toShow(): Show = Show(
    id = id,
    title = title,
    imageUrl = imageUrl,
    genre = metadata?.genre,
    tags = metadata?.tags ?: emptyList(),
    isOriginal = metadata?.isOriginal == true,
    episodeUrl = episodeUrl,
    isBookmarked = bookMark == true,
    bookmarkCount = bookMarkCount,
    lastWatchedIndex = watchInfo?.lastWatchedIndex,
)

/** A single show as it is; an aggregated card as a show of its own id, title and image. */
fun MixedShowDto.toShow(): Show = when (this) {
    is MixedShowDto.SingleShow -> cardDetails.toShow()
    is MixedShowDto.AggregatedShow -> Show(cardDetails.id, cardDetails.title.orEmpty(), cardDetails.imageUrl.orEmpty())
}
