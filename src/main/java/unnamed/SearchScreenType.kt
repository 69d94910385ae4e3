package unnamed

/** Which page the search screen shows: the start page or the results of a query. */
enum class SearchScreenType { INITIAL, RESULT }
