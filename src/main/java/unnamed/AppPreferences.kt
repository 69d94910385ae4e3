package unnamed

import billing.kratos.data.SharedBillingManager
import kotlinx.coroutines.flow.MutableStateFlow
import story.tv.drama.reels.app.AppDestination
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/**
 * The deeplink manager: holds the deeplink the app was started with (startupDeeplink), one that
 * arrives while it runs (pendingDeeplink) and the deferred (install attribution) deeplink.
 */
class AppPreferences internal constructor(
    val deeplinkResolver: DeeplinkResolver,
    internal val subscriptionManager: Lazy<SharedBillingManager>,
    val sectionRepository: Lazy<SectionContentRepository>,
    val dataStoreManager: DataStoreManager,
) {
    val deeplinkValidator: DeeplinkResolver get() = deeplinkResolver
    val startupDeeplink = MutableStateFlow<AppDestination?>(null)
    val pendingDeeplink = MutableStateFlow<AppDestination?>(null)
    val isDeeplinkProcessing = MutableStateFlow(false)
    var deferredDeeplinkUri: String? = null
    var deferredDeeplink: String? = null

    /** A deeplink URI or a notification payload: startup ones before the first screen, later ones pending. */
    fun onDeeplink(uri: String, atStartup: Boolean) = store(deeplinkResolver.resolve(uri), atStartup)

    fun onPayload(data: Map<String, String>, atStartup: Boolean) =
        store(DeeplinkResolver.routeForPayload(DeeplinkResolver.parsePayload(LinkedHashMap(data))), atStartup)

    private fun store(destination: DeeplinkDestination, atStartup: Boolean) {
        val route = routeFor(destination) ?: return
        (if (atStartup) startupDeeplink else pendingDeeplink).value = route
    }

    fun routeFor(destination: DeeplinkDestination): AppDestination? = when (destination) {
        is DeeplinkDestination.DirectRoute -> destination.route
        is DeeplinkDestination.SectionEpisode ->
            Route.EpisodeGraph.EpisodeRouteScreen(showId = "", sectionId = destination.sectionId, source = destination.source)
        DeeplinkDestination.ExploreTab -> Route.HomeGraph.HomePage("deeplink", "explore_tab")
        DeeplinkDestination.Profile -> Route.HomeGraph.HomePage("deeplink", "profile_tab")
        DeeplinkDestination.PremiumPage -> Route.PaymentGraph("deeplink")
        DeeplinkDestination.LaunchApp, DeeplinkDestination.FreshDesk -> null
    }

    /** The show id of an episode deeplink, else null. */
    fun extractShowId(deeplink: String): String? =
        ((deeplinkResolver.resolve(deeplink) as? DeeplinkDestination.DirectRoute)?.route
            as? Route.EpisodeGraph.EpisodeRouteScreen)?.showId

    fun getShowIdFromDeeplink(deeplink: String): String? = extractShowId(deeplink)
}
