/*
 * Tracks a cross_clicked event with no extra data first, then suspends on closing the interactor.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState as EpisodeInteractor
import unnamed.AnalyticsEventTracker as EventTrackerSlot

@OptIn(ExperimentalMaterial3Api::class)
internal class CrossClickTracker(
    private val tracker: EventTrackerSlot,
    private val interactor: EpisodeInteractor
) {
    suspend operator fun invoke() {
        tracker.trackEvent("cross_clicked", null)
        interactor.close()
    }
}
