/*
 * Wraps an analytics callback for one show in a continue-watching section. Each event it receives
 * is forwarded with three extra parameters: the section name, the show's position among the
 * section's items, and the section id.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

public final class ContinueWatchingAnalyticsLambda implements Function2 {
    public final HomeSection.ContinueWatching $section;
    public final FeaturedContent $continueWatchingSection;
    public final Show $show;
    public final Function2 $analytics;

    public ContinueWatchingAnalyticsLambda(HomeSection.ContinueWatching continueWatching, FeaturedContent featuredContent, Show deferredShowDetails,
            Function2<? super String, ? super Map<String, String>, Unit> function2) {
        this.$section = continueWatching;
        this.$continueWatchingSection = featuredContent;
        this.$show = deferredShowDetails;
        this.$analytics = function2;
    }

    @Override
    public final Object invoke(Object eventArg, Object paramsArg) {
        String eventName = (String) eventArg;
        Map params = (Map) paramsArg;
        // These calls throw NullPointerException on a null event name or parameter map, before
        // anything is sent.
        eventName.getClass();
        params.getClass();
        String text = this.$section.getConfig().getText();
        if (text == null) {
            text = "";
        }
        // Entries on the right replace keys of the same name in params, so a caller's own pos_id
        // is overwritten. pos_id is -1 when the show is not among the items.
        LinkedHashMap mergedParams = (LinkedHashMap) MapsKt.plus(params, MapsKt.mapOf(new Pair[] {
                new Pair("section_name", text),
                new Pair("pos_id", String.valueOf(this.$continueWatchingSection.getItems().indexOf(this.$show))),
                new Pair("section_id", this.$section.getId())
        }));
        Function2 function2 = this.$analytics;
        // With no callback the event is dropped and Unit is still returned.
        if (function2 != null) {
            function2.invoke(eventName, mergedParams);
        }
        return Unit.INSTANCE;
    }
}
