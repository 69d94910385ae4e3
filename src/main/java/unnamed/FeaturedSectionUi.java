package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

/**
 * Written: FeaturedSectionUi.featuredSection, the featured section composable that the
 * first-commit FeaturedSectionComposable restarts and no file holds. Its fourteen arguments are the ones
 * HomeSectionsKt.renderFeatured passes (there as FeaturedSectionContent.render, which HomeSectionBridge hands on
 * here). It draws the section with the app's section renderer (HomeSectionBridge), loading as the third argument,
 * item taps through the (section, show) callback; the player, heartbeat and texts are not drawn by that renderer.
 */
public final class FeaturedSectionUi {
    private FeaturedSectionUi() {}

    public static void featuredSection(HomeSection.Featured featured, FeaturedContent content, boolean loading, Function1 onAction,
                                       Function1 onSectionClick, boolean flag, Modifier modifier, Function2 onItem, boolean showDivider,
                                       String title, boolean showSubtitle, AnalyticsTracker3 tracker, String subtitle,
                                       PlaybackController controller, Composer composer, int changed, int changed1, int changed2) {
        composer = composer.startRestartGroup(-1108253437);
        HomeSectionBridge.render(featured, content, loading, onAction, modifier, true, onItem, composer, changed, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FeaturedSectionComposable(featured, content, loading, onAction, onSectionClick, flag, modifier,
                    onItem, showDivider, title, showSubtitle, tracker, subtitle, controller, changed, changed1, changed2));
        }
    }
}
