/*
 * Tracks an event in two steps. First it updates or restarts the user session, then it wraps the
 * event in a payload and hands it to the instance helper as an event-tracked action. Each step
 * catches and logs its own failures, so a session error never keeps the event from being stored.
 * flushIfTriggered and shouldTrack are separate checks against the remote and passed
 * configuration.
 */
package unnamed

import unnamed.moer8.userSession
import unnamed.moer8.startSession
import unnamed.moer8.f
import android.content.Context
import com.moengage.core.internal.model.Event

internal class EventTracker(val sdkInstance: SdkInstance2) {
    var eventCount = 0

    fun flushIfTriggered(context: Context, event: Event) {
        val eventTriggeredFlushConfig = sdkInstance.remoteConfig().dataTrackingConfig
        // Only event names listed in the remote data tracking config trigger an immediate flush,
        // and eventCount restarts at 0 afterwards.
        if (eventTriggeredFlushConfig.flushEvents.contains(event.name)) {
            Logger4.log(sdkInstance.logger()) { "${event.name} is configured to trigger event flush." }
            DataFlusher.flush(context, sdkInstance, FlushReason.EVENT_TRIGGERED_DATA_FLUSH, true)
            eventCount = 0
        }
    }

    fun trackEvent(context: Context, inputEvent: Event) {
        val sdkSubject = sdkInstance

        // Update the user session for the tracked event
        val sessionHandler = SessionHandler.Companion.getInstance(sdkSubject, context)
        val sessionInstance = sessionHandler.sdkInstance
        try {
            Logger4.log(sessionInstance.logger()) { "SessionHandler:: event tracked :- ${inputEvent.name}" }
            // The branches are checked in order, so an event failing f() or a user attribute event
            // never touches the session, even one that has expired.
            if (!inputEvent.f()) {
                Logger4.log(sessionInstance.logger()) { "SessionHandler:: session not updated for this event." }
            } else if ("EVENT_ACTION_USER_ATTRIBUTE" == inputEvent.name) {
                Logger4.log(sessionInstance.logger()) { "SessionHandler:: session not updated for user attribute event." }
            } else if (!InstanceStateCache.getState(sessionInstance).isStarted &&
                (sessionHandler.userSession?.lastInteractionTime ?: 0L) +
                sessionInstance.remoteConfig().sessionConfig.sessionTimeout < System.currentTimeMillis()
            ) {
                Logger4.log(sessionInstance.logger()) { "SessionHandler:: session expired, starting new session." }
                sessionHandler.startSession(sessionHandler.context, null)
            } else if (GlobalState.skipSessionUpdate) {
                Logger4.log(sessionInstance.logger()) { "SessionHandler:: session update skipped." }
            } else {
                val session = sessionHandler.userSession
                if (session == null) {
                    Logger4.log(sessionInstance.logger()) { "SessionHandler:: no session, starting new session." }
                    sessionHandler.startSession(sessionHandler.context, null)
                } else if (session.lastInteractionTime +
                    sessionInstance.remoteConfig().sessionConfig.sessionTimeout < System.currentTimeMillis()
                ) {
                    Logger4.log(sessionInstance.logger()) { "SessionHandler:: session expired, starting new session." }
                    sessionHandler.startSession(sessionHandler.context, null)
                } else {
                    // A live session only has its last interaction time moved to now.
                    sessionHandler.userSession?.lastInteractionTime = System.currentTimeMillis()
                }
            }
        } catch (e: Throwable) {
            Logger4.log(sessionInstance.logger(), 1, e) { "SessionHandler:: failed to update session." }
        }

        Logger4.log(sdkSubject.logger()) { "DataTrackHandler:: storing event :- $inputEvent" }

        // One helper per instance id is reused, and it is created on first use.
        val instanceProvider: SdkInstanceHelper = SdkInstanceHelper.instances.getOrCreate(sdkSubject.instanceMeta.instanceId) {
            SdkInstanceHelper(sdkSubject)
        }

        val logService = instanceProvider.sdkInstance

        try {

            val inputPayload = PayloadFactory.create { inputEvent }

            Logger4.log(logService.logger()) { "Persistence payload = $inputPayload" }

            instanceProvider.handleAction(ActionDataPayload(
                TrackingEvent.EVENT_TRACKED,
                true,
                inputPayload
            ))

        } catch (jsonException: Throwable) {
            // Any throwable from building or handling the payload is logged and swallowed.
            Logger4.log(logService.logger(), 1, jsonException) { "Failed to track event." }
        }
    }

    /**
     * Checks whether an event may be tracked.
     *
     * @param strictMode when on, only events in [minimalSet] are tracked.
     * @param minimalSet the event names allowed while [strictMode] is on.
     * @param exclusions event names that are never tracked.
     * @param eventName The name of the event to check.
     *
     * @return Event can track or not
     */
    fun shouldTrack(strictMode: Boolean, minimalSet: Set<String>, exclusions: Set<String>, eventName: String): Boolean {
        // Exclusions are checked first, so a name in both exclusions and minimalSet is still
        // rejected.
        if (exclusions.contains(eventName)) {
            Logger4.log(sdkInstance.logger()) {
                "$eventName is blacklisted event name, event will not be sent to the Moengage Servers."
            }
            return false
        }

        if (strictMode) {
            Logger4.log(sdkInstance.logger()) { "Minimum DataMode is enabled" }
            val isWhitelistedEvent = minimalSet.contains(eventName)
            if (!isWhitelistedEvent) {
                Logger4.log(sdkInstance.logger()) {
                    "$eventName is not whitelisted event name, event will not be sent to the Moengage Servers."
                }
            }
            return isWhitelistedEvent
        }

        // Outside strict mode, every name that is not excluded is tracked.
        return true
    }

}
