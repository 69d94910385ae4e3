/*
 * Works out where the app opens and keeps start-up data current. On creation it reads the stored
 * user id and bumps the session count. It then picks the first screen from login status and any
 * startup, pending or deferred deeplink, and publishes that screen as the destination in the
 * ViewModelEvent state. Further suspendCall blocks set up analytics, keep the stored FCM token in
 * step with the token stream, save the sign-in variant from the global config and record the
 * network type. The flexible update state lives in its own MutableStateFlow outside the event
 * state, and the public methods let screens change state or run use cases on demand.
 */
package story.tv.drama.reels.core.presentation

import android.media.MediaCodecList
import com.mmk.kmpnotifier.notification.NotificationImage
import com.mmk.kmpnotifier.notification.NotifierManager
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import story.tv.drama.reels.app.AppDestination
import story.tv.drama.reels.app.OnBoardingGraph
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCase
import story.tv.drama.reels.core.feature.auth.domain.usecase.PostAnalyticIdsUseCase
import story.tv.drama.reels.core.feature.auth.domain.usecase.PostVideoCodecsUseCase
import story.tv.drama.reels.core.feature.config.domain.usecase.GetGlobalConfigUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.toApiValue
import story.tv.drama.reels.core.feature.navigation.domain.usecase.ManagePushTokenUseCase
import story.tv.drama.reels.core.feature.navigation.domain.usecase.SendLocalNotificationUseCase
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase
import unnamed.AnalyticIdsRequestBody
import unnamed.AnalyticsEvent
import unnamed.AnalyticsManager
import unnamed.AnalyticsTracker2
import unnamed.AppConfig
import unnamed.AppEventLogger
import unnamed.AppUpdateChecker
import unnamed.AppPreferences
import unnamed.ConnectivityChecker
import unnamed.ContentRepository
import unnamed.AppConfigProvider
import unnamed.AppPreferences as ClockSource
import unnamed.ExperimentProvider
import unnamed.FlexibleUpdateState as FlexibleUpdateInfo
import unnamed.AnalyticIdsRequestBody as AnalyticIdsData
import unnamed.FlexibleUpdateState
import unnamed.NavigationLogger
import unnamed.NotificationRequest
import unnamed.SetDestination
import unnamed.ViewModelAction
import unnamed.ViewModelEvent

/**
 * analyticsManager is not kept as a property: it goes only to BaseViewModel and is reached through
 * getAnalyticsManager(). deeplinkManager is typed ClockSource, an alias of AppPreferences, and
 * supplies the deeplink flows; konnectivity is cast to ConnectivityChecker before use.
 */
