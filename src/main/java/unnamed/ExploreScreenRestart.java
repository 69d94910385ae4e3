/*
 * Stores the arguments of one of two composable calls and, when the composer invokes it as a
 * restart block, calls that composable again with them. Which composable runs depends only on
 * whether viewModel is null. The public constructors fill disjoint field sets, and both lead into
 * one private constructor that assigns every field.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel;

/** Restart blocks of ExploreScreenKt.ExploreScreen and ExploreContent: compose them again with the same arguments. */
public final class ExploreScreenRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final ExploreViewModel viewModel;
    private final PagerState pager;
    private final NavHostController navigation;
    /**
     * The change bits of the call being restarted, kept so the repeated call starts from the same
     * flags.
     */
    private final int changed;

    /**
     * Leaves viewModel and pager null, which sends invoke to ExploreScreen.
     */
    public ExploreScreenRestart(Modifier modifier, NavHostController navigation, int changed) {
        this(modifier, null, null, navigation, changed);
    }

    /**
     * Leaves modifier null, and a non-null viewModel sends invoke to ExploreContent.
     */
    public ExploreScreenRestart(ExploreViewModel viewModel, PagerState pager, NavHostController navigation, int changed) {
        this(null, viewModel, pager, navigation, changed);
    }

    private ExploreScreenRestart(Modifier modifier, ExploreViewModel viewModel, PagerState pager, NavHostController navigation, int changed) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.pager = pager;
        this.navigation = navigation;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The low bit is set before updateChangedFlags adjusts the stored bits, so the repeated
        // call is not skipped as unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // A null viewModel given to the four-argument constructor also lands in ExploreScreen,
        // with a null modifier.
        if (viewModel != null) {
            ExploreScreenKt.ExploreContent(viewModel, pager, navigation, composer, flags);
        } else {
            ExploreScreenKt.ExploreScreen(modifier, navigation, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
