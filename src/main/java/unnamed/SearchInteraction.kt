package unnamed

/** What the search screen sends to SearchViewModel.onAction. */
interface SearchInteraction
