/*
 * A static entry that forwards the featured sheet's section, content and select, dismiss and exit
 * callbacks to FeaturedSheet in one call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

/** HomeContentScreen's featured trailer sheet: draws FeaturedSheet (HomeContentCallbacks.kt). */
public final class FeaturedSection {
    private FeaturedSection() {
    }

    public static void render(HomeSection.Featured featured, FeaturedContent content, Function1 onHomeEvent,
            Function2 onSelect, Function0 onDismiss, Function0 onExit, Object modifier, Object options, Object style,
            Composer composer, int changed) {
        // Passing 0 as the change flags marks every argument as uncertain, so FeaturedSheet
        // compares each one itself on recomposition.
        HomeContentCallbacksKt.FeaturedSheet(featured, content, onSelect, onDismiss, onExit, composer, 0);
    }
}
