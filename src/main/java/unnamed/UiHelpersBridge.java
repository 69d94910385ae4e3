package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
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
        AndroidContextProviderKt.PreviewContextConfigurationEffect(composer, 0);
    }

    /** GridCore.render: foundation's LazyGrid (reverseLayout false), as LazyVerticalGrid calls it. */
    public static void lazyGrid(Modifier modifier, LazyGridState state, LazyGridSlotsProvider slots, PaddingValues padding,
            boolean isVertical, FlingBehavior fling, boolean userScrollEnabled, OverscrollEffect overscroll,
            Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, Function1 content, Composer composer,
            int changed, int changed1) {
        LazyGridKt.LazyGrid(modifier, state, slots, padding, false, isVertical, fling, userScrollEnabled, overscroll,
                vertical, horizontal, content, composer, changed, changed1, 0);
    }

    public static LazyGridState rememberLazyGridState(Composer composer) {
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
        BoxKt.Box(modifier, composer, changed);
    }

    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
