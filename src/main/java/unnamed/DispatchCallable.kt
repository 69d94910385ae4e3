/*
 * Runs one of several unrelated jobs chosen by an integer kind, casting the two untyped arguments
 * to the types that kind expects, so a mismatched pair fails with ClassCastException. Kind 0 saves
 * a config snapshot to a private file. Kind 1 queues a messaging intent and starts the resolved
 * service. Kinds 2 to 5 load an animation composition from an asset, stream, zip or string, and
 * kind 6 delegates to UpdateTask. Every other kind applies a worker result to the work database
 * and returns whether it set the work up to run again.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.Data
import androidx.work.impl.WorkerWrapper
import com.google.firebase.remoteconfig.internal.ConfigContainer
import `in`.dortarix.airborne.ota.ReleaseConfig
import `in`.dortarix.airborne.ota.UpdateTask
import org.json.JSONException
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.concurrent.Callable
import java.util.zip.ZipInputStream

/**
 * Kind and both arguments are fixed at construction, so an instance repeats the same job on each
 * call.
 */
class DispatchCallable(val kind: Int, val first: Any?, val second: Any?) : Callable<Any?> {
    @Throws(IOException::class, JSONException::class)
    override fun call(): Any? {
        when (kind) {
            0 -> {
                val task  = first  as ConfigWriteTask
                val state = second as ConfigContainer
                // Locking on the store keeps writers that share it from interleaving, and mode 0
                // (private) replaces the file, so only the latest UTF-8 text of state.a remains.
                synchronized(task.store) {
                    task.store.context.openFileOutput(task.store.fileName, 0).use {
                        it.write(
                            state.a.toString().toByteArray(Charsets.UTF_8)
                        )
                    }
                }
            }

            1 -> {
                val context = first  as Context
                val intent  = second as Intent
                val receiver = MessagingServiceStarter.getInstance()
                if (Log.isLoggable("FirebaseMessaging", 3))
                    Log.d("FirebaseMessaging", "Starting service")
                // The intent is queued before the service is resolved or started, so it stays
                // queued even when the start below fails and a code is returned.
                receiver.intentQueue.offer(intent)
                var debugMessage: String? = null
                // The intent is limited to this app's package, and a class name is added below
                // only once one has been resolved.
                val restricted = Intent("com.google.firebase.MESSAGING_EVENT")
                restricted.setPackage(context.packageName)
                synchronized(receiver)
                {
                    // The resolved class name is cached on the shared receiver, so the package
                    // manager lookup runs only while it is null, and the lock stops concurrent
                    // callers from resolving it at the same time.
                    debugMessage = receiver.serviceClassName
                    if (debugMessage == null)
                    {
                        val resolveInfo = context.packageManager.resolveService(restricted, 0)
                        if (resolveInfo == null || resolveInfo.serviceInfo == null) {
                            Log.e(
                                "FirebaseMessaging",
                                "Failed to resolve target intent service, skipping classname enforcement"
                            )
                        }
                        else
                        {
                            val serviceInfo = resolveInfo.serviceInfo
                            // A service from another package, or one without a name, is logged and
                            // not cached, so the lookup runs again on the next call.
                            if (context.packageName != serviceInfo.packageName || serviceInfo.name == null) {
                                Log.e(
                                    "FirebaseMessaging",
                                    "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name
                                )
                            }
                            else
                            {
                                // A leading dot marks a name relative to the package, so package p
                                // with name .Svc is cached as p.Svc.
                                if (serviceInfo.name.startsWith("."))
                                    receiver.serviceClassName = context.packageName + serviceInfo.name;
                                else
                                    receiver.serviceClassName = serviceInfo.name;
                                debugMessage = receiver.serviceClassName
                            }
                            return@synchronized
                        }
                    }
                }
                if (debugMessage != null)
                {
                    if (Log.isLoggable("FirebaseMessaging", 3))
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: $debugMessage")
                    restricted.setClassName(context.packageName, debugMessage!!)

                }
                // Result codes: 404 when no component was started, 401 on SecurityException, 402
                // when a background start throws IllegalStateException, and -1 on success.
                try
                {
                    val name: ComponentName?
                    if (receiver.hasWakeLockPermission(context))
                    {
                        name = WakefulServiceStarter.startWakefulService(context, restricted)
                    }
                    else
                    {
                        name = context.startService(restricted)
                        Log.d(
                            "FirebaseMessaging",
                            "Missing wake lock permission, service start may be delayed"
                        )
                    }
                    if (name == null)
                    {
                        Log.e(
                            "FirebaseMessaging",
                            "Error while delivering the message: ServiceIntent not found."
                        )
                        return 404
                    }
                }
                catch (se2: SecurityException)
                {
                    Log.e(
                        "FirebaseMessaging",
                        "Error while delivering the message to the serviceIntent",
                        se2
                    )
                    return 401
                } catch (ie: IllegalStateException)
                {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: $ie")
                    return 402
                }
                return -1
            }

            2 -> {
                val loader = first as AnimationView
                val key    = second as String
                // When cacheComposition is set, the third argument is asset_ followed by the key,
                // so key intro.json gives asset_intro.json; otherwise it is null.
                return if (loader.cacheComposition)
                {
                    CompositionLoader.loadComposition(loader.context, key, "asset_$key")
                }
                else
                    CompositionLoader.loadComposition(loader.context, key, null);
            }

            // Kinds 3 and 5 parse JSON from a stream or from a string encoded in the platform
            // default charset, and kind 4 reads a zip stream; each passes second as a string to
            // the loader.
            3  -> return CompositionLoader.fromJsonInputStream(StreamSources.source(first as InputStream), second as String)
            4  -> return CompositionLoader.fromZipStream(null, first as ZipInputStream, second as String)
            5  -> return CompositionLoader.fromJsonInputStream(StreamSources.source(ByteArrayInputStream((first as String).toByteArray(Charset.defaultCharset()))), second as String)
            6  -> return UpdateTask.b(first as UpdateTask, second as ReleaseConfig)

            else -> {
                // Any kind outside 0 to 6, negatives included, lands here; the flag returned is
                // true only on paths that call wrapper.b or set the state back to ENQUEUED.
                val result  = this.first as WorkerWrapper.a
                val wrapper = this.second as WorkerWrapper
                var rescheduled = false
                when (result)
                {
                    is WorkerWrapper.a.a_2 ->
                    {
                        wrapper.d(result.a)
                    }

                    is WorkerWrapper.a.b ->
                    {
                        val output  = result.a
                        val sq = wrapper.k as WorkSpecQueryFactory
                        val id = wrapper.c

                        // A null state skips all handling below, and the call returns false.
                        val state = sq.getState(id)
                        val db = wrapper.j.v() as WorkProgressDaoImpl
                        DatabaseUtils.performBlocking(db.database, false, true, IdBlock(id, 29))
                        if (state != null)
                        {
                            // Only RUNNING work has its output applied. A state that is neither
                            // RUNNING nor finished is passed to wrapper.b(-512) and counts as
                            // rescheduled, and a finished state is left unchanged.
                            if (state == WorkInfoState.RUNNING)
                            {
                                val workSpec  = wrapper.a_4
                                val workName  = wrapper.n
                                // The output type selects SUCCESS, RETRY or FAILURE. Periodic work
                                // calls wrapper.c() on both success and failure instead of storing
                                // a final state.
                                if (output is androidx.work.b.a.c)
                                {
                                    Logger.get().info(WorkerWrapperLog.TAG, "Worker result SUCCESS for $workName")
                                    if (workSpec.isPeriodic())
                                        wrapper.c()
                                    else
                                    {
                                        // A one-time success is marked SUCCEEDED and its output
                                        // data is stored before dependents are checked.
                                        sq.setState(id, WorkInfoState.SUCCEEDED)
                                        val outputData: Data = output.a
                                        DatabaseUtils.performBlocking(sq.database, false, true, OutputBlock(5, outputData, id))
                                        // One timestamp is taken for the whole loop, so every
                                        // dependent enqueued here gets the same last enqueue time.
                                        val currentTimeMillis = System.currentTimeMillis()
                                        val dependencyDao = wrapper.l as DependencyDao
                                        // re-enqueue blocked dependents of the finished work
                                        for (dependent in dependencyDao.getDependents(id) as List<String>)
                                        {
                                            // Both conditions must hold: the dependent is BLOCKED,
                                            // and the IdBlock with code 7 on the dependency
                                            // database returns true; any other dependent keeps its
                                            // state.
                                            if (sq.getState(dependent) == WorkInfoState.BLOCKED
                                                && DatabaseUtils.performBlocking(dependencyDao.database, true, false, IdBlock(dependent, 7)) as Boolean)
                                            {
                                                Logger.get().info(WorkerWrapperLog.TAG, "Setting status to enqueued for $dependent")
                                                sq.setState(dependent, WorkInfoState.ENQUEUED)
                                                sq.setLastEnqueueTime(currentTimeMillis, dependent)
                                            }
                                        }
                                    }
                                }
                                else if (output is androidx.work.b.a.b_2)
                                {
                                    Logger.get().info(WorkerWrapperLog.TAG, "Worker result RETRY for $workName")
                                    // A retry calls wrapper.b(-256) and counts as rescheduled.
                                    wrapper.b(-256)
                                    rescheduled = true
                                }
                                else
                                {
                                    Logger.get().info(WorkerWrapperLog.TAG, "Worker result FAILURE for $workName")
                                    // A non-periodic failure passes the output to wrapper.d, or a
                                    // new a_2 value when the output is null.
                                    if (workSpec.isPeriodic())
                                        wrapper.c()
                                    else
                                        wrapper.d(if (output != null) output else androidx.work.b.a.a_2())
                                }
                            }
                            else if (!state.isFinished())
                            {
                                wrapper.b(-512)
                                rescheduled = true
                            }
                        }
                    }

                    is WorkerWrapper.a.c ->
                    {
                        val reason = result.a
                        val work = wrapper.a_4
                        // Interrupted work is passed to wrapper.b with the result's stop reason
                        // without reading the stored state.
                        if (work.interrupted == true)
                        {
                            Logger.get().debug(WorkerWrapperLog.TAG, "Worker ${work.workerClassName} was interrupted. Backing off.")
                            wrapper.b(reason)
                            rescheduled = true
                        }
                        else
                        {
                            val recheckStatus = wrapper.k as WorkSpecQueryFactory
                            val beforeUpdateState = recheckStatus.getState(wrapper.c)
                            // A null or finished state is only logged. Any other state goes back
                            // to ENQUEUED with the result's stop reason and a schedule override of
                            // -1, and the flag is set.
                            if (beforeUpdateState == null || beforeUpdateState.isFinished())
                                Logger.get().debug(WorkerWrapperLog.TAG, "Status for ${wrapper.c} is $beforeUpdateState ; not doing any work")
                            else
                            {
                                Logger.get().debug(WorkerWrapperLog.TAG, "Status for ${wrapper.c} is $beforeUpdateState; not doing any work and rescheduling for later execution")
                                recheckStatus.setState(wrapper.c, WorkInfoState.ENQUEUED)
                                recheckStatus.setStopReason(reason, wrapper.c)
                                recheckStatus.setScheduleTimeOverride(-1L, wrapper.c)
                                rescheduled = true
                            }
                        }
                    }

                    else -> {
                        // If noWhenBranchMatched returns, the call yields null instead of a flag.
                        Errors.noWhenBranchMatched()
                        return null
                    }
                }
                return rescheduled
            }
        }
        // Only kind 0 reaches this line, because every other branch returns earlier.
        return null
    }
}
