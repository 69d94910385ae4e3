/*
 * Produces an updated player screen state from the current one, with the new value taken from
 * click. kind picks the type click is cast to and the field that changes, so the two must match:
 * kind 0 expects FeatureTrailerBottomSheetItemClick, kind 2 expects FeatureSelectClick, and kind 1
 * and any other value expect InitializeArgs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FormatCopyFunction implements Function1 {
    /**
     * Fixed at construction; chooses the branch of invoke.
     */
    public final int kind;
    public final FeatureItemClick click;

    public FormatCopyFunction(FeatureItemClick featureItemClick, int i) {
        this.kind = i;
        this.click = featureItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        // The getClass calls below make a null state throw NullPointerException before any copy is
        // made.
        EpisodePlayerScreenState episodePlayerScreenState = (EpisodePlayerScreenState) obj;
        switch (this.kind) {
            // Each copy replaces one field (the show id) with the passed value and keeps every
            // other field from the current state.
            case 0:
                DramaPlayerViewModel.Companion companion = DramaPlayerViewModel.Companion;
                episodePlayerScreenState.getClass();
                return PlayerHomeS6ShimsKt.withShowId(episodePlayerScreenState, ((FeatureTrailerBottomSheetItemClick) this.click).showId);
            case 1:
                DramaPlayerViewModel.Companion companion2 = DramaPlayerViewModel.Companion;
                episodePlayerScreenState.getClass();
                return PlayerHomeS6ShimsKt.withShowId(episodePlayerScreenState, ((InitializeArgs) this.click).getShowId());
            case 2:
                DramaPlayerViewModel.Companion companion3 = DramaPlayerViewModel.Companion;
                episodePlayerScreenState.getClass();
                return PlayerHomeS6ShimsKt.withShowId(episodePlayerScreenState, ((FeatureSelectClick) this.click).value);
            // Only the payment-success field is replaced.
            default:
                DramaPlayerViewModel.Companion companion4 = DramaPlayerViewModel.Companion;
                episodePlayerScreenState.getClass();
                return PlayerHomeS6ShimsKt.withPaymentSuccessToScroll(episodePlayerScreenState, ((InitializeArgs) this.click).isPaymentSuccess());
        }
    }
}
