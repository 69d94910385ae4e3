/*
 * Sends a home-page impression event for one show card in a section, at most once per show id,
 * because the shared seenIds set records the ids already reported.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

public final class HomeSectionTrackingAction2 implements Function0 {

    public final Show item;

    public final HomeSection.GenericV2 section;

    public final int position;

    public final Set seenIds;

    public HomeSectionTrackingAction2(Set<String> seenIds, Show item, HomeSection.GenericV2 section, int position) {
        this.seenIds = seenIds;
        this.item = item;
        this.section = section;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        String id = this.item.getId();
        // add returns false for an id already in the set, so a second call for the same show
        // tracks nothing.
        if (this.seenIds.add(id)) {
            HomeSection.GenericV2 homeSection = this.section;
            String text = homeSection.getConfig().getText();
            // A section without text, a show without a genre and a show without tags all fall back
            // to empty strings instead of null.
            if (text == null) {
                text = "";
            }

            String title = this.item.getTitle();

            String genre = "";
            Show itemMetaData = this.item;
            if (itemMetaData == null || (genre = itemMetaData.getGenre()) == null) {
                genre = "";
            }

            String allGenre = "";
            if (itemMetaData != null) {
                List genres = itemMetaData.getTags();
                if (genres != null) {
                    // Tags are joined with commas and no spaces, so ["Drama", "Romance"] becomes
                    // "Drama,Romance".
                    allGenre = String.join(",", genres);
                }
            }

            // Position 3 is sent as the string "3", together with the capture time in epoch
            // milliseconds.
            String positionStr = String.valueOf(this.position);
            long timestamp = System.currentTimeMillis();
            String id2 = homeSection.getId();

            ImpressionEventDetails event = new ImpressionEventDetails(
                text, id, title, genre, allGenre,
                positionStr, id2, "home_page",
                timestamp
            );

            ImpressionTracker.INSTANCE.getClass();
            ImpressionTracker.track(event);
        }
        return Unit.INSTANCE;
    }
}
