/*
 * Turns a clicked content id into an OnContentClickEvent and passes it to the stored callback.
 * Empty strings replace the stored fallback id or the section's config id when either one is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

public final class HomeSectionMapper implements Function1 {

    public final Function1 callback;
    public final String fallbackId;
    public final HomeSection.Generic section;

    public HomeSectionMapper(Function1<? super PopUpInterface, Unit> function1, String string, HomeSection.Generic genericHomeSection) {
        this.callback = function1;
        this.fallbackId = string;
        this.section = genericHomeSection;
    }

    @Override
    public final Object invoke(Object object) {
        String string = null;
        String string2 = (String)object;
        // A null clicked id throws NullPointerException here.
        string2.getClass();
        String string3 = this.fallbackId;
        // Argument order is fallback id, clicked id, section id; for example, fallback null, id
        // "42" and section "s1" give the event ("", "42", "s1").
        OnContentClickEvent onContentClickEvent = new OnContentClickEvent(string3 == null ? "" : string3, string2, (string = this.section.getConfig().getSectionId()) != null ? string : "");
        this.callback.invoke(onContentClickEvent);
        return Unit.INSTANCE;
    }
}
