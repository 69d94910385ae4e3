package unnamed

import unnamed.moer8.j
import unnamed.moer8.n
import unnamed.moer8.l
import unnamed.moer8.h
import android.content.Context
import com.moengage.core.internal.model.analytics.TrafficSource
import com.moengage.core.internal.model.database.entity.analytics.TrafficSourceEntity
import com.moengage.core.internal.model.database.entity.analytics.UserSessionEntity
import java.util.UUID

/**
 * Class responsible for handling the session for the application.
 */
internal class SessionHandler private constructor(
    val context: Context,
    val sdkInstance: SdkInstance2
) {
    val tag = "Core_SessionHandler"

    private val expiryChecker = ClockSource()

    // Guards reads and updates of the current session.
    private val lock: Any = Any()

    var currentSession: UserSession? = null

    /**
     * Restores the stored session using only its first traffic source; with nothing stored there
     * is no session until one is started.
     */
    init {
        val sessionEntity =
            AppStateChecker.getRepository(sdkInstance, context).localRepository.getUserSession()
        currentSession = if (sessionEntity != null) {
            val sourceEntity = sessionEntity.l().firstOrNull()
            UserSession(
                sessionId = sessionEntity.j(),
                startTime = sessionEntity.n(),
                source = if (sourceEntity != null) {
                    TrafficSource(
                        sourceEntity.v(),
                        sourceEntity.t(),
                        sourceEntity.n(),
                        sourceEntity.l(),
                        sourceEntity.x(),
                        sourceEntity.p(),
                        sourceEntity.z(),
                        sourceEntity.r()
                    )
                } else {
                    null
                },
                lastInteractionTime = sessionEntity.h()
            )
        } else {
            null
        }
    }

    /**
     * Pending data is batched and flushed as USER_SESSION_EXPIRED before the new session replaces
     * the current one. updateSessionSource calls this while already holding lock, which works
     * because JVM monitors are reentrant.
     */
    fun restartSession(context: Context, trafficSource: TrafficSource?) {
        synchronized(lock) {
            sdkInstance.logger.log { "$tag restartSession() current session time." }
            DataFlusher2.createBatch(sdkInstance, context)
            DataFlusher2.flush(context, sdkInstance, FlushReason.USER_SESSION_EXPIRED)
            startNewSession(context, trafficSource)
        }
    }

    /**
     * Caller holds lock. The in-memory session is set first, then persisted, then listeners get
     * SESSION_CHANGED.
     */
    @JvmName("startNewSession")
    internal fun startNewSession(
        context: Context,
        trafficSource: TrafficSource?
    ) {
        // startTime is stored in formatted form and parsed back by parseTime in
        // updateSessionSource, while lastInteractionTime keeps raw milliseconds.
        val currentTime = System.currentTimeMillis()
        val userSession = UserSession(
            sessionId = UUID.randomUUID().toString(),
            startTime = formatTime(currentTime),
            source = trafficSource,
            lastInteractionTime = currentTime
        )
        currentSession = userSession
        sdkInstance.logger.log { "$tag startNewSession() : Starting new session: $userSession" }
        saveSession(context, userSession)
        sdkInstance.logger.log { "startNewSession() : $userSession" }
        val sessionListener = SdkInstanceLoader.getInstance(sdkInstance)
        sessionListener.sdkInstance.logger.log { "notifyListeners() : session changed: $userSession" }
        val payload = createPayload { userSession }
        sessionListener.notifyListeners(XPathEnum(SessionChangeType.SESSION_CHANGED, true, payload))
    }

    /**
     * End the current session by setting the currentSessionIdentifier to null, ensuring a new
     * session is started when the next event is recorded.
     */
    @JvmName("endSession")
    internal fun endSession() {
        sdkInstance.logger.log { "$tag endSession() : End current session." }
        // Clearing both the in-memory and the stored session makes the next source update start a
        // new session.
        currentSession = null
        AppStateChecker.getRepository(sdkInstance, context).clearUserSession()
    }

    internal fun handleDeepLink(linkData: LaunchData) {
        sdkInstance.logger.log { "$tag handleDeepLink(): $linkData" }
        if (currentSession != null) {
            sdkInstance.logger.log { "$tag handleDeepLink() : Session present." }
        }
        // With the SDK disabled, only the log lines above run and the session is left untouched.
        if (!isSdkEnabled(sdkInstance)) {
            return
        }
        try {
            sdkInstance.logger.log { "$tag handleDeepLink(): Resolving traffic source." }
            val trafficSourceFactory = TrafficSourceExtractor(sdkInstance)
            ClockSource()

            var trafficSource: TrafficSource? = null

            val deepLinkUri = linkData.uri

            if (deepLinkUri != null) {
                trafficSource = trafficSourceFactory.fromUri(deepLinkUri)
            }

            // Extras are consulted both when there is no uri and when the uri yields an empty
            // source; TrafficSource.a() is the last fallback.
            if (deepLinkUri == null || isNullOrEmpty(trafficSource)) {
                val extras = linkData.extras
                // Without a usable source from the uri, use the extras, else the default source.
                trafficSource =
                    if (extras != null) {
                        val extrasTrafficSource = trafficSourceFactory.fromExtras(extras)
                        if (isNullOrEmpty(extrasTrafficSource)) {
                            TrafficSource.a()
                        } else {
                            extrasTrafficSource
                        }
                    } else {
                        TrafficSource.a()
                    }
            }
            sdkInstance.logger.log {
                " $tag handleDeepLink() : Updating media source: " +
                        trafficSource
            }
            updateSessionSource(context, trafficSource)
        } catch (ex: Throwable) {
            sdkInstance.logger.log(1, ex) { "$tag handleDeepLink() : " }
        }
    }

    internal fun handleTrafficSource(trafficSource: TrafficSource?) {
        try {
            sdkInstance.logger.log {
                "$tag handleTrafficSource(): Starting to handle trafficSource: $trafficSource"
            }
            // With the SDK disabled the session source is not updated.
            if (!isSdkEnabled(sdkInstance)) {
                return
            }
            updateSessionSource(context, trafficSource)
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) { "$tag handleTrafficSource() : " }
        }
    }

    /**
     * Save the provided user session data to the local storage.
     *
     * This function takes a UserSession object containing session-related information,
     * such as session ID, start time, traffic sources, and last interaction time, and
     * saves it to the local storage.
     *
     * @param session The UserSession object to be saved.
     *
     * If the provided session is null, no action will be taken.
     */
    private fun saveSession(context: Context, session: UserSession?) {
        // A null session is ignored. At most one source entity is stored, which matches the
        // constructor reading only the first.
        session?.let {
            val trafficSource = it.source
            val sourceEntity = if (trafficSource != null) {
                TrafficSourceEntity(
                    trafficSource.v(),
                    trafficSource.t(),
                    trafficSource.n(),
                    trafficSource.l(),
                    trafficSource.x(),
                    trafficSource.p(),
                    trafficSource.z(),
                    trafficSource.r()
                )
            } else {
                null
            }
            AppStateChecker.getRepository(sdkInstance, context).localRepository.setUserSession(
                UserSessionEntity(
                    it.sessionId,
                    it.startTime,
                    if (sourceEntity != null) listOf(sourceEntity) else emptyList(),
                    it.lastInteractionTime
                )
            )
        }
    }

    /**
     * Update the traffic source and potentially start a new session based on the provided source.
     *
     * @param c The TrafficSource to update the session with.
     *
     */
    private fun updateSessionSource(context: Context, c: TrafficSource?) {
        synchronized(lock) {

            sdkInstance.logger.log { "$tag updateSessionSource() : traffic source: $c" }

            // This local copy is smart-cast to non-null, while later reads go through
            // this.currentSession.
            val currentSession = currentSession

            // Start a new session if no current session exists.
            if (currentSession == null) {
                sdkInstance.logger.log { "$tag updateSessionSource() : No Session present." }
                restartSession(context, c)
                return
            }
            sdkInstance.logger.log { "$tag updateSessionSource() : Session present." }
            // Check if the session has no traffic source yet and started at most 3 seconds ago.
            val withinFirst3Seconds =
                isNullOrEmpty(currentSession.source) &&
                        (System.currentTimeMillis() - parseTime(currentSession.startTime).time) / 1000L <= 3L

            /*
             * If the traffic source is within the first 3 seconds of the session's start time,
             * update the traffic source for the current session instead of starting a new one.
             */
            if (withinFirst3Seconds) {
                // Integer division truncates, so 3999 ms after the start gives 3 and still counts,
                // but 4000 ms gives 4 and does not.
                sdkInstance.logger.log { "$tag updateSessionSource() : Update media source=$c" }
                // Only the in-memory session takes the source on this path; saveSession is not
                // called.
                this.currentSession?.source = c
                sdkInstance.logger.log {
                    "$tag updateSessionSource() : Media source updated: ${
                        this.currentSession?.source
                    }"
                }
                return
            }

            sdkInstance.logger.log {
                "$tag updateSessionSource() : " +
                        "Traffic source is not within the first 3 seconds of the session start time."
            }

            // Check if the current session is still active based on its last interaction time.
            val lastInteractionTime = this.currentSession?.lastInteractionTime ?: 0L

            // For example, with a last interaction at 10,000 ms and an inactiveDuration of
            // 1,800,000, the session counts as inactive only after 1,810,000 ms.
            val currentSessionInActive =
                (lastInteractionTime + sdkInstance.remoteConfig.sessionConfig.inactiveDuration) <
                        System.currentTimeMillis()

            if (currentSessionInActive) {
                sdkInstance.logger.log { "$tag updateSessionSource() : Session is not active." }
                restartSession(context, c)
            } else {
                val oldTrafficSource = this.currentSession?.source

                // Start a new session unless both sources are empty or only the new one is empty;
                // otherwise when the new source is set and the old one is empty or differs.
                val shouldStartNewSession =
                    (!isNullOrEmpty(oldTrafficSource) || !isNullOrEmpty(c)) &&
                            (isNullOrEmpty(oldTrafficSource) && !isNullOrEmpty(c) ||
                                    (isNullOrEmpty(oldTrafficSource) || !isNullOrEmpty(c)) &&
                                    oldTrafficSource != c)

                // This restarts when the old source is empty and the new one is set, or when both
                // are set and differ. It never restarts when the new source is empty.
                if (shouldStartNewSession) {
                    sdkInstance.logger.log {
                        "$tag updateSessionSource() : " +
                                "Starting a new session: " +
                                "$oldTrafficSource"
                    }
                    restartSession(context, c)
                }
            }
        }
    }

    companion object {
        /**
         * Handlers are cached per instance id, so different SDK instances keep separate sessions.
         */
        private val instanceCache = InstanceCache<SessionHandler>()

        fun getInstance(sdkInstance: SdkInstance2, context: Context): SessionHandler =
            instanceCache.getOrCreate(sdkInstance.instanceMeta.instanceId) {
                SessionHandler(context, sdkInstance)
            }
    }
}
