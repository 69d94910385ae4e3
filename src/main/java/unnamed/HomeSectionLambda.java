/*
 * Restart lambda for the home-tab section composables. It captures a section, a FeaturedContent,
 * an expanded flag, an action callback and the caller's change flags. When invoked with a
 * Composer2, it calls the renderer chosen by kind again. Every branch sets bit 0 of flags and
 * passes it through UiHelpers.interleaveBits. Every branch except 5 casts section to one
 * HomeSection subtype, so kind must match the section's runtime type.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

/**
 * Restart lambda that renders a home section with the composable selected by {@code kind}.
 */
public final class HomeSectionLambda implements Function2<Composer, Integer, Unit> {

    public final int kind;
    public final HomeSection section;
    public final FeaturedContent rememberedState;
    public final boolean expanded;
    public final Function1 onAction;
    public final int flags;

    public HomeSectionLambda(HomeSection section, FeaturedContent rememberedState, boolean expanded, Function1 onAction, int flags, int kind) {
        this.kind = kind;
        this.section = section;
        this.rememberedState = rememberedState;
        this.expanded = expanded;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer p1, Integer p2) {
        // Kinds 0 to 5 select a specific renderer; any other value goes to renderGeneric and needs
        // a HomeSection.Generic.
        switch (kind) {
            case 0:
                HomeSectionsKt.renderGenericV3((HomeSection.GenericV3) section, rememberedState, expanded, onAction, (Composer) p1, UiHelpers.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            case 1:
                HomeSectionsKt.renderContinueWatching((HomeSection.ContinueWatching) section, rememberedState, expanded, onAction, (Composer) p1, UiHelpers.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            case 2:
                HomeSectionsKt.renderTopShows((HomeSection.TopShows) section, rememberedState, expanded, onAction, (Composer) p1, UiHelpers.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            case 3:
                HomeSectionsKt.renderGenericV2((HomeSection.GenericV2) section, rememberedState, expanded, onAction, (Composer) p1, UiHelpers.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            case 4:
                HomeSectionsKt.renderBanner((HomeSection.Banner) section, rememberedState, expanded, onAction, (Composer) p1, UiHelpers.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            case 5:
                // renderVerticalSection takes the section without a cast, so kind 5 accepts any
                // HomeSection.
                HomeSectionsKt.renderVerticalSection(section, rememberedState, expanded, onAction, (Composer) p1, UiHelpers.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            default:
                HomeSectionsKt.renderGeneric((HomeSection.Generic) section, rememberedState, expanded, onAction, (Composer) p1, UiHelpers.interleaveBits(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
