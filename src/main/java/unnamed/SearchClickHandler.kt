/*
 * Turns a tap on a search result into analytics and navigation events sent through onEvent. Each
 * tap first logs "search_page_interaction" with the row position. If the query field is focused,
 * it then sends SearchFocusEvent and sends the navigation event from a coroutine in scope;
 * otherwise it navigates at once. When both are sent, the focus event comes first. Both modes send
 * the same events, and the non-zero mode differs only in going through searchFocusJobAlt, which
 * forwards to searchFocusJob.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.OnItemClickEvent as SearchNavigationEvent
import unnamed.TrackAnalytics2 as LogAnalyticsEvent

/** The search screen's events are SearchViewModel's actions. */
typealias SearchScreenEvent = SearchInteraction

/** Drops the query field's focus flag before a result opens. */
val SearchFocusEvent = SearchFocusChanged(false)

/** Opens the clicked show (section, show id, source) once the focus was dropped. */
internal suspend fun searchFocusJob(onEvent: (SearchScreenEvent) -> Unit, state: SearchScreenState, show: DeferredShowDetails, source: String) =
    onEvent(SearchNavigationEvent(state.screenTitle, show.id, source))

/**
 * Forwards unchanged to searchFocusJob and is used only by the non-zero mode.
 */
internal suspend fun searchFocusJobAlt(onEvent: (SearchScreenEvent) -> Unit, state: SearchScreenState, show: DeferredShowDetails, source: String) =
    searchFocusJob(onEvent, state, show, source)

/**
 * Used as a (String) -> Unit click callback. mode 0 picks the first branch of invoke, and every
 * other value picks the second.
 */
internal class SearchClickHandler(
    private val onEvent: (SearchScreenEvent) -> Unit,
    private val position: Int,
    private val state: SearchScreenState,
    private val scope: CoroutineScope,
    private val searchParams: DeferredShowDetails,
    private val mode: Int,
) : (String) -> Unit {
    override fun invoke(option: String) {
        when (mode) {
            0 -> {
                // pos_id carries the position as text, so position 3 is logged as "3", and the
                // event goes to the three listed SDKs.
                onEvent(
                    LogAnalyticsEvent(
                        "search_page_interaction",
                        mapOf(
                            "option_id" to "drama",
                            "pos_id" to position.toString()
                        ),
                        listOf(
                            AnalyticsSdk.MIXPANEL,
                            AnalyticsSdk.FIREBASE,
                            AnalyticsSdk.NEURONET
                        )
                    )
                )

                if (state.isSearchFocused) {
                    onEvent(SearchFocusEvent)
                    // Navigation runs in a new coroutine in scope, after the focus event has
                    // already been sent.
                    scope.launch {
                        searchFocusJob(
                            onEvent,
                            state,
                            searchParams,
                            "search"
                        )
                    }
                } else {
                    // When search is not focused, it navigates with the screen title and the
                    // show's id, tagged "search".
                    onEvent(
                        SearchNavigationEvent(
                            state.screenTitle,
                            searchParams.id,
                            "search"
                        )
                    )
                }
            }

            else -> {
                onEvent(
                    LogAnalyticsEvent(
                        "search_page_interaction",
                        mapOf(
                            "option_id" to "drama",
                            "pos_id" to position.toString()
                        ),
                        listOf(
                            AnalyticsSdk.MIXPANEL,
                            AnalyticsSdk.FIREBASE,
                            AnalyticsSdk.NEURONET
                        )
                    )
                )

                // Same focus check and ordering as mode 0.
                if (state.isSearchFocused) {
                    onEvent(SearchFocusEvent)
                    scope.launch {
                        searchFocusJobAlt(
                            onEvent,
                            state,
                            searchParams,
                            "search"
                        )
                    }
                } else {
                    // Same navigation event as the unfocused path of mode 0.
                    onEvent(
                        SearchNavigationEvent(
                            state.screenTitle,
                            searchParams.id,
                            "search"
                        )
                    )
                }
            }
        }
    }
}
