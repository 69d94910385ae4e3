package story.tv.drama.reels.core.feature.content.data.model

import kotlinx.serialization.Serializable

/** A card that stands for several shows (MixedShowDto type 1). */
@Serializable
data class AggregatedShowCardDto(
    val id: String,
    val title: String? = null,
    val imageUrl: String? = null,
    val shows: List<ShowDtoResponse> = emptyList(),
)
