package unnamed

/**
 * Search action carrying the query string.
 */
data class OnSearchQueryChange(
    val query: String,
) : OnSearchAction
