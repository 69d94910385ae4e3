/*
 * Serializable show details: a missing genre decodes to null, missing tags to an empty list, and a
 * missing isOriginal to false.
 */
package story.tv.drama.reels.core.feature.content.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ShowMetadataDto(
    val genre: String? = null,
    val tags: List<String> = emptyList(),
    val isOriginal: Boolean? = false
)
