/*
 * Defines the sealed sets of actions HomeParentViewModel.onAction takes and of side effects it
 * posts, so a when over either needs no else branch.
 */
package unnamed

import story.tv.drama.reels.app.Route

/** Actions HomeParentViewModel.onAction takes. */
sealed class HomeParentAction {
    data object DismissDialog : HomeParentAction()

    /**
     * Carries the tab to show; BottomNavTabClicked carries a tab too, but for a bar tap.
     */
    data class SelectTab(val tab: Route.HomeGraph) : HomeParentAction()

    /**
     * By default the event is tracked with no properties and sent to every analytics SDK, as in
     * onBottomBarAction.
     */
    data class TrackEvent(
        val eventName: String,
        val params: Map<String, String> = emptyMap(),
        val sdks: List<AnalyticsSdk> = listOf(AnalyticsSdk.ALL),
    ) : HomeParentAction()

    data class ResumeSubscription(val source: String) : HomeParentAction()

    data object BackToTop : HomeParentAction()

    data class BottomNavTabClicked(val tab: Route.HomeGraph) : HomeParentAction()

    data object SyncAnalytics : HomeParentAction()

    data object OpenPremiumTab : HomeParentAction()
}

/** Side effects HomeParentViewModel posts. */
sealed class HomeParentSideEffect {
    data object ScrollToTop : HomeParentSideEffect()
}
