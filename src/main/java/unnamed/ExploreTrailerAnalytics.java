/*
 * Static helpers that log explore-tab trailer analytics through the implementing
 * ExploreRepositoryBridge. trackTrailerInteraction sends one event with fixed placeholder fields
 * to three analytics SDKs, and trackTrailerEvent forwards to the bridge's logTrailerEvent.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public interface ExploreTrailerAnalytics {
    /**
     * The instance must be an ExploreRepositoryBridge, or the cast throws ClassCastException. A
     * null requestId throws NullPointerException at requestId.getClass(), while optionId is not
     * checked.
     */
    static void trackTrailerInteraction(ExploreTrailerAnalytics exploreTrailerAnalytics, String optionId, String requestId) {
        ExploreRepositoryBridge bridge = (ExploreRepositoryBridge) exploreTrailerAnalytics;
        bridge.getClass();
        requestId.getClass();
        ((AnalyticsManagerImpl) bridge.analyticsManager).logEvent("explore_trailer_screen_interactions",
                MapsKt.mapOf(new Pair[]{new Pair<>("option_id", optionId), new Pair<>("secondary_genre", ""),
                        new Pair<>("episode_id", ""), new Pair<>("section_name", "explore_tab"),
                        new Pair<>("request_id", requestId), new Pair<>("is_interstitial", String.valueOf(false)),
                        new Pair<>("interstitial_item_pos", String.valueOf(-1))}),
                CollectionsKt.listOf(new AnalyticsSdk[]{AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET}));
    }

    /**
     * Passes -1 and false as fixed arguments.
     */
    static void trackTrailerEvent(ExploreTrailerAnalytics exploreTrailerAnalytics, Show deferredShowDetails, String source, String action, String extra) {
        ((ExploreRepositoryBridge) exploreTrailerAnalytics).logTrailerEvent(deferredShowDetails, source, action, -1, extra, false);
    }
}
