/*
 * Collects route side effects and turns them into navigation. A share side effect pops the back
 * stack, or goes to the home page if there is no previous entry. A PaymentNavigation opens the
 * payment graph for the stored episode. Both branches then call show and setSystemBarsBehavior on
 * the insets controller held by paymentState. Any other node is ignored, and every call returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import story.tv.drama.reels.app.Route;
import androidx.navigation.NavHostController;

public final class StoryRouteCollector implements FlowCollector {
    public final NavHostController navController;
    public final AppInitializer paymentState;
    public final String episodeId;
    public final String episodeSource;

    public StoryRouteCollector(NavHostController homeAppNavController, AppInitializer paymentState, String episodeId, String episodeSource) {
        this.navController = homeAppNavController;
        this.paymentState = paymentState;
        this.episodeId = episodeId;
        this.episodeSource = episodeSource;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        AppInitializer paymentState;
        UpdateSectionId routeNode = (UpdateSectionId) obj;
        // ShareSideEffect is compared by identity with its single INSTANCE.
        boolean isClose = routeNode == UpdateSectionId.ShareSideEffect.INSTANCE;
        NavHostController navController = this.navController;
        paymentState = this.paymentState;
        if (isClose) {
            // Without a previous entry, popping would leave nothing to return to, so the home page
            // is opened instead, using options code 2.
            if (navController.getPreviousBackStackEntry() != null) {
                navController.popBackStack();
            } else {
                navController.navigate(new Route.HomeGraph.HomePage("", null), new HomeNavigationOptions(navController, 2));
            }
            androidx.core.view.WindowInsetsControllerCompat controller = paymentState.insetsController;
            controller.show(2);
            controller.setSystemBarsBehavior(1);
        } else if (routeNode instanceof PaymentNavigation) {
            boolean isTrialEligible = ((PaymentNavigation) routeNode).trialEligible;
            navController.getClass();
            try {
                androidx.navigation.NavBackStackEntry entry = navController.getCurrentBackStackEntry();
                // With no current entry, the payment route cannot be built from it, so navigation
                // falls back to the home page with options code 0.
                if (entry == null) {
                    navController.navigate(new Route.HomeGraph.HomePage("", null), new HomeNavigationOptions(navController, 0));
                } else {
                    String episodeId = this.episodeId;
                    // A null episode id or source is sent as an empty string, so the route always
                    // gets non-null values.
                    if (episodeId == null) {
                        episodeId = "";
                    }
                    String episodeSource = this.episodeSource;
                    if (episodeSource == null) {
                        episodeSource = "";
                    }
                    navController.navigate(new Route.PaymentGraph("episode_player", episodeId, episodeSource), (kotlin.jvm.functions.Function1) new SwitchLambda5(isTrialEligible, entry, 2));
                }
            } catch (Exception e) {
                e.getMessage();
                navController.navigate(new Route.HomeGraph.HomePage("", null), new HomeNavigationOptions(navController, 1));
            }
            androidx.core.view.WindowInsetsControllerCompat controller2 = paymentState.insetsController;
            controller2.show(2);
            controller2.setSystemBarsBehavior(1);
        }
        return Unit.INSTANCE;
    }
}
