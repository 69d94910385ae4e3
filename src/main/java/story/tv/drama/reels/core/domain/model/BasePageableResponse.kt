/*
 * Models one page of a paged result: wrapped items plus page index, size, totals and first, last
 * and empty flags.
 */
package story.tv.drama.reels.core.domain.model

import kotlinx.serialization.Serializable

/**
 * Pageable, Sort and ContentWrapper must also be serializable for this to decode.
 */
@Serializable
data class BasePageableResponse<T>(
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
)
