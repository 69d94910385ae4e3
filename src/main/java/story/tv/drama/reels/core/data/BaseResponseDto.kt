package story.tv.drama.reels.core.data

import kotlinx.serialization.Serializable

/** The backend's envelope: its own code and message, and the data. */
@Serializable
data class BaseResponseDto<T>(
    val code: Int? = null,
    val message: String? = null,
    val data: T? = null,
)
