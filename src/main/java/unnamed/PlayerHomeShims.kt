package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/** CrossClickTracker's tracker.trackEvent(name, extra): the event with the tracker's params (and extra) to every SDK, as TrackedHomeAction logs it. */
fun AnalyticsEventTracker.trackEvent(name: String, extra: Map<String, String>?) =
    analyticsManager.logEvent(name, params() + extra.orEmpty(), listOf(AnalyticsSdk.ALL))

/** CrossClickTracker's interactor.close(): hides the bottom sheet. */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetState.close() = hide()

/** EpisodePlayerViewModel.onAction (EpisodePlayerActionHandler): the player view model's handleIntent. */
fun DramaPlayerViewModel.onAction(action: FeatureItemClick) = handleIntent(action)
