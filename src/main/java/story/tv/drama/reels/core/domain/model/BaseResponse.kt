/*
 * Generic envelope holding a status code, a message and a payload of type T.
 */
package story.tv.drama.reels.core.domain.model

/**
 * Every field defaults to null, so an empty envelope is valid.
 */
data class BaseResponse<T>(
	val code: Int? = null,
	val message: String? = null,
	val data: T? = null
)
