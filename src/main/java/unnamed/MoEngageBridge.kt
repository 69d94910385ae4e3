/*
 * Static entry points that find the SDK instance for an app id and pass traffic source, push
 * token, push opt-in and event calls to that instance's handlers. `readAppId` and `getSdkInstance`
 * catch every Throwable, log it and return null. Instances are looked up through
 * `InstanceManagerLog`, and other work is queued on the instances' task handlers.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.moengage.core.MoEngage
import com.moengage.core.internal.model.analytics.TrafficSource
import java.util.Objects

object MoEngageBridge {
    @JvmStatic
    fun readAppId(context: Context): String? = try {
        Logger4.print { "MoEngageBridge: readAppId() : Reading app id from meta-data" }
        // If the application context is null, `requireNonNull` throws, and the catch below turns
        // that into a null result.
        val token = ManifestReader(Objects.requireNonNull(context.applicationContext)).getAppId()
        // A blank meta-data value is returned as null, so callers only have to check for null.
        if (token.isBlank()) null else token
    } catch (e: Throwable) {
        Logger4.print(1, e) { "MoEngageBridge: readAppId() : Reading app id from meta-data" }
        null
    }

    @JvmStatic
    fun getSdkInstance(context: Context, payloadToken: String?): SdkInstance? {
        Logger4.print { "MoEngageBridge: getSdkInstance() : Payload app id: $payloadToken" }
        return try {
            // An instance already registered under the payload id wins. The meta-data is read only
            // when this lookup finds nothing.
            val existing = InstanceManagerLog.getInstance(payloadToken)
            if (existing != null) {
                Logger4.print { "MoEngageBridge: getSdkInstance() : Returning existing instance" }
                return existing
            }

            // Fall back to the app id from the meta-data
            val manifestToken = readAppId(context)
            // For example, meta-data "A" with payload "B" gives a mismatch and a null token.
            // Meta-data "A" with a null payload goes to the last branch.
            val token = if (manifestToken.isNullOrBlank()) {
                Logger4.print { "MoEngageBridge: getSdkInstance() : No app id available in meta-data" }
                null
            } else if (payloadToken != null && manifestToken != payloadToken) {
                Logger4.print {
                    "MoEngageBridge: getSdkInstance() : App id mismatch, meta-data: $manifestToken, payload: $payloadToken"
                }
                null
            } else {
                MoEngage.Companion.a(context.applicationContext as Application)
            }

            // This is a second lookup using the token chosen above, which may be null.
            InstanceManagerLog.getInstance(token)
        } catch (e: Throwable) {
            Logger4.print(1, e) { "MoEngageBridge: getSdkInstance() : " }
            null
        }
    }

    @JvmStatic
    fun initializeFromPayload(context: Context, payload: Bundle) {
        val token = ForegroundMetadata2.getAppId(payload)
        // A payload without an app id is only logged and ignored.
        if (token == null) {
            Logger4.print { "MoEngageBridge: initializeFromPayload() : No app id in payload" }
            return
        }
        // The returned instance is discarded. The call is made only for the lookup and setup it
        // performs.
        getSdkInstance(context, token)
    }

    @JvmStatic
    fun updateTrafficSource(context: Context, moeInstance: SdkInstance, trafficSource: TrafficSource?) {
        val sessionHandler = SessionHandler.getInstance(moeInstance, context)
        // The given instance is updated synchronously, before any other instance is queued.
        sessionHandler.handleTrafficSource(trafficSource)

        // Every other instance gets the update through its own task handler
        InstanceManagerLog.instances.values.forEach { otherInstance ->
            if (otherInstance.instanceMeta.instanceId != moeInstance.instanceMeta.instanceId) {
                val session = SessionHandler.getInstance(otherInstance, context)
                val otherSdkInstance = session.sdkInstance
                otherSdkInstance.logger.print {
                    "MoEngageBridge: updateTrafficSource() : Updating traffic source of another instance"
                }
                // Each other instance gets its own asynchronous job on its own task handler, so
                // its update runs after this method returns.
                otherSdkInstance.taskHandler.execute(JobInfo(tag = "SOURCE_UPDATE_NOTIFICATION_CLICK", isSynchronous = false) {
                    session.handleTrafficSource(trafficSource)
                })
            }
        }
    }

    @JvmStatic
    fun registerPushToken(context: Context, moeInstance: SdkInstance, pushService: TokenType) {
        val manager = CoreInstanceProvider.getController(moeInstance).pushTokenHandler.value
        val sdkInstance = manager.sdkInstance
        sdkInstance.logger.print { "MoEngageBridge: registerPushToken() : Checking whether to store the token" }
        // While an update is running, the token is not processed now. It is only flagged as
        // pending by its type.
        if (manager.isUpdateInProgress) {
            sdkInstance.logger.print { "MoEngageBridge: registerPushToken() : Update in progress" }
            // The token is marked as pending while an update is running
            when (pushService) {
                TokenType.FCM -> manager.fcmTokenPending = true
                TokenType.OEM_TOKEN -> manager.oemTokenPending = true
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            // With no update running, the token is processed right away.
            manager.processToken(context)
        }
    }

    @JvmStatic
    fun setPushOptIn(context: Context, moeInstance: SdkInstance, status: Boolean?) {
        val optInHandler = CoreInstanceProvider.getController(moeInstance).coreController.optInHandler
        val sdkInstance = optInHandler.sdkInstance
        sdkInstance.logger.print { "MoEngageBridge: setPushOptIn() : Status: $status" }
        if (!"moe_push_opted".isBlank() && !status!!.toString().isBlank()) {
            // The disabled check comes before status validation, so a disabled instance stores
            // nothing, even for a valid status.
            if (!CoreUtils.isInstanceEnabled(sdkInstance, context)) {
                sdkInstance.logger.print(2) { "MoEngageBridge: setPushOptIn() : Instance is disabled" }
                return
            }
            if (!PushOptInHandler.isValidStatus(status)) {
                sdkInstance.logger.print(2) { "MoEngageBridge: setPushOptIn() : Invalid status: $status" }
                return
            }
            // The status is saved as the text form of the Boolean under "moe_push_opted".
            val entry = DeviceAttribute("moe_push_opted", status.toString())
            StorageProvider.getRepository(sdkInstance, context).localRepository.saveUserAttribute(entry)
            return
        }
        sdkInstance.logger.print(2) { "MoEngageBridge: setPushOptIn() : Key or value is blank" }
    }

    @JvmStatic
    fun trackEvent(context: Context, moeInstance: SdkInstance, eventName: String, properties: EventPayloadBuilder) {
        val controller = CoreInstanceProvider.getController(moeInstance).coreController
        val sdkInstance = controller.sdkInstance
        // While data tracking is opted out, only events from the allowed list are tracked
        if (StorageProvider.getRepository(sdkInstance, context).localRepository.getDevicePreferences().isDataTrackingOptedOut && !sdkInstance.remoteConfig.dataTrackingConfig.whitelistedEvents.contains(eventName)) {
            sdkInstance.logger.print { "MoEngageBridge: trackEvent() : Event $eventName is not allowed" }
            return
        }
        // The event is tracked on the default instance, not on `moeInstance`. With no default
        // instance the method returns without tracking.
        val defaultInstance = InstanceManagerLog.defaultInstance ?: return
        defaultInstance.taskHandler.execute(JobInfo(tag = "TRACK_EVENT", isSynchronous = false) {
            // One tracker is reused per default instance id. It is created on first use inside the
            // queued job.
            EventTracker2.instances.getOrCreate(defaultInstance.instanceMeta.instanceId) { EventTracker2(defaultInstance) }.trackEvent(context, eventName, properties)
        })
    }
}
