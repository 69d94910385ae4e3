/*
 * Carries the same three serializable Boolean flags as Sort, in a separate type.
 */
package story.tv.drama.reels.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SortInfo(
    val empty: Boolean,
    val sorted: Boolean,
    val unsorted: Boolean
)
