package unnamed

/** What SearchViewModel posts to the search screen. */
interface SearchSideEffect
