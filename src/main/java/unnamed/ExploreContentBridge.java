/*
 * Adapts the explore screen's Java-side composable lambdas to Compose and to Kotlin helpers in
 * ExploreContentPartsKt, HomeTabBridge, UiKitBridge and HomeSectionPartsKt. Integer masks say
 * which optional arguments the caller left at their defaults: bit 0 turns an animation spec into
 * null or a duration into 300 ms, and bit 1 turns vertical padding into zero. The composable entry
 * points pass the caller's Composer straight through. The show item, player and heartbeat entries
 * pass 0 as their changed flags. The two Function3 classes at the end draw a page's animated
 * content. They pick it from a kind code or from a captured page and view model.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** ExploreContentLambda's calls into Compose API, in the argument shapes its bodies use (ExploreContentParts.kt for Dp / default arguments). */
public final class ExploreContentBridge {
    /**
     * The class has only static members, and the private constructor keeps it from being
     * instantiated.
     */
    private ExploreContentBridge() {
    }

    /**
     * Uses structural equality, so assigning a value that equals() the current one does not
     * invalidate readers of the state.
     */
    public static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * The cast to T is unchecked, so a wrong T fails with ClassCastException where the caller uses
     * the result, not here.
     */
    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(int key, Object block, Composer composer) {
        return (T) HomeTabBridge.composableLambda(key, block, composer);
    }

    /** mask bit 0: default spec. */
    public static EnterTransition fadeIn(FiniteAnimationSpec spec, int mask) {
        // Example: mask 1 passes null, and exploreFadeIn falls back to fadeIn() with Compose's
        // default spec. Mask 0 keeps the given spec, and higher bits change nothing.
        return ExploreContentPartsKt.exploreFadeIn((mask & 1) != 0 ? null : spec);
    }

    public static ExitTransition fadeOut(FiniteAnimationSpec spec, int mask) {
        // Follows the same bit-0 rule as fadeIn, applied to the exit fade.
        return ExploreContentPartsKt.exploreFadeOut((mask & 1) != 0 ? null : spec);
    }

    /**
     * The arguments come in as (scale, spec), while Compose's scaleIn takes (spec, scale);
     * exploreScaleIn swaps them.
     */
    public static EnterTransition scaleIn(float initialScale, FiniteAnimationSpec spec) {
        return ExploreContentPartsKt.exploreScaleIn(initialScale, spec);
    }

    /** mask bit 0: default duration; delay and easing are always the defaults here. */
    public static FiniteAnimationSpec tween(int durationMillis, int mask, Object easing) {
        // Example: tween(500, 1, e) yields a 300 ms tween, and tween(500, 0, e) yields a 500 ms
        // one.
        return ExploreContentPartsKt.exploreTween((mask & 1) != 0 ? 300 : durationMillis);
    }

    /** mask bit 1: no vertical padding. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        // Example: padding(m, 16f, 8f, 2) pads 16 horizontally and 0 vertically. With mask 0, both
        // values apply.
        return UiKitBridge.padding(modifier, horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        // The float is taken as dp: exploreSpacedBy wraps it in Dp before calling
        // Arrangement.spacedBy.
        return ExploreContentPartsKt.exploreSpacedBy(space);
    }

    public static Arrangement.Vertical spacedByAligned(float space, Alignment.Vertical alignment) {
        // The spacing is the same dp gap; the alignment places the group of items when they leave
        // spare height.
        return ExploreContentPartsKt.exploreSpacedBy(space, alignment);
    }

    /** mask bit 0/1: default interaction source / indication; ripple false draws no indication. */
    public static Modifier clickable(int mask, Modifier modifier, Function0 onClick, boolean ripple) {
        return ExploreContentPartsKt.exploreClickable(modifier, onClick, ripple);
    }

    public static Modifier onVisibilityChanged(Modifier modifier, float threshold, Function1 onChange, int mask) {
        // onChange runs on every global positioning pass, so it can receive the same boolean many
        // times. A node with zero height reports nothing.
        return ExploreContentPartsKt.exploreOnVisibilityChanged(modifier, threshold, onChange);
    }

    public static void verticalGrid(Object columns, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed) {
        // columns arrives as Object and is cast to GridCells, and any other type throws
        // ClassCastException. Unlike the entries below, this one forwards the caller's changed
        // flags.
        ExploreContentPartsKt.ExploreGrid((androidx.compose.foundation.lazy.grid.GridCells) columns, vertical, horizontal,
                userScrollEnabled, content, composer, changed);
    }

    /** A see-all grid cell: the show's poster; a click hands the show to onSelect. */
    public static void showItem(Show show, Function1 onSelect, Modifier modifier, String sectionId, Object overlays,
            float corner, Composer composer, int changed, int mask) {
        // A null modifier falls back to Modifier.Companion. The click lambda returns Unit.INSTANCE
        // because, from Java, a Kotlin () -> Unit is a Function0 that must return a value.
        HomeSectionPartsKt.ShowPoster(show, modifier == null ? Modifier.Companion : modifier,
                () -> { onSelect.invoke(show); return kotlin.Unit.INSTANCE; }, composer, 0);
    }

    /** The explore player (ExplorePlayer); the two thresholds and the corner size are not used by it. */
    public static void videoPlayer(Modifier modifier, kotlin.Pair media, PlaybackController controller,
            kotlin.jvm.functions.Function2 onEvent, float first, float second, float corner, Composer composer, int changed) {
        // ExplorePlayer keys its LaunchedEffect on controller and media, so the event observer
        // restarts when either of them changes.
        ExploreContentPartsKt.ExplorePlayer(modifier, media, controller, onEvent, composer, 0);
    }

    public static void heartbeatEffect(AnalyticsTracker3 tracker, String showId, int episodeId, boolean playing,
            Function0 position, String source, Composer composer, int changed) {
        ExploreContentPartsKt.ExploreHeartbeat(tracker, showId, episodeId, playing, position, source, composer, 0);
    }
}

/** AnimatedVisibility content of a feed page: 8 the episode thumbnail (value: Explore), 9 the loader (value: BoxScope). */
final class OverlayContentLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Holds an Explore when kind is 8 and a BoxScope otherwise; invoke casts value according to
     * kind.
     */
    private final Object value;
    private final int kind;

    OverlayContentLambda(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Only kind 8 draws the thumbnail. Every other kind takes the loader branch, so value must
        // then be a BoxScope.
        if (kind == 8) {
            ExploreContentPartsKt.ExploreThumbnail((story.tv.drama.reels.feature.explore.domain.model.Explore) value, (Composer) composer, 0);
        } else {
            ExploreContentPartsKt.ExploreLoader((androidx.compose.foundation.layout.BoxScope) value, (Composer) composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/** AnimatedVisibility content of the shown page: its titles and watch-now button (ExploreInfo). */
final class InfoLambda implements kotlin.jvm.functions.Function3 {
    private final story.tv.drama.reels.feature.explore.domain.model.Explore data;
    private final story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel viewModel;
    private final int index;

    InfoLambda(story.tv.drama.reels.feature.explore.domain.model.Explore data, Object boxScope,
            story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel viewModel, int index,
            Object contentEnabled, Object started, Object exploreState) {
        this.data = data;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // data, viewModel and index are fixed at construction, so showing a different page needs a
        // new InfoLambda.
        ExploreContentPartsKt.ExploreInfo(data, viewModel, index, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
