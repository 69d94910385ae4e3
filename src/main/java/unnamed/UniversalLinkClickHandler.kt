/*
 * Handles universal link clicks: reads the moeq query parameter, records each retry of a click
 * with a capped count and reason list, and schedules sync work. c() rewrites the click's
 * ULINK_DATA_POINTS row and queues a delayed retry on a one-thread scheduled executor; when that
 * retry fires, mhb kind 0 calls d(), which submits the sync job to the instance's task handler.
 * b() shuts the executor down and schedules one more sync. The companion factory caches one
 * handler per instance id.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.moengage.campaigns.core.internal.model.ulink.UniversalLinkClickDebugMetaData
import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import com.moengage.campaigns.core.internal.model.ulink.UniversalLinkClickMetaData
import java.util.concurrent.ThreadFactory

/**
 * Tracks universal link clicks and schedules their sync jobs.
 */
internal class UniversalLinkClickHandler internal constructor(private val a: qg9) {

    /**
     * Prefixed to every log message here; tag exposes the same value for mhb's log line.
     */
    private val b = "CAMPAIGNS_CORE_1.6.0_UniversalLinkClickHandler"

    /** The log tag, as the copies' log messages read it. */
    @JvmField val tag: String = b

    /**
     * The retry executor, created on first retry and created again after b() has shut it down.
     */
    private var c: ScheduledExecutorService? = null

    companion object {
        /**
         * a() looks up or creates the handler in this cache under the instance meta's instanceId,
         * so calls with the same id reuse the cached object.
         */
        private val d = mu0()

        fun a(instance: qg9): UniversalLinkClickHandler {
            return d.a(instance.a.a) {
                UniversalLinkClickHandler(instance)
            } as UniversalLinkClickHandler
        }
    }

    /**
     * Extracts the `moeq` parameter from the provided Uri.
     *
     * @param data The Uri from which to extract the `moeq` parameter. Can be null.
     * @return The value of the `moeq` parameter, or null if it is missing or blank.
     */
    fun a(data: Uri?): String? {
        jz5.a(a.a(), 0, null, null, { "$b extractMoeqParameter(): Extracting MOE parameter" }, 7)
        // A null Uri, a missing parameter and a blank value all give null; for example ?moeq=%20
        // decodes to a space and is rejected.
        val moeq = data?.getQueryParameter("moeq")?.takeIf { it.isNotBlank() }
        if (moeq != null) {
            jz5.a(a.a(), 0, null, null, { "$b extractMoeqParameter(): moeq = $moeq" }, 7)
            return moeq
        }
        jz5.a(a.a(), 0, null, null, { "$b extractMoeqParameter(): moeq not found" }, 7)
        return null
    }

    /**
     * Records one more attempt for a click: nudgeCount is added as a retry reason, the retry count
     * rises by one, the row is rewritten and a delayed retry is queued.
     */
    fun c(context: Context, click: thb, nudgeCount: Int) {
        jz5.a(a.a(), 0, null, null, { "$b trackClick(): Validating click with meta: $click, reason: $nudgeCount" }, 7)
        val clickRepository = sw0.a(a, context)
        val debugMetaData = click.d
        // A click with no debug meta starts from zero retries.
        val retryCount = debugMetaData?.e() ?: 0
        // Once 1000 retries are recorded, the row is deleted and no retry is scheduled.
        if (retryCount >= 1000) {
            jz5.a(a.a(), 0, null, null, {
                "$b trackClick(): Retry count exceeded. Discarding the click. Click Id: ${click.a}"
            }, 7)
            clickRepository.d(click.a)
            return
        }
        jz5.a(a.a(), 0, null, null, {
            "$b trackClick(): Click validation successful. Creating updated click data for DB update. Debug meta: $debugMetaData"
        }, 7)

        // Copied into a mutable list because the stored JsonArray is read-only.
        val clickRetryReasonList = debugMetaData?.g()?.let { ArrayList<JsonElement>(it) } ?: ArrayList<JsonElement>()
        // Keeps at most five retry reasons, dropping the oldest one.
        if (clickRetryReasonList.size == 5) {
            clickRetryReasonList.removeAt(0)
        }
        // The oldest reason is dropped even when this one is already present, so [1,2,3,4,5] with
        // reason 3 becomes [2,3,4,5], while reason 6 gives [2,3,4,5,6].
        if (!clickRetryReasonList.contains(jq4.O(nudgeCount))) {
            clickRetryReasonList.add(jq4.O(nudgeCount))
        }
        // The count rises by one even when the reason was a duplicate.
        val updatedRetryDebug = UniversalLinkClickDebugMetaData(
            retryCount + 1,
            JsonArray(clickRetryReasonList)
        )
        jz5.a(a.a(), 0, null, null, { "$b trackClick(): Updated retry debug meta: $updatedRetryDebug" }, 7)

        // Id, campaign info, timestamp and metadata are kept; only the debug meta changes.
        val updatedClickData = thb(
            click.a,
            click.b,
            click.c,
            updatedRetryDebug,
            click.e
        )
        jz5.a(clickRepository.c.a(), 0, null, null, {
            "Updated click data with retry count and retry reason: $updatedClickData"
        }, 7)
        qk6()
        // Rewrites the ULINK_DATA_POINTS row whose _id is the click id, storing the debug meta as
        // JSON text.
        clickRepository.b.c(qk6.a(updatedClickData))

        scheduleRetrySync(context)
    }

