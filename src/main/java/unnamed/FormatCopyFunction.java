package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps the player screen state to a copy with one field replaced; kind decides which field and how
 * click is cast.
 */
public final class FormatCopyFunction implements Function1 {
    public final int kind;
    public final FeatureItemClick click;

    public FormatCopyFunction(FeatureItemClick featureItemClick, int i) {
        this.kind = i;
        this.click = featureItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        EpisodePlayerScreenState episodePlayerScreenState = (EpisodePlayerScreenState) obj;
        switch (this.kind) {
            // The mask -65 clears a single bit, so copy$default replaces one field with the passed
            // value and keeps every other field from the current state.
            case 0:
                DramaPlayerViewModel.Companion companion = DramaPlayerViewModel.Companion;
                episodePlayerScreenState.getClass();
                return EpisodePlayerScreenState.copy$default(episodePlayerScreenState, null, null, null, false, ((FeatureTrailerBottomSheetItemClick) this.click).showId, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, 0L, false, false, 0, false, false, -65, 1);
            case 1:
                DramaPlayerViewModel.Companion companion2 = DramaPlayerViewModel.Companion;
                episodePlayerScreenState.getClass();
                return EpisodePlayerScreenState.copy$default(episodePlayerScreenState, null, null, null, false, ((InitializeArgs) this.click).showId, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, 0L, false, false, 0, false, false, -65, 1);
            case 2:
                DramaPlayerViewModel.Companion companion3 = DramaPlayerViewModel.Companion;
                episodePlayerScreenState.getClass();
                return EpisodePlayerScreenState.copy$default(episodePlayerScreenState, null, null, null, false, ((FeatureSelectClick) this.click).value, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, 0L, false, false, 0, false, false, -65, 1);
            // The mask -134217729 clears bit 27 only, so just the payment-success field is
            // replaced.
            default:
                DramaPlayerViewModel.Companion companion4 = DramaPlayerViewModel.Companion;
                episodePlayerScreenState.getClass();
                return EpisodePlayerScreenState.copy$default(episodePlayerScreenState, null, null, null, false, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, 0L, ((InitializeArgs) this.click).isPaymentSuccess, false, 0, false, false, -134217729, 1);
        }
    }
}
