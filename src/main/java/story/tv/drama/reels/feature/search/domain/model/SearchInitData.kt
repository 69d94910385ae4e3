/*
 * Holds the domain-side search-init data. Both lists default to empty but stay nullable, and the
 * section id is required.
 */
package story.tv.drama.reels.feature.search.domain.model

data class SearchInitData(
    val recentSearch: List<String>? = listOf(),

    val suggestedSearch: List<String>? = listOf(),

    val recommendedSectionId: String
)
