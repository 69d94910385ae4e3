// Stand-ins for the MoEngage SDK's per-instance state (SdkState), its modules' state observers and its logger's
// targets and filters, as the first commit's SdkStates and InstanceFactory build them (the SDK is served by no
// registry): called members only.
package unnamed

import com.moengage.core.config.LogConfig
import java.util.concurrent.CopyOnWriteArraySet

enum class AccountState { ACCOUNT_ACTIVE, ACCOUNT_SUSPENDED }

enum class SdkStateType { ACCOUNT_SUSPENDED, SDK_DISABLED, USER_STATE_CONTEXT_INVALID }

/** The SDK's state of one instance: enabled, and the states (suspended, disabled ...) it is in. */
class SdkState(@JvmField val sdkInstance: SdkInstance2) {
    @JvmField @Volatile var isEnabled: Boolean = true
    @JvmField val states: MutableSet<SdkStateType> = CopyOnWriteArraySet()

    fun containsState(type: SdkStateType): Boolean = type in states

    /** Whether the instance passes [check]: for USER_STATE_CONTEXT_INVALID, that the user-state context is valid. */
    fun isSatisfied(check: StateCheck): Boolean = when (check) {
        StateCheck.USER_STATE_CONTEXT_INVALID -> SdkStateType.USER_STATE_CONTEXT_INVALID !in states
    }

    /** Records whether the account is suspended. */
    fun handleAccountState(context: android.content.Context, state: AccountState) {
        if (state == AccountState.ACCOUNT_SUSPENDED) states.add(SdkStateType.ACCOUNT_SUSPENDED) else states.remove(SdkStateType.ACCOUNT_SUSPENDED)
    }

    companion object {
        @JvmField val cache = InstanceCache<Any>()
    }
}

/** State observers the SDK's modules (campaigns core, config, FCM/push kit, reports) register per instance. */
class CampaignsStateListener(@JvmField val sdkInstance: SdkInstance2)
class ConfigUpdateListener(@JvmField val sdkInstance: SdkInstance2)
class PushKitStateListener(@JvmField val sdkInstance: SdkInstance2)
class ReportsSyncListener(@JvmField val sdkInstance: SdkInstance2)

/** The push-base and push-amp modules' registries (their per-instance handlers). */
object PermissionRegistry {
    private val states = InstanceCache<PushPermissionState>()

    /** The push module's state of one instance. */
    @JvmStatic
    fun forInstance(sdkInstance: SdkInstance2): PushPermissionState =
        states.getOrCreate(sdkInstance.instanceMeta.instanceId) { PushPermissionState(sdkInstance) }
}

class PushPermissionState(sdkInstance: SdkInstance2) {
    @JvmField val handler = PermissionExtrasHandler(sdkInstance)
}

/** Handles the extras of a notification-permission result; without the push module's server it only logs them. */
class PermissionExtrasHandler(private val sdkInstance: SdkInstance2) {
    fun handle(context: android.content.Context, extras: android.os.Bundle) =
        sdkInstance.logger.log { "PushBase_PermissionHandler handle() : ${extras.keySet()}" }
}
object PushAmpRegistry

/** Decides whether a log line of a level is written; the default one (logcat) writes every level. */
fun interface LogFilter {
    fun isEnabled(level: Int): Boolean
}

class LogFilterHolder {
    @JvmField val filters: MutableSet<LogFilter> = CopyOnWriteArraySet()
}

/** Where an instance's logger writes. */
fun interface LogTarget {
    fun isLoggable(level: Int): Boolean
}

/** The instance's log config as a target: level 0 is the SDK's "no log". */
class LogConfigWrapper(@JvmField val config: LogConfig) : LogTarget {
    override fun isLoggable(level: Int): Boolean = level != 0
}

/** An instance's logger with the key (its tag) it is cached under. */
class LoggerPair(@JvmField val logger: Logger, @JvmField val key: InstanceKey)