    /**
     * Submits the click sync job under a fixed tag to the instance's task handler; any exception
     * is logged, not thrown.
     */
    fun d(context: Context) {
        try {
            jz5.a(a.a(), 0, null, null, { "$b scheduleSync(): Scheduling click sync job" }, 7)
            // This reads the instance meta's isDefaultInstance; when it is false nothing is
            // submitted.
            if (!a.a.b) {
                jz5.a(a.a(), 0, null, null, { "$b scheduleSync(): Analytics is disabled. Not scheduling job" }, 7)
                return
            }
            // The submitted job is mhb kind 1, which only writes a log line.
            a.c().c(
                i75(
                    "TAG_CAMPAIGNS_CORE_CLICK_TRACK_SYNC",
                    true,
                    mhb(this, context, 1)
                )
            )
        } catch (e: Throwable) {
            jz5.a(a.a(), 1, e, null, { "$b scheduleSync(): Failed to schedule click sync job" }, 4)
        }
    }

    /**
     * Shuts the retry executor down and then schedules a sync; failures are logged, not thrown.
     */
    fun b(context: Context) {
        try {
            jz5.a(a.a(), 0, null, null, { "$b stop(): Stopping click tracker" }, 7)
            // Under the JDK's default policy, retries already scheduled still run after shutdown,
            // while new ones are rejected.
            c?.shutdown()
            d(context)
        } catch (e: Throwable) {
            jz5.a(a.a(), 1, e, null, { "$b stop(): Failed to stop click tracker" }, 4)
        }
    }

    /**
     * Queues one delayed retry; it returns early when the instance is not the default one or h74.b
     * is false, and logs any failure.
     */
    private fun scheduleRetrySync(context: Context) {
        try {
            jz5.a(a.a(), 0, null, null, { "$b scheduleRetry(): Scheduling retry for click track job" }, 7)
            if (!a.a.b) {
                jz5.a(a.a(), 0, null, null, { "$b scheduleRetry(): Analytics is disabled. Not scheduling retry" }, 7)
                return
            }
            // h74.b starts true; once set to false, no retry is queued.
            if (!h74.b) {
                jz5.a(a.a(), 0, null, null, { "$b scheduleRetry(): Retry not allowed as per debug flags" }, 7)
                return
            }

            // The existing executor is reused unless it was never created or has been shut down.
            if (c == null || c?.isShutdown == true) {
                // Every thread is named with the instance identifier appended, as
                // CampaignsCore-UniversalLinkClickRetrySync_ followed by the identifier.
                val threadFactory = xi6(jq4.x("CampaignsCore-UniversalLinkClickRetrySync", a.e.value), null)
                // The subject is the constant SCHEDULED_POOL, so this yields a one-thread
                // scheduled pool, which the cast accepts.
                c = when (qc3.SCHEDULED_POOL) {
                    qc3.UNRESTRICTED_POOL_SIZE -> Executors.newCachedThreadPool(threadFactory)
                    qc3.RESTRICTED_POOL_SIZE -> Executors.newFixedThreadPool(1, threadFactory)
                    qc3.SCHEDULED_POOL -> Executors.newScheduledThreadPool(1, threadFactory)
                } as ScheduledExecutorService
            }

            // A random delay from 180 to 300 seconds, both inclusive.
            val delayInSeconds = (180L..300L).random()
            jz5.a(a.a(), 0, null, null, {
                "$b scheduleRetry(): Scheduling retry for the click track with delay $delayInSeconds seconds"
            }, 7)

            // When it fires, mhb kind 0 calls d() and so submits the sync job again.
            c?.schedule(
                mhb(this, context, 0),
                delayInSeconds,
                TimeUnit.SECONDS
            )
        } catch (e: Throwable) {
            jz5.a(a.a(), 1, e, null, { "$b scheduleRetry(): Failed to schedule retry" }, 4)
        }
    }
}

