/*
 * Restart callback for the home screen composables. Compose invokes it with a composer, and it
 * runs one of three home composables again with the modifier, theme, navigation controller, view
 * model and change flags it captured. classId picks the target: 0 for HomeContent, 1 for
 * HomeScreen, and any other value for HomeNavigationEffect. Each branch forwards the same
 * arguments in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel;

// classId selects which home composable is restarted.
public final class HomeContentLambda implements Function2 {
    public final int classId;
    public final Modifier $modifier;
    public final NavState $theme;
    public final NavHostController $navigationCallbacks;
    public final HomeParentViewModel $parentViewModel;
    /**
     * The caller's change flags. Bit 0 is set on them before they are passed through
     * UiHelpers.interleaveBits.
     */
    public final int $changed;

    /**
     * This form always sets classId to 1, so it only restarts HomeScreen.
     */
    public HomeContentLambda(Modifier modifier, NavState theme, NavHostController navigationCallbacks, HomeParentViewModel parentViewModel, int changed) {
        this.classId = 1;
        this.$modifier = modifier;
        this.$theme = theme;
        this.$navigationCallbacks = navigationCallbacks;
        this.$parentViewModel = parentViewModel;
        this.$changed = changed;
    }

    /**
     * The parameter order differs from the five-argument constructor: here the view model comes
     * before the navigation controller.
     */
    public HomeContentLambda(Modifier modifier, NavState theme, HomeParentViewModel parentViewModel, NavHostController navigationCallbacks, int changed, int classId) {
        this.classId = classId;
        this.$modifier = modifier;
        this.$theme = theme;
        this.$parentViewModel = parentViewModel;
        this.$navigationCallbacks = navigationCallbacks;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // For example, a captured $changed of 6 becomes 7 here before interleaveBits
                // transforms it.
                int changedFlags = UiHelpers.interleaveBits(this.$changed | 1);
                NavHostController navigationCallbacks = this.$navigationCallbacks;
                HomeParentViewModel homeParentViewModel = this.$parentViewModel;
                HomeContentScreens.HomeContent(changedFlags, composer, this.$theme, this.$modifier, navigationCallbacks, homeParentViewModel);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = UiHelpers.interleaveBits(this.$changed | 1);
                NavHostController navigationCallbacks = this.$navigationCallbacks;
                HomeParentViewModel homeParentViewModel = this.$parentViewModel;
                UiHelpers.HomeScreen(changedFlags, composer, this.$theme, this.$modifier, navigationCallbacks, homeParentViewModel);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = UiHelpers.interleaveBits(this.$changed | 1);
                NavHostController navigationCallbacks = this.$navigationCallbacks;
                HomeParentViewModel homeParentViewModel = this.$parentViewModel;
                AppHelpers.HomeNavigationEffect(changedFlags, composer, this.$theme, this.$modifier, navigationCallbacks, homeParentViewModel);
                return Unit.INSTANCE;
            }
        }
    }
}
