/*
 * Adapts an event callback for one home section. Each event's map gets section_name, section_id
 * and pos_id added before it is forwarded with the event name to the optional callback. The added
 * pairs come last, so they replace any same-named keys already in the map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

public final class SectionEventInvoker implements Function2 {

    public final String sectionName;
    public final HomeSection.GenericV2 section;
    public final int position;
    public final Function2 callback;

    @Override
    public final Object invoke(Object eventName, Object data) {


        String name = (String) eventName;
        Map map = (Map) data;


        // getClass throws NullPointerException for a null name or map, before any work is done.
        name.getClass();


        map.getClass();


        String sectionName2 = this.sectionName;
        // A null section name is sent as an empty string, so section_name is always present.
        if (sectionName2 == null) {
            sectionName2 = "";
        }


        SectionEventInvoker sectionTracker = this;
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair<>("section_name", sectionName2);

        String id = this.section.getId();


        pairArr[1] = new Pair<>("section_id", id);
        // The position becomes its decimal text; for example, 3 becomes "3".
        pairArr[2] = new Pair<>("pos_id", String.valueOf(this.position));
        // Kotlin's map plus builds a LinkedHashMap, which keeps the incoming keys first in their
        // order and the three section keys after them.
        LinkedHashMap linkedHashMap = (LinkedHashMap) MapsKt.plus(map, MapsKt.mapOf(pairArr));
        Function2 function2 = sectionTracker.callback;
        // With no callback the event is dropped silently, and Unit is still returned.
        if (function2 != null) {

            Map map2 = linkedHashMap;


            function2.invoke(name, map2);
        }
        return Unit.INSTANCE;
    }

    public SectionEventInvoker(String sectionName, HomeSection.GenericV2 section, int position,
            Function2<? super String, ? super Map<String, String>, Unit> function2) {


        this.sectionName = sectionName;
        this.section = section;
        this.position = position;
        this.callback = function2;

    }
}
