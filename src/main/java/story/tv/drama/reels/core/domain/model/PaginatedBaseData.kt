package story.tv.drama.reels.core.domain.model

import kotlinx.serialization.Serializable

/**
 * Representation of a network response included in a response envelope that contains paginated information.
 * It contains [code], [message], [data].
 */
@Serializable
data class PaginatedBaseData<T>(
    val code: Int? = null,
    val message: String? = null,
    val data: PaginatedBaseDataContent<T>? = null
)
