/*
 * Restart lambda for a featured home section. It captures every argument of
 * FeaturedSectionUi.featuredSection plus three changed-flag words. Each time the Compose runtime
 * calls it with a Composer, it calls featuredSection again with the same captured arguments. Only
 * the flag words are adjusted before that call, and the section state and callbacks are passed as
 * captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

public final class FeaturedSectionComposable implements Function2 {
    /**
     * First flag word; invoke sets bit 0 before transforming it with UiHelpers.interleaveBits.
     */
    public final int changed;
    /**
     * Second flag word; it goes through interleaveBits without any extra bit.
     */
    public final int changed1;
    /**
     * Third flag word, passed to featuredSection unchanged.
     */
    public final int changed2;
    public final PlaybackController controller;
    public final Function2 glowContent;
    public final boolean isCompact;
    public final boolean isLoading;
    public final Function1 onItemClick;
    public final Function1 onSectionClick;
    public final FeaturedContent sectionState;
    public final String title;
    public final AnalyticsTracker3 tracker;
    public final Modifier modifier;
    public final HomeSection.Featured featured;
    public final boolean showSubtitle;
    public final boolean showDivider;
    public final String subtitle;

    /**
     * Arguments are stored by position, so callers must keep the order featuredSection expects: z3
     * feeds showDivider, str feeds title, z4 feeds showSubtitle and str2 feeds subtitle.
     */
    public FeaturedSectionComposable(HomeSection.Featured featured, FeaturedContent featuredContent, boolean z, Function1 function1, Function1 function12, boolean z2, Modifier modifier, Function2 function2, boolean z3, String str, boolean z4, AnalyticsTracker3 analyticsTracker3, String str2, PlaybackController playbackController, int i, int i2, int i3) {
        this.featured = featured;
        this.sectionState = featuredContent;
        this.isCompact = z;
        this.onItemClick = function1;
        this.onSectionClick = function12;
        this.isLoading = z2;
        this.modifier = modifier;
        this.glowContent = function2;
        this.showDivider = z3;
        this.title = str;
        this.showSubtitle = z4;
        this.tracker = analyticsTracker3;
        this.subtitle = str2;
        this.controller = playbackController;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 always sets bit 0 of the first word, whatever was captured. For example, a
        // captured value of 6 is passed to interleaveBits as 7.
        int changedFlags = UiHelpers.interleaveBits(this.changed | 1);
        int changedFlags2 = UiHelpers.interleaveBits(this.changed1);
        FeaturedSectionUi.featuredSection(this.featured, this.sectionState, this.isCompact, this.onItemClick, this.onSectionClick, this.isLoading, this.modifier, this.glowContent, this.showDivider, this.title, this.showSubtitle, this.tracker, this.subtitle, this.controller, composer, changedFlags, changedFlags2, this.changed2);
        return Unit.INSTANCE;
    }
}
