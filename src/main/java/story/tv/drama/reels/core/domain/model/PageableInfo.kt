package story.tv.drama.reels.core.domain.model

import kotlinx.serialization.Serializable

/**
 * Every field is required with no default, so decoding fails when any key is missing.
 */
@Serializable
data class PageableInfo(
    val pageNumber: Int,
    val pageSize: Int,
    val sort: SortInfo,
    val offset: Int,
    val paged: Boolean,
    val unpaged: Boolean
)

/** The name the page responses and their mapper use. */
typealias Pageable = PageableInfo
