// Stand-ins for the MoEngage SDK core's state notifiers, their events and the logout helpers (file manager, pending-data
// sync, instance cache) that the first commit's AnalyticsTracker4 (the SDK's notifier facade) and LogoutManager use
// (the SDK is served by no registry): called members only; the sync does no network work.
package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet

/** Gets each event its notifier dispatches. */
fun interface SdkStateListener {
    fun onStateChanged(event: DispatchEvent)
}

interface UserStateListener : SdkStateListener

/** A global listener that is registered before any instance exists. */
fun interface LifecycleCallback {
    fun onStateChanged(event: DispatchEvent)
}

/** An event of a notifier; runAsync events reach the listeners on the instance's task thread. */
open class NotifierEvent(@JvmField val runAsync: Boolean, @JvmField val payload: Payload) : DispatchEvent()

enum class AppLifecycleType { APP_FOREGROUND, APP_BACKGROUND }

class AppLifecycleEvent(@JvmField val type: AppLifecycleType, runAsync: Boolean, payload: Payload) : NotifierEvent(runAsync, payload)

enum class SdkStateEventType { SDK_STORAGE_STATE_CHANGED, SDK_DE_INITIALISED }

class SdkStateEvent(@JvmField val type: SdkStateEventType, runAsync: Boolean, payload: Payload) : NotifierEvent(runAsync, payload)

enum class UserEventType { LOGOUT_STARTED, LOGOUT_COMPLETED, USER_IDENTITY_SET, USER_IDENTITY_UPDATED }

class UserEvent(@JvmField val type: UserEventType, runAsync: Boolean, payload: Payload) : NotifierEvent(runAsync, payload)

/** One instance's notifier: hands each dispatched event to the listeners registered on it. */
open class StateNotifier(@JvmField val sdkInstance: SdkInstance2) : EventDispatcher {
    private val listeners = CopyOnWriteArraySet<SdkStateListener>()

    fun addListener(listener: SdkStateListener) {
        listeners.add(listener)
    }

    override fun dispatch(event: DispatchEvent) {
        if (event is NotifierEvent && event.runAsync) {
            sdkInstance.taskHandler.execute(Runnable { notifyAll(event) })
        } else {
            notifyAll(event)
        }
    }

    private fun notifyAll(event: DispatchEvent) {
        for (listener in listeners) {
            try {
                listener.onStateChanged(event)
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) { "StateNotifier dispatch() : listener failed" }
            }
        }
    }
}

/** Events raised before any instance is initialised, and the global listeners. */
object PendingEvents {
    @JvmField val listeners: MutableSet<LifecycleCallback> = CopyOnWriteArraySet()
    @JvmField val events: MutableList<DispatchEvent> = ArrayList()

    @JvmStatic
    fun enqueue(event: DispatchEvent) {
        synchronized(events) { events.add(event) }
    }
}

object ContainerHelpers {
    @JvmStatic
    fun payloadOf(build: (Payload) -> Any?): Payload = Payload(null, 1, null).also { build(it) }

    @JvmStatic
    fun emptyPayload(): Payload = Payload(null, 1, null)
}

class ApiLogMessage(vararg parts: Any?) : LogLine(*parts)
class CoreLogMessage(vararg parts: Any?) : LogLine(*parts)
class LogoutLogMessage(vararg parts: Any?) : LogLine(*parts)
class IdentitiesLogMessage(vararg parts: Any?) : LogLine(*parts)
class IdentitySetLogMessage(vararg parts: Any?) : LogLine(*parts)
class IdentityUpdateLogMessage(vararg parts: Any?) : LogLine(*parts)

/** The SDK's file manager of one instance: its files live under files/moengage/<instance id>. */
class FileStorage(context: Context, sdkInstance: SdkInstance2) {
    @JvmField val rootPath: String = context.filesDir.absolutePath + "/moengage/" + sdkInstance.instanceMeta.instanceId

    companion object {
        @JvmStatic
        fun deleteDirectory(dir: File) {
            dir.deleteRecursively()
        }
    }
}

/** The instance's in-memory cache: listeners told of a logout. */
class CoreCache {
    @JvmField val logoutListeners: MutableSet<Any?> = CopyOnWriteArraySet()
}

/** Sends the instance's pending data; without the SDK's server the data is only batched. */
class PendingSyncHandler(@JvmField val sdkInstance: SdkInstance2) {
    @JvmField @Volatile var isRunning: Boolean = false

    fun run(context: Context) {
        isRunning = true
        try {
            BatchHelper.createAndSaveBatches(context, sdkInstance)
        } finally {
            isRunning = false
        }
    }
}

class CoreComponents(sdkInstance: SdkInstance2) {
    @JvmField val syncHandler: Lazy<PendingSyncHandler> = lazy { PendingSyncHandler(sdkInstance) }
}

/** What the logout listeners get. */
class LogoutData(@JvmField val accountMeta: AccountMeta)

class SessionLambda(vararg parts: Any?) : LogLine(*parts)
class SyncLambda(vararg parts: Any?) : LogLine(*parts)

/** LogoutManager's log messages; built with (data, manager) it is the main-thread call of a logout listener, none of which the copy carries. */
class LogoutLambda(vararg parts: Any?) : LogLine(*parts), Runnable {
    override fun run() {}
}

/** Fills the storage-state payload: both encryption states by name, the previous instance and both database adapters. */
class StorageStateAttributes(
    private val previousState: EncryptionMode, private val currentState: EncryptionMode, private val previousInstance: SdkInstance2,
    private val encryptedAdapter: DatabaseAccessor, private val unencryptedAdapter: DatabaseAccessor,
) : (Payload) -> Unit {
    override fun invoke(payload: Payload) {
        payload.putValue(previousState.name, "previousStorageEncryptionState")
        payload.putValue(currentState.name, "currentStorageEncryptionState")
        payload.putValue(previousInstance, "previousStorageSdkInstance")
        payload.putValue(encryptedAdapter, "encryptedDBAdapter")
        payload.putValue(unencryptedAdapter, "unEncryptedDBAdapter")
    }
}

/** One key and JSON value of a structured log line. */
class LogField(@JvmField val key: String, @JvmField val value: kotlinx.serialization.json.JsonElement)
