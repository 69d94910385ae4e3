package story.tv.drama.reels.feature.seeAllScreen.presentation

/** The see-all screen's actions: the search view model's SearchInteraction (see-all runs on SearchViewModel). */
typealias SeeAllScreenAction = unnamed.SearchInteraction
