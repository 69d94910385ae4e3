package unnamed;

import kotlin.jvm.functions.Function1;
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

/**
 * Written: ItemLambda, the remembered item-click callback that the first-commit
 * SectionContentLambda builds for a grid card (kind 10) and no file holds. The card hands it the show's id; it
 * reports the click as the home sections do (PairCallbackAdapter): OnContentClickEvent(section title, show id,
 * section id).
 */
public final class ItemLambda implements Function1<Object, Object> {
    public final Function1 onItemClick;
    public final String sectionTitle;
    public final HomeSection section;
    public final int kind;

    public ItemLambda(Function1 onItemClick, String sectionTitle, HomeSection section, int kind) {
        this.onItemClick = onItemClick;
        this.sectionTitle = sectionTitle;
        this.section = section;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        String sectionId = section.getConfig().getSectionId();
        return onItemClick.invoke(new OnContentClickEvent(sectionTitle, (String) id, sectionId != null ? sectionId : section.getId()));
    }
}
