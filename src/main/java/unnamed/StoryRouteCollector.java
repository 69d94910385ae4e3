package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import story.tv.drama.reels.app.Route;

/**
 * Turns each emitted route node into navigation. A close node goes back, a payment node opens the
 * payment graph, and any other node does nothing.
 */
public final class StoryRouteCollector implements FlowCollector {
    public final EffectHandler navController;
    public final AppInitializer paymentState;
    public final String episodeId;
    public final String episodeSource;

    public StoryRouteCollector(EffectHandler homeAppNavController, AppInitializer paymentState, String episodeId, String episodeSource) {
        this.navController = homeAppNavController;
        this.paymentState = paymentState;
        this.episodeId = episodeId;
        this.episodeSource = episodeSource;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        AppInitializer paymentState;
        // Throws ClassCastException if the emitted value is not an UpdateSectionId.
        UpdateSectionId routeNode = (UpdateSectionId) obj;
        boolean isClose = routeNode instanceof CloseNavigation;
        EffectHandler navController = this.navController;
        paymentState = this.paymentState;
        if (isClose) {
            // With no previous entry there is nothing to pop, so closing falls back to the home
            // page.
            if (navController.previousEntry() != null) {
                navController.popBackStack();
            } else {
                navController.navigate(new Route.HomeGraph.HomePage(null, null, 3, null), new HomeNavigationOptions(navController, 2));
            }
            // The same two insets calls follow both the close and the payment branches.
            androidx.core.view.l controller = paymentState.insetsController;
            controller.a.f(2);
            controller.a.e(1);
        } else if (routeNode instanceof PaymentNavigation) {
            boolean isTrialEligible = ((PaymentNavigation) routeNode).trialEligible;
            navController.getClass();
            try {
                androidx.navigation.c entry = navController.host.currentEntry();
                // The payment route is built with the current entry. When there is none, it goes
                // to the home page instead.
                if (entry == null) {
                    navController.navigate(new Route.HomeGraph.HomePage(null, null, 3, null), new HomeNavigationOptions(navController, 0));
                } else {
                    String episodeId = this.episodeId;
                    // A null episode id or source becomes an empty string before the route is
                    // built.
                    if (episodeId == null) {
                        episodeId = "";
                    }
                    String episodeSource = this.episodeSource;
                    if (episodeSource == null) {
                        episodeSource = "";
                    }
                    navController.navigate(new Route.PaymentGraph("episode_player", episodeId, episodeSource), new PaymentNavigationOptions(isTrialEligible, entry, 2));
                }
            } catch (Exception e) {
                e.getMessage();
                // Any exception while resolving the entry or navigating falls back to the home
                // page, with option 1 instead of 0.
                navController.navigate(new Route.HomeGraph.HomePage(null, null, 3, null), new HomeNavigationOptions(navController, 1));
            }
            androidx.core.view.l controller2 = paymentState.insetsController;
            controller2.a.f(2);
            controller2.a.e(1);
        }
        return Unit.INSTANCE;
    }
}
