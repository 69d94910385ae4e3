// Stand-in for the MoEngage SDK's SdkInstance, its meta, remote config and task handler (the SDK is served by no registry): called members only.
// The first commit names the SDK instance SdkInstance2, and SdkInstance where it also carries the instance's storage.
package unnamed

import android.content.Context
import java.util.concurrent.Executors

class InstanceMeta(@JvmField val instanceId: String, @JvmField val isDefaultInstance: Boolean) {
    @JvmField val appId: String = instanceId
}

class SessionConfig(@JvmField val inactiveDuration: Long) {
    /** The name the first commit's EventTracker copy reads it under. */
    val sessionTimeout: Long get() = inactiveDuration
}

class NetworkConfig(@JvmField val isNetworkRequestCompressionEnabled: Boolean)

/** The SDK's defaults until the remote config is fetched. */
class RemoteConfig(
    @JvmField val sessionConfig: SessionConfig = SessionConfig(30 * 60 * 1000L),
    @JvmField val dataTrackingConfig: RemoteDataTrackingConfig = RemoteDataTrackingConfig(
        900L, 60L, 30, emptySet(), emptySet(), 0L, emptySet(), emptySet(), true, emptySet(), 3600L, 100, false, 0L,
        emptySet(), emptySet(), 0L, emptySet(),
    ),
    @JvmField val networkConfig: NetworkConfig = NetworkConfig(false),
    @JvmField val reportConfig: ReportConfig = ReportConfig(-1),
    /** The SDK debugger's part: off until the debugger is turned on. */
    @JvmField val debuggerConfig: DebuggerSettings = DebuggerSettings(0, false),
) {
    @JvmField val crashConfig: CrashConfig = CrashConfig(30L * 24 * 60 * 60)
    @JvmField val analyticsConfig: AnalyticsConfig = AnalyticsConfig(30L * 24 * 60 * 60)
}

class ReportConfig(@JvmField val maxReportAddBatchRetry: Int)

/** Runs each job in order on one background thread. */
class TaskHandler {
    private val executor = Executors.newSingleThreadExecutor()

    fun execute(job: JobInfo): Boolean {
        executor.execute(job.task)
        return true
    }

    fun submit(job: JobInfo): Boolean = execute(job)

    fun execute(runnable: Runnable) = executor.execute(runnable)

    fun submitJob(job: TaskJob) = executor.execute { job.block() }
    fun submitRunnable(runnable: Runnable) = executor.execute(runnable)
    fun executeJob(job: TaskJob) = submitJob(job)
    fun executeRunnable(runnable: Runnable) = submitRunnable(runnable)
    fun submit(runnable: Runnable) = submitRunnable(runnable)

    companion object
}

/** A job of the SDK's KMM task handler. */
class TaskJob(val tag: String, val isUnique: Boolean, val block: () -> Unit)

enum class ExecutionMode { SUBMIT_JOB, SUBMIT_RUNNABLE, EXECUTE_JOB, EXECUTE_RUNNABLE }

sealed class TaskOptions {
    class Default : TaskOptions()
    class Job(val tag: String, val isUnique: Boolean) : TaskOptions()
}

class JobInfo(val tag: String, val isSynchronous: Boolean, val task: Runnable)

open class SdkInstance2(@JvmField val instanceMeta: InstanceMeta) {
    @JvmField val meta: InstanceMeta = instanceMeta
    @JvmField val logger: Logger = Logger("MoEngage_" + instanceMeta.instanceId)
    @JvmField var remoteConfig: RemoteConfig = RemoteConfig()
    @JvmField val taskHandler: TaskHandler = TaskHandler()
    val taskManager: TaskHandler get() = taskHandler
    private val eventBus: SdkEventBus = SdkEventBus()
    @JvmField val config: SdkConfig = SdkConfig(instanceMeta.instanceId)
    @JvmField val sdkConfig: SdkConfig = config
    /** The id the SDK's per-instance names (tags, thread names) carry. */
    @JvmField val instanceIdentifier: Lazy<String> = lazy { instanceMeta.instanceId }

    fun taskHandler(): TaskHandler = taskHandler
    fun getTaskHandler(): TaskHandler = taskHandler

    fun getEventBus(): SdkEventBus = eventBus

    fun getLogger(): Logger = logger
    fun logger(): Logger = logger
    fun remoteConfig(): RemoteConfig = remoteConfig
    fun getRemoteConfig(): RemoteConfig = remoteConfig
    fun updateRemoteConfig(config: RemoteConfig) {
        remoteConfig = config
    }

    companion object {
        /** The SDK's table of the instance's delegated properties (read before its lazies run); the stand-in delegates none. */
        @JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}

/** The instance with its storage: the SDK's preferences and database of this app id. */
class SdkInstance(instanceMeta: InstanceMeta, context: Context) : SdkInstance2(instanceMeta) {
    val appContext: Context = context.applicationContext ?: context
    @JvmField val preferences: PreferenceStore = PlainPreferenceStore(
        context.getSharedPreferences("MoEngageSharedPreference_" + instanceMeta.instanceId, Context.MODE_PRIVATE)
    )
    @JvmField val databaseAccessor: DatabaseAccessor =
        DatabaseAccessor(SdkDatabaseHelper(context, "MOEInteractions_" + instanceMeta.instanceId).writableDatabase)
    @JvmField val database: DatabaseAccessor = databaseAccessor
    @JvmField val dbAccessor: DatabaseAccessor = databaseAccessor
}
