/*
 * Java wrappers that call Compose library composables with the Composer and the trailing flag ints
 * passed explicitly, which Kotlin source can't do. Each method fixes the arguments its Kotlin
 * callers never vary and forwards the rest. Most pass 0 as the changed value, so the callee
 * compares each argument itself.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function3;
import unnamed.uih.UiHelpersShimsKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import org.jetbrains.compose.resources.AndroidContextProviderKt;

/** UiHelpers.kt's calls into library composables, which Kotlin source cannot pass the Composer to. */
public final class UiHelpersBridge {
    private UiHelpersBridge() {}

    public static void previewContextConfigurationEffect(Composer composer) {
        // The effect takes no arguments besides the Composer, so there is nothing for the changed
        // value to describe.
        AndroidContextProviderKt.PreviewContextConfigurationEffect(composer, 0);
    }

    /** GridCore.render: foundation's LazyGrid (reverseLayout false), as LazyVerticalGrid calls it. */
    public static void lazyGrid(Modifier modifier, LazyGridState state, LazyGridSlotsProvider slots, PaddingValues padding,
            boolean isVertical, FlingBehavior fling, boolean userScrollEnabled, OverscrollEffect overscroll,
            Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, Function1 content, Composer composer,
            int changed, int changed1) {
        // The literal false is reverseLayout. The trailing 0 is the default mask, so every
        // argument given here is used as passed.
        LazyGridKt.LazyGrid(modifier, state, slots, padding, false, isVertical, fling, userScrollEnabled, overscroll,
                vertical, horizontal, content, composer, changed, changed1, 0);
    }

    public static LazyGridState rememberLazyGridState(Composer composer) {
        // Item index 0 and offset 0. Mask 3 sets its two low bits, marking both arguments as
        // defaulted, so the state's own defaults apply.
        return LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
    }

    public static FlingBehavior flingBehavior(Composer composer) {
        return ScrollableDefaults.INSTANCE.flingBehavior(composer, 6);
    }

    public static OverscrollEffect rememberOverscrollEffect(Composer composer) {
        return OverscrollKt.rememberOverscrollEffect(composer, 0);
    }

    /** BoxLayout.emptyBox: the content-less Box(modifier). */
    public static void box(Modifier modifier, Composer composer, int changed) {
        // changed comes from the caller, so it has to describe modifier as the caller's group
        // knows it.
        BoxKt.Box(modifier, composer, changed);
    }

    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        // Remembered per call site: the returned State always reads the value passed on the latest
        // composition.
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** Dimens.lazyList: foundation's LazyList as LazyColumn calls it (reverseLayout false, vertical). */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues padding, Arrangement.Vertical spacing,
            Alignment.Horizontal align, FlingBehavior fling, boolean userScrollEnabled, OverscrollEffect overscroll, Function1 content,
            Composer composer) {
        // false and true set reverseLayout and the vertical orientation. The nulls fill slots a
        // vertical list leaves unused, and the zeros pass no changed or default flags.
        LazyListKt.LazyList(modifier, state, padding, false, true, fling, userScrollEnabled, overscroll, 0, align, spacing, null, null,
                content, composer, 0, 0, 0);
    }

    /** LayoutKit.host: BoxWithConstraints; mask is the call's default-argument mask. */
    public static void boxWithConstraints(Modifier modifier, Alignment alignment, Object content, Composer composer, int changed, int mask) {
        // The literal false is propagateMinConstraints. content is cast to Function3 because a
        // composable lambda with a receiver is called with the scope, the Composer and a changed
        // int.
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, (Function3) content, composer, changed, mask);
    }

    public static Painter painter(int id, Composer composer) {
        // id must name a drawable resource.
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static void gap(int dp, Composer composer) {
        // Forwards to the Kotlin shim with changed 0, so the shim compares dp itself.
        UiHelpersShimsKt.Gap(dp, composer, 0);
    }

    public static void poster(Show item, float width, float height, Modifier modifier, Composer composer) {
        // Same pattern as gap: width and height go through unchanged, and changed is 0.
        UiHelpersShimsKt.RankPoster(item, width, height, modifier, composer, 0);
    }
}
