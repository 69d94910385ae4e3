package story.tv.drama.reels.core.data

import kotlinx.serialization.Serializable
import story.tv.drama.reels.core.domain.model.ContentWrapper
import story.tv.drama.reels.core.domain.model.Pageable
import story.tv.drama.reels.core.domain.model.Sort

/**
 * Generic DTO for paginated API response.
 * Wraps a list of [ContentWrapper] items with pageable metadata.
 * @param T Type wrapped by each [ContentWrapper] in the "content" array.
 */
@Serializable
data class BasePageableResponseDto<T>(
    val content: List<ContentWrapper<T>>,
    val pageable: Pageable,
    val last: Boolean,
    val totalElements: Int,
    val totalPages: Int,
    val sort: Sort,
    val first: Boolean,
    val numberOfElements: Int,
    val size: Int,
    val number: Int,
    val empty: Boolean,
    val code: Int? = null,
    val message: String? = null,
)
