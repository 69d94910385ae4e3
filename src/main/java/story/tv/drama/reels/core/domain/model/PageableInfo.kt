package story.tv.drama.reels.core.domain.model

import kotlinx.serialization.Serializable

/**
 * Every field is required with no default, so decoding fails when any key is missing.
 */
@Serializable
data class Pageable(
    val pageNumber: Int,
    val pageSize: Int,
    val sort: SortInfo,
    val offset: Int,
    val paged: Boolean,
    val unpaged: Boolean
)
