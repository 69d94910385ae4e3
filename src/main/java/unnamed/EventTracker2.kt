/*
 * Records one named analytics event built from a payload builder, passing it through a fixed
 * sequence of gates before handing it to the wrapped batcher. The event is dropped, with a log
 * line, when the SDK is disabled, when shouldTrack rejects it given the opt-out flag and the
 * allowed and blacklisted names, or when it is too large. An accepted event bumps the batcher's
 * count, runs the post-tracking hooks and a flush check, and triggers a batch sync once the count
 * reaches the configured limit.
 */
package unnamed

import android.content.Context
import com.moengage.core.internal.model.Event

internal class EventTracker2(sdkInstance: SdkInstance2) {
    @JvmField
    val batcher = EventTracker(sdkInstance)

    fun trackEvent(context: Context, eventName: String, payloadBuilder: EventPayloadBuilder) {
        val tracker = batcher
        val event = Event(eventName, payloadBuilder.buildPayload())
        val sdk = tracker.sdkInstance
        try {
            LogHelper.print(sdk.logger(), 4, null, EventMessage(event, 0), TrackerMessage(tracker, 0), 2)
            if (!isSdkEnabled(sdk)) {
                LogHelper.print(sdk.logger(), 0, null, null, TrackerMessage(tracker, 1), 7)
                return
            }
            val repository = StorageProvider.getRepository(sdk, context)
            val config = sdk.remoteConfig()
            if (!tracker.shouldTrack(
                    repository.localRepository.getDevicePreferences().isDataTrackingOptedOut,
                    TrackingDefaults.allowedEvents,
                    config.dataTrackingConfig.blackListedEvents,
                    event.name
                )
            ) {
                LogHelper.print(sdk.logger(), 3, null, null, DualArgMessage(5, tracker, event), 6)
                return
            }
            // serialized event size in bytes
            val size = event.toString().encodeToByteArray().size
            // The limit applies to the UTF-8 byte length of the event's string form, so each
            // non-ASCII character takes two to four bytes.
            if (size > 199680) {
                LogHelper.print(sdk.logger(), 2, null, null, EventSizeMessage(tracker, event, size, 3), 6)
                return
            }
            tracker.trackEvent(context, event)
            tracker.eventCount++
            EventHooks.onEventTracked(context, event, sdk)
            tracker.flushIfTriggered(context, event)
            LogHelper.print(sdk.logger(), 0, null, null, TrackerMessage(tracker, 2), 7)
            // With a batch count of 30, the 30th accepted event since the last reset syncs and
            // sets the count back to 0.
            if (tracker.eventCount == config.dataTrackingConfig.eventBatchCount) {
                LogHelper.print(sdk.logger(), 0, null, null, TrackerMessage(tracker, 3), 7)
                BatchSyncer.sync(context, sdk, SyncTrigger.EVENT_BATCH_COUNT_LIMIT_REACHED, true)
                tracker.eventCount = 0
            }
        } catch (e: Throwable) {
            // Every throwable is logged here and swallowed, so callers never see a failure from
            // tracking.
            LogHelper.print(sdk.logger(), 1, e, null, TrackerMessage(tracker, 4), 4)
        }
    }

    companion object {
        @JvmField
        val defaultSink = DefaultSink()

        /** One tracker per instance id, so its event count runs across events. */
        @JvmField
        val instances = InstanceCache<EventTracker2>()
    }
}
