package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.jvm.internal.Reflection;

import story.tv.drama.reels.app.Route;

/**
 * The entry whose store holds the subscription screens' shared view model (RouteScreenContent cases 7 to 9).
 */
public final class SubscriptionViewModelFactory {
    private SubscriptionViewModelFactory() {}

    /** The subscription settings graph entry when it is on the back stack, else the current entry. */
    public static NavBackStackEntry resolveEntry(NavHostController navigator, NavBackStackEntry current) {
        try {
            return navigator.getBackStackEntry(Reflection.getOrCreateKotlinClass(Route.SubscriptionSettingsGraph.class));
        } catch (Exception e) {
            return current;
        }
    }
}
