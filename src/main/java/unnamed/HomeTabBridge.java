/*
 * Java-callable wrappers around Compose, Paging, Activity and Koin functions that take an explicit
 * Composer, so Java composable code can call them with the extra mask arguments filled in. Every
 * wrapper except currentKoinScope passes 0 or a fixed value as its own changed mask.
 * composableLambda is the only one with a branch: it returns an existing ComposableLambda as it is
 * and remembers a new one only for other blocks.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.paging.PagingData;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/** Library composables called with an explicit Composer for the home tab (HomeSectionsKt.kt). */
public final class HomeTabBridge {
    private HomeTabBridge() {}

    /**
     * Must run during composition, where the collected state is remembered, so the same flow keeps
     * its item holder across recompositions.
     */
    public static <T> LazyPagingItems<T> collect(Flow<PagingData<T>> flow, Composer composer) {
        return LazyPagingItemsKt.collectAsLazyPagingItems(flow, null, composer, 0, 1);
    }

    public static PullToRefreshState rememberState(Composer composer) {
        // Remembered in the composition, so one state object survives recomposition.
        return PullToRefreshKt.rememberPullToRefreshState(composer, 0);
    }

    /** PullToRefreshBox; a null contentAlignment takes the default. */
    public static void layout(boolean refreshing, Function0<Unit> onRefresh, Modifier modifier, PullToRefreshState state,
                              Alignment alignment, Object indicator, Object content, Composer composer, int changed) {
        // indicator and content arrive untyped and are cast here to three-argument functions, so
        // any other object throws ClassCastException at this call.
        PullToRefreshKt.PullToRefreshBox(refreshing, onRefresh, modifier, state, alignment, (Function3) indicator,
                (Function3) content, composer, changed, alignment == null ? 16 : 0);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // A composable lambda written in Kotlin is one already: wrapped again, its arity check fails when invoked.
        if (block instanceof ComposableLambda) return (ComposableLambda) block;
        // key identifies the lambda in the slot table, so each call site needs its own key. The
        // block is tracked, so a new block recomposes the places that invoke it.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ViewModelStoreOwner current(Composer composer) {
        // Returns null when no owner is provided in the composition.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }

    public static Scope currentKoinScope(Composer composer, int changed) {
        // Passes the caller's changed mask through unchanged.
        return KoinApplicationKt.currentKoinScope(composer, changed);
    }

    public static LazyListState rememberListState(int index, int defaults, Composer composer) {
        // index is the initial first visible item, used only when the state is first created; the
        // scroll offset starts at 0.
        return LazyListStateKt.rememberLazyListState(index, 0, composer, 0, defaults);
    }

    public static void backHandler(boolean enabled, Function0<Unit> onBack, Composer composer, int changed) {
        // While enabled is true, a system back press calls onBack instead of the default back
        // behaviour.
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }
}
