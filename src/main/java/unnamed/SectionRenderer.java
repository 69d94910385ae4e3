package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

/**
 * Written: SectionRenderer.render, the section composable ScopeUpdateAction kind 13
 * restarts, which no file holds. It draws one home section from its loaded content with the app's section
 * renderer; no content yet counts as loading. The one callback gets the section's events as HomeSectionsKt's
 * renderers send them: the title action as OnSeeAllClick, an item tap as OnContentClickEvent.
 */
public final class SectionRenderer {
    private SectionRenderer() {}

    public static void render(HomeSection section, FeaturedContent data, Function1 onAction, Composer composer, int changed) {
        HomeSectionRenderer.INSTANCE.renderSection(section, data, data == null || data.isLoading(),
                new HomeSectionCallback(onAction, 0), Modifier.Companion,
                (show, index) -> { new SectionItemCallback(0, onAction, section).invoke(show); return Unit.INSTANCE; },
                composer, 0);
    }
}