class AppViewModel (
    private val dataStoreManager: DataStoreManager,
    analyticsManager: AnalyticsManager,
    private val navigationDecisionHelper: AppUpdateChecker,
    private val fetchUserStateUseCase: FetchUserStateUseCase,
    private val deeplinkManager: ClockSource,
    private val managePushTokenUseCase: ManagePushTokenUseCase,
    private val postAnalyticIdsUseCase: PostAnalyticIdsUseCase,
    private val sendLocalNotificationUseCase: SendLocalNotificationUseCase,
    private val konnectivity: ContentRepository,
    private val getUserExperimentsUseCase: GetUserExperimentsUseCase,
    val insertExperimentsUseCase: InsertExperimentsUseCase,
    private val postVideoCodecsUseCase: PostVideoCodecsUseCase,
    private val getGlobalConfigUseCase: GetGlobalConfigUseCase,
    private val experimentProvider: ExperimentProvider,
    private val fetchShowUseCase: FetchShowUseCase,
    private val userDataCleaner: AppConfig,
    private val advertisingIdFetcher: AppEventLogger,


    ) : BaseViewModel<ViewModelEvent, Any>(analyticsManager) {
    /**
     * Null means nothing has been stored yet, or clearFlexibleUpdateState has reset it.
     */
    private val _flexibleUpdateState = MutableStateFlow<FlexibleUpdateInfo?>(null)
    val flexibleUpdateStateFlow: StateFlow<FlexibleUpdateInfo?> = _flexibleUpdateState.asStateFlow()
    /**
     * destination stays null until setFinalDestination writes it, on either the normal or the
     * fallback path.
     */
    override fun setDefaultState(): ViewModelEvent {
        return ViewModelEvent(destination = null)
    }

    /**
     * Start-up work begins in construction, so every injected dependency must already be usable
     * when the view model is created.
     */
    init {
        initializeApp()
    }


    private fun initializeApp() {

        // Determine user navigation
        suspendCall {
            // A stored id of 0 means logged out (see isUserLoggedIn). A non-numeric value makes
            // toLong() throw here, before determineStartDestination and its try/catch fallback are
            // reached.
            val userID = dataStoreManager.getData(DataStoreKey.USER_ID).toLong()
            // The session is counted before routing, so app_install is tracked on first launch
            // wherever the user is sent.
            incrementSessionCount()
            determineStartDestination(userID)
        }

        // Initialize analytics
        suspendCall {
            initializeAnalytics()
        }

        // fetchFcmToken finishes by collecting token changes, so anything after it in the same
        // block would wait for that collection to end; it therefore gets its own block.
        suspendCall { fetchFcmToken() }
        suspendCall { fetchGlobalConfig() }

        // Only a single connectivity snapshot is taken; later network changes are not collected
        // here.
        observeNetworkConnectivity()
    }

    private fun logDeeplinkStatus() {
        suspendCall {
            val hasPending = deeplinkManager.pendingDeeplink.value != null
            val hasStartup = deeplinkManager.startupDeeplink.value != null
            // A missing deeplink counts as valid, so isValid is false only when a present deeplink
            // fails isValidScreen. Example: pending null and startup present but invalid gives
            // true && false = false.
            val isPendingValid = deeplinkManager.pendingDeeplink.value?.let {
                deeplinkManager.deeplinkValidator.isValidScreen(
                    it
                )
            } ?: true
            val isStartupValid = deeplinkManager.startupDeeplink.value?.let {
                deeplinkManager.deeplinkValidator.isValidScreen(
                    it
                )
            } ?: true
            val isValid = isPendingValid && isStartupValid

            // Deeplink configuration summary
            mapOf(
                "pendingDeeplink" to deeplinkManager.pendingDeeplink.value,
                "startupDeeplink" to deeplinkManager.startupDeeplink.value,
                "deferredDeeplinkUri" to deeplinkManager.deferredDeeplinkUri,
                "hasPending" to hasPending,
                "hasStartup" to hasStartup,
                "isValid" to isValid,
                "supportedActions" to listOf(
                    "launch_app",
                    "open_episode",
                    "open_premium",
                    "open_profile",
                    "open_section_episode",
                    "open_explore",
                    "open_new_tab"
                ),
                "supportedPaths" to listOf("app", "shows", "premium", "profile", "sectioncontent", "explore"),
                "supportedDomains" to deeplinkManager.deeplinkValidator.allowedHosts
            ).toString()
        }
    }


    private fun observeNetworkConnectivity() {
        suspendCall {
            (konnectivity as ConnectivityChecker).connectivityFlow.value.let { connectivity ->
                updateCommonProperties(
                    mapOf(
                        "network_type" to connectivity.toString()
                    )
                )
            }
        }
    }

    private fun observeUserState() {
        suspendCall {
            // The collector body is empty, so collecting the user state flow is the whole effect,
            // for as long as that flow emits.
            dataStoreManager.observeUserState().collectLatest { }
        }
    }

    fun onAction(action: ViewModelAction) {
        // Only SetDestination is handled; its isDestinationSet flag is copied into state and the
        // destination is left unchanged.
        when (action) {
            is SetDestination -> {
                updateState {
                    copy(isDestinationSet = action.isDestinationSet)
                }
            }
        }
    }




    override fun onCleared() {
        super.onCleared()
        // The deferred deeplink is cleared on the shared deeplinkManager, so a later instance's
        // determineStartDestination won't see it when choosing app_launch_source.
        deeplinkManager.deferredDeeplinkUri = null
    }

    private suspend fun sendTestNotification() {
        val payload = mapOf(
            "action" to "open_profile"
        )
        val notification = NotificationRequest(
            id = Random.nextInt(1000, 9999),
            title = "Story TV - Profile",
            body = "Tap to check profile",
            payload = payload
        )
        val notificationId = Random.nextInt(0, Int.MAX_VALUE)
        // Posts a local notification with an open_profile payload. Its id comes from 0 until
        // Int.MAX_VALUE, so repeated calls rarely share an id and replace each other.
        NotifierManager.getLocalNotifier().notify {

            id = notificationId
            title = "Title from KMPNotifier"
            body = "Body message from KMPNotifier"
            payloadData = mapOf("action" to "open_profile")
            image = NotificationImage.Url("https://github.com/user-attachments/assets/a0f38159-b31d-4a47-97a7-cc230e15d30b")
        }
    }

    private fun isUserLoggedIn(userId: Long): Boolean {
        // Any non-zero id, negative ones included, counts as logged in.
        return userId != 0L
    }

    private suspend fun determineStartDestination(userID: Long) {
        try {
            if (deeplinkManager.isDeeplinkProcessing.value) {
                // Wait until the deeplink in progress has been handled
                deeplinkManager.isDeeplinkProcessing.firstOrNull { !it }
            }
            // The user id is sent to analytics even when it is 0, that is, for logged-out users.
            getAnalyticsManager().setSuperProperties(mapOf("user_id" to userID.toString()))
            getAnalyticsManager().setUserId(userID.toString())
            val userLoggedIn = isUserLoggedIn(userID)
            val deeplinkTarget = deeplinkManager.startupDeeplink.value
            val pendingDeeplink = deeplinkManager.pendingDeeplink.value

            // Logged-out users always go to onboarding. Any startup or pending deeplink is taken
            // and cleared without being used, and user_type is reported as the API value of
            // UNDEFINED.
            val finalDestination = if (!userLoggedIn) {
                deeplinkTarget?.let { deeplinkManager.startupDeeplink.value = null }
                pendingDeeplink?.let { deeplinkManager.pendingDeeplink.value = null }

                // Launch is marked organic only when all three deeplink sources are empty, the
                // deferred URI included.
                if (pendingDeeplink == null && deeplinkTarget == null && deeplinkManager.deferredDeeplinkUri == null) {
                    // Organic launch
                    updateAnalyticCommonProperties(
                        mapOf(
                            "app_launch_source" to "organic"
                        )
                    )

                }

                val userState = UserState.UNDEFINED.toApiValue()
                updateAnalyticCommonProperties(
                    mapOf(
                        "user_type" to userState
                    )
                )
                OnBoardingGraph.OnBoardingRouteScreen
            } else {
                // For logged-in users a startup deeplink wins, then a pending one, then the
                // server-driven screen. Only the chosen deeplink is cleared, so when a startup
                // deeplink wins, a pending one stays stored.
                when {
                    deeplinkTarget != null -> {
                        deeplinkManager.startupDeeplink.value = null
                        deeplinkTarget
                    }

                    pendingDeeplink != null -> {
                        deeplinkManager.pendingDeeplink.value = null
                        pendingDeeplink  // This will be processed in navigation
                    }

                    else -> {
                        // Without a deferred deeplink, keep the known launch source or mark it organic
                        if (deeplinkManager.deferredDeeplinkUri == null) {
                            // An existing app_launch_source is kept; organic is written only when
                            // no value is present yet.
                            updateAnalyticCommonProperties(
                                mapOf(
                                    "app_launch_source" to (getCommonProperties().get("app_launch_source")
                                        ?: "organic")
                                )
                            )
                        }



                        // fetchLoggedInUserDestination handles its own failures and returns home,
                        // so this branch always yields a destination.
                        fetchLoggedInUserDestination()
                    }
                }
            }
            setFinalDestination(finalDestination)

        } catch (e: Exception) {
            // Any exception above, analytics calls included, sends even a logged-in user to
            // onboarding.
            setFinalDestination(OnBoardingGraph.OnBoardingRouteScreen)

        } finally {
            // observeUserState runs in finally, so it starts whether routing succeeded or fell
            // back.
            observeUserState()

        }
    }

    private suspend fun fetchContinueWatchingEpisodeAndRedirect(): AppDestination {
        return try {

            // Fetch continue watching data with section ID "cw"
            val result = fetchShowUseCase.fetchShow("cw").firstOrNull()

            result?.getOrNull()?.let { show ->
                // Redirect to the continue watching episode
                Route.EpisodeGraph.EpisodeRouteScreen(
                    showId = show.showId,
                    source = "app_launch"
                )
            } ?: run {
                // If continue watching data is not available, go to home page
                Route.HomeGraph.HomePage()
            }

        } catch (e: Exception) {
            // On error, fallback to home page
            Route.HomeGraph.HomePage()
        }
    }

    private suspend fun fetchFcmToken() {
        // The stored token is read once, before the first comparison.
        val currentToken = dataStoreManager.getData(DataStoreKey.FCM_TOKEN)

        try {
            // Only the first emitted token is checked. A null or unchanged token leaves the store
            // alone, and this path posts no analytic ids. Errors are swallowed so the observer
            // below still starts.
            val initialToken = managePushTokenUseCase.getFcmToken().firstOrNull()
            if (initialToken != null && initialToken != currentToken) {
                dataStoreManager.setData(DataStoreKey.FCM_TOKEN, initialToken)
            }
        } catch (e: Exception) {
        }

        // Each changed token is stored and then posted on its own. postAnalyticIds still skips the
        // post while the stored user id is 0.
        managePushTokenUseCase.observeFcmTokenChanges().collect { newToken ->
            val currentFcmTokenInStore = dataStoreManager.getData(DataStoreKey.FCM_TOKEN)
            if (newToken != currentFcmTokenInStore) {
                dataStoreManager.setData(DataStoreKey.FCM_TOKEN, newToken)
                postAnalyticIds(AnalyticIdsData(fcmToken = newToken))
            }
        }
    }

    /**
     * Example: a stored 0 tracks app_install and writes 1; a stored 4 writes 5 with no event.
     */
    private suspend fun incrementSessionCount() {
        val currentSessionCount =
            dataStoreManager.getData(DataStoreKey.SESSION_COUNT).toLong()
        if (currentSessionCount == 0L) {
            trackEvent("app_install")
        }
        val newSessionCount = currentSessionCount + 1
        dataStoreManager.setData(DataStoreKey.SESSION_COUNT, newSessionCount)
    }

    private suspend fun fetchLoggedInUserDestination(): AppDestination {
        return try {
            // Returns home when the flow emits nothing, the Result failed, or an exception is
            // thrown.
            val result = fetchUserStateUseCase.fetchUserState()
                .firstOrNull()
                ?: return Route.HomeGraph.HomePage()

            // If fetching the user state failed, go to home page
            val userStateData = result.getOrElse { return Route.HomeGraph.HomePage() }

            // Extract mandateCount and userState from the result
            val userState = userStateData?.userState
            // A null userStateData makes both values null, so routing falls to home.
            val mandateCount = userStateData?.mandateCount

            // mandate_count is sent via toString(), so a null count is sent as the text "null".
            getAnalyticsManager().setUserProperties(mapOf("mandate_count" to mandateCount.toString()))
            // Use UserState enum to determine destination
            when (userState) {
                // Only UNDEFINED goes to the payment graph, with source "onboarding"; every other
                // state, null included, goes home.
                UserState.UNDEFINED -> {
                    // User is in undefined state, go to the payment flow
                    Route.PaymentGraph("onboarding")
                }

                else -> {
                    Route.HomeGraph.HomePage()
                }
            }

        } catch (e: Exception) {
            // On error, fallback to home page
            Route.HomeGraph.HomePage()
        }
    }

    private suspend fun initializeAnalytics() {
        val analyticsManager = getAnalyticsManager()

        // Firebase is set up before the deeplink summary and the id lookup run.
        analyticsManager.initializeFirebase()

        logDeeplinkStatus()

        try {
            // A failure to read this id or to pass it to AnalyticsTracker2 is swallowed, leaving
            // the rest of start-up unaffected.
            val appsFlyerId = getAnalyticsManager().getAppsFlyerId()

            AnalyticsTracker2.handleEvent(
                AnalyticsEvent.AppsFlyerId(appsFlyerId)
            )
        } catch (e: Exception) {
        }
    }

    internal fun postAnalyticIds(analyticIds: AnalyticIdsData? = null) {
        suspendCall {
            // Only post analytics IDs when the user is logged in
            val userId = dataStoreManager.getData(DataStoreKey.USER_ID).toLong()
            if (userId == 0L) {
                return@suspendCall
            }

            // With no ids passed in, a full set is built: the advertising id comes from
            // advertisingIdFetcher and the others are read from the data store. A caller that
            // passes ids, such as the token observer, sends only those.
            val idsToPost = analyticIds ?: run {
                val advertisingId = advertisingIdFetcher.fetchAdvertisingId()
                val appsflyerId = dataStoreManager.getData(DataStoreKey.APPSFLYER_ID)
                val idfa = dataStoreManager.getData(DataStoreKey.IDFA)
                val fcmToken = dataStoreManager.getData(DataStoreKey.FCM_TOKEN)
                val fb = dataStoreManager.getData(DataStoreKey.FIREBASE_APPINSTANCE_ID)
                AnalyticIdsData(
                    adID = advertisingId,
                    appsflyerID = appsflyerId,
                    idfa = idfa,
                    fcmToken = fcmToken,
                    firebaseAppInstanceId = fb
                )
            }

            // The result flow is collected with an empty body, so the post runs but its outcome is
            // not used.
            postAnalyticIdsUseCase.postAnalyticIds(idsToPost)
                .collect { }
        }
    }

    suspend fun clearUserData() {
        // The clearing work is handed to userDataCleaner, and this suspends until
        // clearDataAndExperiments returns.
        userDataCleaner.clearDataAndExperiments()
    }

    /**
     * Lets callers outside this class set common analytics properties through the view model.
     */
    fun updateAnalyticCommonProperties(properties: Map<String, String>) {
        updateCommonProperties(properties)
    }


    private fun setFinalDestination(destination: AppDestination) {
        updateState {
            copy(
                destination = destination
            )

        }
        // The logger is notified only after the destination has been written to state.
        NavigationLogger.onStartDestinationResolved()
    }

    private fun incrementPnPopupCount(state: ViewModelEvent): ViewModelEvent {
        // A pure reducer passed by reference to updateState; each call adds one, so 2 becomes 3.
        return state.copy(pnPopupCount = state.pnPopupCount + 1)
    }

    fun updatePnPopupCount() {
        updateState(::incrementPnPopupCount)
    }

    fun getFlexibleUpdateState(): FlexibleUpdateInfo? {
        return _flexibleUpdateState.value
    }

    fun updateFlexibleUpdateState(updateState: FlexibleUpdateInfo) {
        _flexibleUpdateState.value = updateState
    }

    /** The Play app-update check: unless an update is already downloaded, home asks the backend (app/update) whether to offer one. */
    fun checkForAppUpdate(manager: com.google.android.play.core.appupdate.AppUpdateManager) {
        // Stores Idle(true) only when the update-info task succeeded and reports the update as
        // DOWNLOADED; otherwise it stores Idle(false). task.result is read only when isSuccessful
        // is true, because of &&.
        manager.appUpdateInfo.addOnCompleteListener { task ->
            storeFlexibleUpdateState(FlexibleUpdateState.Idle(task.isSuccessful && task.result.installStatus() == com.google.android.play.core.install.model.InstallStatus.DOWNLOADED))
        }
    }

    fun clearFlexibleUpdateState() {
        _flexibleUpdateState.value = null
    }

    fun storeFlexibleUpdateState(updateState: FlexibleUpdateInfo) {
        // Has the same effect as updateFlexibleUpdateState; checkForAppUpdate writes through this
        // one.
        _flexibleUpdateState.value = updateState
    }


    fun fetchUserExperiments() {
        suspendCall {
            // Each result is collected and ignored; the call is made only for the fetch's own side
            // effects.
            getUserExperimentsUseCase.fetchUserExperiments().collect { result ->

            }
        }
    }

    fun postVideoCodecs() {
        suspendCall {
            val codecsJson = try {
                val mediaCodecList = MediaCodecList(MediaCodecList.ALL_CODECS)
                val codecsArray = org.json.JSONArray()

                // Encoders are skipped, and each decoder adds one name/type object per supported
                // MIME type. A decoder with two types therefore yields two entries.
                mediaCodecList.codecInfos.forEach { codecInfo ->
                    if (!codecInfo.isEncoder) {
                        codecInfo.supportedTypes.forEach { type ->
                            val codecObj = org.json.JSONObject().apply {
                                put("name", codecInfo.name)
                                put("type", type)
                            }
                            codecsArray.put(codecObj)
                        }
                    }
                }

                codecsArray.toString()
            } catch (e: Exception) {
                // Any failure while listing codecs yields an empty string, and the check below
                // then skips the post.
                e.printStackTrace()
                ""
            }

            if (codecsJson.isNotEmpty()) {
                // The post result is collected with an empty body and not used.
                postVideoCodecsUseCase.postVideoCodecs(codecsJson).collect { result ->

                }
            }
        }
    }

    suspend fun fetchGlobalConfig() {
        // Only a successful result with non-null data stores signInVariant; failures and null data
        // leave the stored value as it was.
        getGlobalConfigUseCase().collectLatest { result ->
            result.onSuccess { data ->
                data?.let {
                    dataStoreManager.setData(DataStoreKey.GOOGLE_SIGN_IN_VARIANT, it.signInVariant)
                }
            }
        }
    }
}
