// Stand-ins for the MoEngage FCM module's controller, its per-instance cache, factory and token task, and the push module's
// MoEPushHelper, under the first commit's names (PushController, PushControllerRegistry, PushControllerFactory, PushTokenTask,
// PushHelper; the SDK is served by no registry): called members only. A new FCM token is stored with the instance and handed to
// the core's token handler (MoEngageBridge.registerPushToken); nothing goes to a server. A MoEngage payload is only logged.
package unnamed

import android.content.Context

class PushController(@JvmField val sdkInstance: SdkInstance2)

object PushControllerRegistry {
    @JvmField val cache = InstanceCache<Any>()
}

/** Builds the controller of an instance for the registry (kind is the first commit's lambda index). */
class PushControllerFactory(private val sdkInstance: SdkInstance2, private val kind: Int) : () -> Any {
    override fun invoke(): Any = PushController(sdkInstance)
}

/** processPushToken(): stores the token as the instance's FCM token and registers it. */
class PushTokenTask(
    private val kind: Int, private val controller: PushController, private val token: String,
    private val context: Context, private val registeredBy: String,
) : Runnable {
    override fun run() {
        val instance = controller.sdkInstance as? SdkInstance ?: return
        if (token.isBlank()) return
        instance.logger.log { "PushTokenTask run() : token registered by $registeredBy" }
        instance.preferences.putString("registration_id", token)
        instance.preferences.putString("push_service", "FCM")
        MoEngageBridge.registerPushToken(context, instance, TokenType.FCM)
    }
}

class PushHelper {
    /** A MoEngage push carries push_from = moengage. */
    fun isPlatformPush(payload: Map<String, String>): Boolean = payload["push_from"] == "moengage"

    /** The SDK would render the push; here it is only logged. */
    fun handlePayload(context: Context, payload: Map<String, String>) {
        Logger4.print { "PushHelper handlePayload() : ${payload.keys}" }
    }

    companion object {
        private val instance = PushHelper()

        @JvmStatic
        fun getInstance(): PushHelper = instance
    }
}

class PushHelperLogMessage(vararg parts: Any?) : LogLine(*parts)
class PushLogMessage(vararg parts: Any?) : LogLine(*parts)