// The R8 names this copy is written with, as the SDK's classes and the copies/stand-ins they are here.
private typealias qg9 = SdkInstance2
private typealias mu0 = InstanceCache<Any>
private typealias thb = UniversalLinkClickMeta
private typealias i75 = JobInfo

private fun InstanceCache<Any>.a(key: String, create: () -> Any): Any = getOrCreate(key, create)
private val SdkInstance2.a: InstanceMeta get() = instanceMeta
private val InstanceMeta.a: String get() = instanceId
private val InstanceMeta.b: Boolean get() = isDefaultInstance
private fun SdkInstance2.a(): Logger = logger
private fun SdkInstance2.c(): TaskHandler = taskHandler
private val SdkInstance2.e: Lazy<String> get() = instanceIdentifier
private fun TaskHandler.c(job: JobInfo): Boolean = execute(job)
private val UniversalLinkClickMeta.a: Int get() = id
private val UniversalLinkClickMeta.b: String get() = campaignInfo
private val UniversalLinkClickMeta.c: Long get() = clickTimestamp
private val UniversalLinkClickMeta.d: UniversalLinkClickDebugMetaData? get() = debugMeta
private val UniversalLinkClickMeta.e: UniversalLinkClickMetaData get() = metaData
private fun UniversalLinkClickDebugMetaData.e(): Int = retryCount
private fun UniversalLinkClickDebugMetaData.g(): JsonArray = retryReason

/** The SDK logger's default-argument form. */
private object jz5 {
    /**
     * Passes every argument straight to Logger.log; the message lambda is handed over without
     * being called here.
     */
    fun a(logger: Logger, level: Int, throwable: Throwable?, tags: Any?, message: () -> String, mask: Int) =
        Logger.log(logger, level, throwable, tags, message, mask)
}

private object jq4 {
    /**
     * Wraps a reason code as a JSON number, so contains() in c() compares reasons by value.
     */
    fun O(value: Int): JsonElement = JsonPrimitive(value)

    /** A thread name carrying the instance's identifier. */
    fun x(name: String, identifier: String): String = name + "_" + identifier
}

/** The SDK's debug flags: click retries are allowed unless a debug build turns them off. */
private object h74 {
    /**
     * Volatile, so a change made on any thread is seen by the next scheduleRetrySync call.
     */
    @Volatile var b: Boolean = true
}

private enum class qc3 { UNRESTRICTED_POOL_SIZE, RESTRICTED_POOL_SIZE, SCHEDULED_POOL }

private class xi6(private val name: String, marker: Any?) : ThreadFactory {
    /**
     * Every thread this factory makes gets the same name.
     */
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name)
}

/** Maps a click to its ULINK_DATA_POINTS row. */
private class qk6 {
    companion object {
        /**
         * A null debug meta is written as an empty string; both metas are otherwise encoded as
         * JSON text.
         */
        fun a(meta: UniversalLinkClickMeta): UniversalLinkClickMetaEntity = UniversalLinkClickMetaEntity(
            meta.id, meta.campaignInfo, meta.clickTimestamp,
            meta.debugMeta?.let { Json.encodeToString(UniversalLinkClickDebugMetaData.serializer(), it) } ?: "",
            Json.encodeToString(UniversalLinkClickMetaData.serializer(), meta.metaData),
        )
    }
}

/** The campaigns-core click repository of an instance: its ULINK_DATA_POINTS rows. */
private object sw0 {
    /**
     * Builds a new repository on each call; the instance must be an SdkInstance or the cast
     * throws.
     */
    fun a(sdkInstance: SdkInstance2, context: Context) = ClickRepository(ClickStore((sdkInstance as SdkInstance).databaseAccessor), sdkInstance)
}

private class ClickStore(private val db: DatabaseAccessor) {
    /**
     * Updates the row whose _id equals the entity id and returns the update's result.
     */
    fun c(entity: UniversalLinkClickMetaEntity): Int =
        db.update("ULINK_DATA_POINTS", DataPointMapper.toContentValues(entity), WhereClause("_id = ?", arrayOf(entity.id.toString())))

    /**
     * Deletes the row whose _id equals the given id and returns the delete's result.
     */
    fun d(id: Int): Int = db.delete("ULINK_DATA_POINTS", WhereClause("_id = ?", arrayOf(id.toString())))
}

private class ClickRepository(@JvmField val b: ClickStore, @JvmField val c: SdkInstance2) {
    fun d(id: Int): Int = b.d(id)
}

/** The click jobs: 0 the delayed retry (schedules the sync job again), 1 the sync job, which has no server to send to. */
private class mhb(private val handler: UniversalLinkClickHandler, private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            handler.d(context)
        } else {
            jz5.a(Logger.DEFAULT, 0, null, null, { "${handler.tag} syncClicks(): no server to send the clicks to" }, 7)
        }
    }
}
