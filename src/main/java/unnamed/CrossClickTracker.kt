package unnamed

internal class CrossClickTracker(
    private val tracker: EventTrackerSlot,
    private val interactor: EpisodeInteractor
) {
    suspend operator fun invoke() {
        // Tracking comes first; if trackEvent throws, close is skipped.
        tracker.trackEvent("cross_clicked", null)
        interactor.close()
    }
}
