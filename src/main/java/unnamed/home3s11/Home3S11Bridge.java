/*
 * Static forwarders that hand an explicit Composer and changed flags to Compose and app
 * composables; the shim objects in Home3S11Shims.kt (qo0, md4, ce4, s8, jf4) call them. Arguments
 * pass through in order, except the defaults filled in by collect and the flags replaced in
 * chunkColumn. The class keeps no state and needs no call order.
 */
package unnamed.home3s11;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.AggregatedShow;
import unnamed.AnalyticsTracker3;
import unnamed.ComposeUtilsKt;
import unnamed.PlaybackController;
import unnamed.SelectionStateHolder;
import unnamed.Show;

/**
 * Bridge: Compose calls with an explicit Composer for the shims in Home3S11Shims.kt.
 */
public final class Home3S11Bridge {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private Home3S11Bridge() {
    }

    /** foundation Box(modifier). */
    public static void box(Modifier modifier, Composer composer, int changed) {
        // This overload takes no content lambda, so the box draws only what the modifier adds.
        BoxKt.Box(modifier, composer, changed);
    }

    /** StateFlow.collectAsState(). */
    public static State<?> collect(StateFlow<?> flow, Composer composer) {
        // The context is the empty one; 0 is the changed flags and 1 is the default mask marking
        // the context argument as defaulted.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
    }

    public static void showDetails(Show show, Function1 onClick, Modifier modifier, String sectionName, Function2 onEvent, float aspectRatio,
                                   boolean isSelected, SelectionStateHolder selection, int index, Function0 markViewed,
                                   PlaybackController player, AnalyticsTracker3 heartbeat, Composer composer, int changed, int changed1) {
        // Both flag ints go on unchanged, since this many parameters need two changed-flag words.
        ComposeUtilsKt.showDetailsContent(show, onClick, modifier, sectionName, onEvent, aspectRatio, isSelected, selection, index, markViewed,
                player, heartbeat, composer, changed, changed1);
    }

    public static void banner(AggregatedShow banner, Function1 onBannerClick, Function1 onItemClick, Modifier modifier, float a, float b,
                              Function2 onEvent, Function0 markViewed, Composer composer, int changed) {
        // AggregatedBanner is a Kotlin composable, so from Java its Composer and changed flags
        // appear as the last two parameters.
        Home3S11ShimsKt.AggregatedBanner(banner, onBannerClick, onItemClick, modifier, a, b, onEvent, markViewed, composer, changed);
    }

    /** The caller's flags (3078) describe the original layout's parameters, so this one compares its own (0). */
    public static void chunkColumn(float spacing, Modifier modifier, Object content, Composer composer, int changed) {
        // content is cast to Function3, the compiled shape of a composable ColumnScope lambda
        // (scope, composer, changed).
        Home3S11ShimsKt.MixedChunkColumn(spacing, modifier, (Function3) content, composer, 0);
    }
}
