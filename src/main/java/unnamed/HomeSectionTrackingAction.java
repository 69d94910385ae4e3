/*
 * Sends a home-page impression event for one show of a mixed home section, at most once per show
 * id. The caller-supplied seenKeys set is shared state: Set.add returns false for an id that is
 * already present, so a repeat invocation for that id sends nothing. kind decides which ShowsState
 * subtype action is cast to, and a mismatched pair throws ClassCastException. The event combines
 * section, show, position and server-clock data. Every call returns Unit.INSTANCE.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

/**
 * Reports a home page impression for a show of the section the first time its id is seen.
 * {@code kind} 0 handles a single show, any other value an aggregated show.
 */
public final class HomeSectionTrackingAction implements Function0 {

    /**
     * 0 casts action to SingleShow; any other value casts it to AggregatedShows.
     */
    public final int kind;
    /**
     * invoke adds to this set, and an id added here suppresses every later report for that id.
     */
    public final Set<String> seenKeys;
    public final ShowsState action;
    public final HomeSection.AllDramaMixed section;
    /**
     * Sent as its decimal string, so index 3 becomes "3".
     */
    public final int index;

    public HomeSectionTrackingAction(Set<String> seenKeys, ShowsState action, HomeSection.AllDramaMixed section, int index, int kind) {
        this.kind = kind;
        this.seenKeys = seenKeys;
        this.action = action;
        this.section = section;
        this.index = index;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Show show = ((ShowsState.SingleShow) action).show;

                // add returns true only the first time this id enters the set, and only that call
                // builds and tracks the event.
                if (seenKeys.add(show.getId())) {
                    String sectionName = section.getConfig().getText();
                    // A missing section title is sent as an empty string, never null.
                    if (sectionName == null) sectionName="";
                    String dramaId = show.getId();
                    String dramaName = show.getTitle();
                    ShowCategory category = ShowCategory.of(show);
                    String categoryName = "";
                    // Category name and resource stay empty when there is no category or its
                    // fields are null. Labels are joined with commas, so ["a", "b"] becomes "a,b".
                    if (category != null && (category.name) != null) categoryName = category.name;
                    String resource = "";
                    if (category != null) {
                        List labels = category.labels;
                        if (labels != null) {
                            resource = String.join(",", labels);
                        }
                    }

                    String position = String.valueOf(index);
                    // The timestamp is taken from ServerClock.DEFAULT at the moment the event is
                    // built.
                    long timestamp = ServerClock.DEFAULT.current().timestamp;
                    String sectionId = section.getId();

                    ImpressionEventDetails data = new ImpressionEventDetails(sectionName, dramaId, dramaName, categoryName, resource,
                            position, sectionId, "home_page", timestamp);
                    ImpressionTracker.track(data);
                }

                return Unit.INSTANCE;
            }
            default: {
                AggregatedShow show = ((ShowsState.AggregatedShows) action).aggregatedShow;

                // Same once-per-id rule, keyed on the aggregated show's own id.
                if (seenKeys.add(show.id)) {
                    String sectionName = section.getConfig().getText();
                    if (sectionName == null) sectionName="";

                    String dramaId = show.id;
                    String dramaName = show.name;
                    // Aggregated shows carry no category here, so both category fields are sent
                    // empty.
                    String categoryName = "";
                    String resource = "";

                    String position = String.valueOf(index);
                    long timestamp = ServerClock.DEFAULT.current().timestamp;
                    String sectionId = section.getId();

                    ImpressionEventDetails data = new ImpressionEventDetails(sectionName, dramaId, dramaName, categoryName, resource,
                            position, sectionId, "home_page", timestamp);
                    section.getConfig().getText();
                    ImpressionTracker.track(data);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
