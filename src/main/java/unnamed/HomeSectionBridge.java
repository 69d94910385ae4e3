/*
 * Static adapters let Java callers draw a home section with one overloaded render call, and the
 * section's static type picks the renderer. A plain HomeSection goes to HomeSectionRenderer. The
 * Featured, GenericV3 and GenericV2 subtypes go to FeaturedSectionUi, GenericSectionKt and
 * HomeGenericV2SectionKt. Each adapter wraps the caller's callbacks: events turns what a renderer
 * reports into a home tab action through sectionEvent, and items turns a renderer's (show, index)
 * click into the caller's (section, show) form. Java picks the overload at compile time, so a
 * HomeSection variable that holds a GenericV2 still goes to HomeSectionRenderer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import story.tv.drama.reels.feature.hometab.domain.model.BannerContent;
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

/**
 * The section contents HomeSectionsKt.kt names, drawn by the section renderers (HomeSectionRenderer,
 * GenericSectionContent, renderGenericV2Section) with an explicit Composer. Item clicks reach the
 * caller's (section, show) callback; the renderer's (section, title) pair goes through sectionEvent.
 */
public final class HomeSectionBridge {
    private HomeSectionBridge() {}

    /**
     * Wraps onAction so a renderer's raw report reaches it as the action sectionEvent maps it to.
     * A (section, title) pair becomes a see-all click, a BannerContent becomes a banner click, and
     * anything else passes through unchanged.
     */
    private static Function1<Object, Unit> events(Function1 onAction) {
        return x -> { onAction.invoke(HomeTabScreenPartsKt.sectionEvent(x)); return Unit.INSTANCE; };
    }

    /**
     * The index is dropped and the captured section is put first, so a click on the show at index
     * 3 of section S calls onItem(S, show).
     */
    private static Function2<Object, Integer, Unit> items(HomeSection section, Function2 onItem) {
        return (show, index) -> { onItem.invoke(section, show); return Unit.INSTANCE; };
    }

    /** Continue watching, generic, top shows and the vertical grid card sections. */
    public static void render(HomeSection section, FeaturedContent data, boolean loading, Function1 onAction, Modifier modifier,
                              boolean flag, Function2 onItem, Composer composer, int changed, int defaults) {
        // Only section, data, loading and the two wrapped callbacks reach the renderer. It gets an
        // empty Modifier and mask 0 instead of the caller's modifier, flag, changed and defaults.
        HomeSectionRenderer.INSTANCE.renderSection(section, data, loading, events(onAction), Modifier.Companion,
                items(section, onItem), composer, 0);
    }

    public static void render(HomeSection section, FeaturedContent data, boolean loading, Function1 onAction, Modifier modifier,
                              Function2 onItem, Composer composer, int changed) {
        // Shorter form that delegates with flag true and defaults 0.
        render(section, data, loading, onAction, modifier, true, onItem, composer, changed, 0);
    }

    /** Vertical grid of top shows: item clicks go to onItemClick, the title action to onSeeAll. */
    public static void render(HomeSection section, FeaturedContent data, boolean loading, Function1 onItemClick, Function0 onSeeAll,
                              Modifier modifier, Function2 onItem, boolean flag, Composer composer, int changed) {
        // The renderer's event argument is discarded, so any event it reports, not only a see-all,
        // calls onSeeAll. The item callback drops the index and passes only the show.
        HomeSectionRenderer.INSTANCE.renderSection(section, data, loading, x -> { onSeeAll.invoke(); return Unit.INSTANCE; },
                Modifier.Companion, (show, index) -> { onItemClick.invoke(show); return Unit.INSTANCE; }, composer, 0);
    }

    /** Featured section: FeaturedSectionUi.featuredSection. */
    public static void render(HomeSection.Featured section, FeaturedContent data, boolean loading, Function1 onAction, Function1 onSectionClick,
                              boolean b1, Modifier modifier, Function2 onItem, boolean b2, String sectionName, boolean b3, AnalyticsTracker3 heartbeat,
                              String source, PlaybackController player, Composer composer, int changed, int changed1, int defaults) {
        // Passes every argument through unchanged, including the caller's three masks.
        FeaturedSectionUi.featuredSection(section, data, loading, onAction, onSectionClick, b1, modifier, onItem, b2, sectionName, b3,
                heartbeat, source, player, composer, changed, changed1, defaults);
    }

    public static void render(HomeSection.GenericV3 section, FeaturedContent data, boolean loading, Function1 onAction, Modifier modifier,
                              Function2 onItem, Composer composer, int changed) {
        // Passes null in the fifth position with masks 0 and 16; the caller's modifier and changed
        // are not forwarded.
        GenericSectionKt.GenericSectionContent(section, data, loading, events(onAction), null, onItem, composer, 0, 16);
    }

    public static void render(HomeSection.GenericV2 section, FeaturedContent data, boolean loading, Function1 onAction, Modifier modifier,
                              Function2 onItem, Composer composer, int changed) {
        // renderGenericV2Section takes callbacks that return a Long, so both wrappers return 0L
        // after forwarding. Its item callback already has the (section, show) form, so onItem is
        // called as it is.
        HomeGenericV2SectionKt.renderGenericV2Section(section, data, loading,
                x -> { onAction.invoke(HomeTabScreenPartsKt.sectionEvent(x)); return 0L; },
                null, (s, show) -> { onItem.invoke(s, show); return 0L; }, composer, 0, 16);
    }

    public static void renderBannerContent(BannerContent content, boolean loading, Function1 onClick, Modifier modifier,
                                           Function2 onItem, Composer composer, int changed) {
        // Only the banner content and onClick reach BannerImage, which draws nothing when content
        // is null.
        HomeTabScreenPartsKt.BannerImage(content, onClick, composer, 0);
    }
}
