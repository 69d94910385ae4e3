/*
 * Holds three Boolean flags, empty, sorted and unsorted, as a kotlinx-serializable value.
 */
package story.tv.drama.reels.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Sort(
    val empty: Boolean,
    val sorted: Boolean,
    val unsorted: Boolean
)
