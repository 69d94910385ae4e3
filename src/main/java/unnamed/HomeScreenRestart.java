/*
 * Keeps the arguments of one HomeScreen call and, each time Compose invokes it with a Composer,
 * calls HomeScreenKt.HomeScreen again with them, so the screen can recompose on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel;

/** Recomposes HomeScreen with its arguments; exitPoint only tells which return path scheduled it. */
public final class HomeScreenRestart implements Function2 {
    private final NavHostController navigator;
    private final HomeParentViewModel viewModel;
    private final HomeCallbacks callbacks;
    private final String startRoute;
    private final String startParam;
    /**
     * The changed mask of the call being restarted; exitPoint is stored next to it, but invoke
     * never reads it.
     */
    private final int changed;
    private final int exitPoint;

    public HomeScreenRestart(NavHostController navigator, HomeParentViewModel viewModel, HomeCallbacks callbacks, String startRoute,
            String startParam, int changed, int exitPoint) {
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.startRoute = startRoute;
        this.startParam = startParam;
        this.changed = changed;
        this.exitPoint = exitPoint;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is set on the stored mask before updateChangedFlags adjusts it for the new call.
        // The second invoke argument is ignored, and the result is always Unit.
        HomeScreenKt.HomeScreen(navigator, viewModel, callbacks, startRoute, startParam, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
