package unnamed

/** The search screen's remaining interactions and side effects (see SearchViewModel.onAction). */
data class ScreenEntered(val screenType: SearchScreenType) : SearchInteraction

data object BackPressed : SearchInteraction

data object Ignored : SearchInteraction

data object CloseSearch : SearchInteraction

data class SearchFocusChanged(val isFocused: Boolean) : SearchInteraction

/** optionId and posId say where the query came from (typed, recent or trending entry). */
data class SubmitSearch(val query: String, val optionId: String, val posId: Int? = null) : SearchInteraction

data class RemoveRecentSearch(val query: String) : SearchInteraction

data class TrackAnalytics2(val eventName: String, val params: Map<String, String>, val sdks: Collection<AnalyticsSdk>) : SearchInteraction

data class SearchBackEffect(val isSearchFocused: Boolean) : SearchSideEffect

data object CloseSearchEffect : SearchSideEffect
