/*
 * Routes analytics events by type: some are logged at once on the AnalyticsManager, while others
 * are stored in the data store and posted to the backend from coroutines on two supervisor scopes.
 * The AppsFlyer id and IDFA are each saved before being posted, and Reset overwrites both saved
 * keys. Custom events run the EventLogHook listener after they are logged. The dependencies are
 * lazy Koin injections, so Koin must be started before the first event arrives.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import story.tv.drama.reels.core.feature.auth.domain.usecase.PostAnalyticIdsUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.navigation.domain.usecase.ManagePushTokenUseCaseImpl

object AnalyticsTracker2 : KoinComponent {
    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines in the same
     * scope.
     */
    private val defaultScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val postAnalyticIdsUseCase by inject<PostAnalyticIdsUseCase>()
    private val dataStoreManager by inject<DataStoreManager>()
    private val analytics by inject<AnalyticsManager>()

    fun handleEvent(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.Screen -> {
                // Screen views are logged on the IO scope, so they may land after Custom events
                // that are handled later but logged synchronously.
                ioScope.launch { postScreenView(event.screenName) }
            }

            is AnalyticsEvent.Custom -> {
                analytics.logEvent(event.name, event.params, event.sdks)
                EventLogHook.onEventLogged()
            }

            is AnalyticsEvent.AppsFlyerId -> {
                // A null id sets no user property, and postAppsFlyerId then returns without
                // storing or posting anything.
                event.appsFlyerId?.let { analytics.setUserProperties(mapOf("appsflyer_id" to it.toString())) }
                defaultScope.launch { postAppsFlyerId(event) }
            }

            is AnalyticsEvent.Idfa -> {
                // The IDFA is logged to every SDK synchronously, before the background save and
                // post.
                analytics.logEvent("idfa_fetched", mapOf("idfa" to event.idfa), listOf(AnalyticsSdk.ALL))

                defaultScope.launch { postIdfa(event) }
            }

            is AnalyticsEvent.Reset -> {
                // Reset only rewrites the stored ids and sends nothing to the backend.
                defaultScope.launch { postReset(event) }
            }

            is AnalyticsEvent.Properties -> {
                analytics.setUserProperties(event.properties)
            }

            is AnalyticsEvent.PushToken -> ManagePushTokenUseCaseImpl.tokenChanges.tryEmit(event.token)
        }
    }

    /**
     * Screen views go to Firebase only, unlike the IDFA event.
     */
    private fun postScreenView(screenName: String) =
        analytics.logEvent("screen_view", mapOf("screen_name" to screenName), listOf(AnalyticsSdk.FIREBASE))

    /** Stores the id (AppViewModel.postAnalyticIds reads it back) and posts it. */
    private suspend fun postAppsFlyerId(event: AnalyticsEvent.AppsFlyerId) {
        val id = event.appsFlyerId ?: return
        dataStoreManager.setData(DataStoreKey.APPSFLYER_ID, id)
        // Only the appsflyerID field is set; collect {} suspends until the returned flow completes
        // and discards what it emits.
        postAnalyticIdsUseCase.postAnalyticIds(AnalyticIdsRequestBody(appsflyerID = id)).collect {}
    }

    private suspend fun postIdfa(event: AnalyticsEvent.Idfa) {
        dataStoreManager.setData(DataStoreKey.IDFA, event.idfa)
        // Only the idfa field is sent, after the value is stored.
        postAnalyticIdsUseCase.postAnalyticIds(AnalyticIdsRequestBody(idfa = event.idfa)).collect {}
    }

    private suspend fun postReset(event: AnalyticsEvent.Reset) {
        dataStoreManager.setData(DataStoreKey.APPSFLYER_ID, "")
        dataStoreManager.setData(DataStoreKey.IDFA, "")
    }
}

/** Runs after each custom event is logged (AnalyticsTracker2); a listener may be set. */
object EventLogHook {
    @Volatile var listener: () -> Unit = {}
    /**
     * The listener runs synchronously on the thread that called handleEvent.
     */
    fun onEventLogged() = listener()
}
