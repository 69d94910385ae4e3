/*
 * A search interaction carrying the new query text, compared by value.
 */
package unnamed

data class SearchQueryChange(
    val query: String,
) : SearchInteraction
