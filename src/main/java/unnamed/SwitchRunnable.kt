/*
 * Runs one deferred task picked by kind, so a single Runnable class can be posted to executors and
 * handlers for many unrelated callers: media player queue and event updates, payload-driven sync,
 * WorkManager work starts and completions, performance metric dispatch and link-click storage.
 * Each constructor stores three untyped values, and run casts first, second and extra to whatever
 * the chosen branch expects. Kinds 0 to 23 each have a branch and every other value takes the last
 * one. Kinds 20 and 9 work as a pair: starting work in kind 20 builds a kind 9 task that runs once
 * the work's future completes.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.BaseBundle
import android.os.Bundle
import android.util.Pair
import android.view.SurfaceView
import androidx.media3.common.Format
import androidx.media3.exoplayer.drm.KeyRequestInfo
import androidx.room.RoomDatabase
import androidx.work.WorkerParameters
import androidx.work.impl.WorkerWrapper
import com.appsflyer.internal.AFa1tSDK
import com.appsflyer.internal.AFd1wSDK
import com.appsflyer.internal.AFi1aSDK
import com.appsflyer.internal.AFj1rSDK
import com.google.common.collect.ImmutableList
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.moengage.campaigns.core.internal.model.ulink.UniversalLinkClickMetaData
import com.moengage.core.config.LogConfig
import com.moengage.pushbase.activities.PushClickDialogTracker
import `in`.dortarix.hypersdk.analytics.LogPusherExp
import `in`.dortarix.hypersdk.analytics.LogSessioniser
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import org.json.JSONObject

class SwitchRunnable : Runnable {

    /**
     * Fixed at construction; selects the branch in run.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val extra: Any?

    constructor(first: Any?, extra: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.extra = extra
        this.second = second
    }

    /**
     * Same fields in a different order, with extra typed as String? instead of any value.
     */
    constructor(kind: Int, first: Any?, second: Any?, extra: String?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.extra = extra
    }

    /**
     * In every branch the casts run before any try block, so a value of the wrong type for the
     * chosen kind throws ClassCastException out of run.
     */
    override fun run() {
        when (kind) {
            // Kinds 0, 1, 6, 10, 13, 22, 23 and the last branch only cast their values and pass
            // them to one static call; the order of extra and second in that call differs from
            // kind to kind.
            0 -> {
                val pusher = first as LogPusherExp?
                val p1 = extra as String?
                val p2 = second as String?
                LogPusherExp.b(pusher, p1, p2)
            }

            1 -> {
                val sessioniser = first as LogSessioniser?
                val p1 = second as JSONObject?
                val p2 = extra as String?
                LogSessioniser.d(sessioniser, p1, p2)
            }

            2 -> {
                val movie = first as androidx.media3.exoplayer.d
                val tracks = extra as ImmutableList.Builder<*>
                val type = second as MediaPeriodKey?
                val collector = movie.c
                // The builder's contents are fixed into a list here, and that list is what the
                // queue and the playing period are taken from.
                val list = tracks.build()
                val overrideSettings = (collector as DefaultPlaybackEventCollector).queueTracker
                val player = collector.player
                overrideSettings.queue = ImmutableList.l(list)
                // Only a non-empty list replaces the playing and reading periods: its head becomes
                // the playing period and second becomes the reading period, which must then be
                // non-null or !! throws. An empty list keeps both previous values.
                if (!list.isEmpty()) {
                    overrideSettings.playingPeriod = list.get(0) as MediaPeriodKey?
                    overrideSettings.readingPeriod = type!!
                }
                // The current period is looked up only when none is set yet, using the queue and
                // playing period just stored, and before updateTimelines runs.
                if (overrideSettings.currentPeriod == null) {
                    overrideSettings.currentPeriod = DefaultPlaybackEventCollector.PeriodQueueTracker.findCurrentPeriod(
                        player, overrideSettings.queue, overrideSettings.playingPeriod, overrideSettings.period
                    )
                }
                overrideSettings.updateTimelines(player.currentTimeline())
            }

            3 -> {
                val info = first as androidx.media3.exoplayer.e.a
                val target = extra as Pair<*, *>
                val millis = second as KeyRequestInfo?
                val listener = info.`this$0`.h
                // The Pair's first must be a non-null Int, or the cast throws before the listener
                // is called; its second may be null.
                val track = target.first as Int
                val media = target.second as MediaPeriodKey?
                (listener as DefaultPlaybackEventCollector).onKeysRequested(track, media, millis)
            }

            // Same unpacking as kind 3, but an Exception goes to onSessionError instead of key
            // request info.
            4 -> {
                val info = first as androidx.media3.exoplayer.e.a
                val target = extra as Pair<*, *>
                val type = second as Exception?
                val listener = info.`this$0`.h
                val track = target.first as Int
                val media = target.second as MediaPeriodKey?
                (listener as DefaultPlaybackEventCollector).onSessionError(track, media, type)
            }

            5 -> {
                val crossPromo = first as PushMessageHandler
                val context = extra as Context
                val message = second as RemoteMessageWrapper
                val sdkInstance = crossPromo.sdk
                SdkLogger.log(sdkInstance.logger(), 0, null, null, HandlerLogMessage(crossPromo, 26), 7)
                val processor = PushPayloadProcessor(sdkInstance)
                val data: BaseBundle = message.payload
                val processorSdk = processor.sdk
                try {
                    SdkLogger.log(processorSdk.logger(), 0, null, null, ProcessorLogMessage(processor, 7), 7)
                    // Sync handling needs a moe_sync string holding a JSON object with a type
                    // field; a null value, an empty object or a missing type skips it, and a type
                    // other than config or data is only logged.
                    if (data.containsKey("moe_sync")) {
                        val sync = data.getString("moe_sync")
                        if (sync != null) {
                            val json = JSONObject(sync)
                            if (json.length() != 0 && json.has("type")) {
                                val syncType = json.getString("type")
                                SdkLogger.log(processorSdk.logger(), 0, null, null, ValueLogMessage(processor, 5, syncType), 7)
                                if (syncType == "config") {
                                    RemoteConfigSync.forInstance(processorSdk).sync(context, 3600000L)
                                } else if (syncType == "data") {
                                    DataSyncScheduler.schedule(context, processorSdk, SyncType.PUSH_NOTIFICATION_SYNC_DATA, true)
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure in sync handling, malformed JSON in moe_sync included, is logged
                    // here and does not stop the log-status step below.
                    SdkLogger.log(processorSdk.logger(), 1, e, null, ProcessorLogMessage(processor, 8), 4)
                }
                // parseBoolean gives true only for a case-insensitive "true", and a missing or
                // null value falls back to "false". This runs outside the try, so it happens
                // whether or not sync handling failed.
                val logsEnabled = java.lang.Boolean.parseBoolean(data.getString("moe_enable_logs", "false"))
                CoreRepositories.forInstance(processorSdk, context).storeDebugLogStatus(logsEnabled)
                // The status is stored in every case, but the log config is replaced only when
                // logs are enabled; a false value leaves the existing config untouched here.
                if (logsEnabled) {
                    processorSdk.config.updateLogConfig(LogConfig(5, true))
                }
            }

            6 -> {
                val context = first as Context?
                val crossPromo = extra as PushMessageHandler
                val message = second as NotificationPayload?
                com.moengage.pushbase.internal.b.a(context, message, crossPromo.sdk)
            }

            7 -> {
                val captureResponseListenerSession = first as SurfaceHost.Callback?
                val target = extra as SurfaceView?
                val millis = second as SurfaceSpec?
                val listener = null as SurfaceHost.Callback?
                // The receiver is always null, so this call throws.
                listener!!.onSurfaceReady(captureResponseListenerSession, target, millis)
            }

            8 -> {
                val media = first as androidx.media3.exoplayer.source.preload.c.c_2
                val event = extra as PreloadSource?
                val track = second as MediaPeriodKey?
                media.c(track, event)
            }

            9 -> {
                val format = first as androidx.work.impl.a
                val logger = extra as CoroutineFuture
                val text = second as WorkerWrapper
                // Starts as true, so an interrupted wait or a failed future still reports
                // reschedule = true to every listener.
                var reschedule = true
                try {
                    // When this task runs as the listener that kind 20 adds to the future, the
                    // future has already completed, so get() returns without blocking.
                    reschedule = logger.delegate.get() as Boolean
                } catch (e: InterruptedException) {
                    // Keeps the default of rescheduling.
                } catch (e: ExecutionException) {
                    // Keeps the default of rescheduling.
                }
                synchronized(format.k) {
                    val id = WorkSpecIds.generationalIdOf(text.a_4)
                    val workSpecId = id.workSpecId
                    // Compared by identity: format.b runs only when format.c returns this very
                    // wrapper for the id.
                    if (format.c(workSpecId) === text) {
                        format.b(workSpecId)
                    }
                    WorkLogger.get().debug(
                        androidx.work.impl.a.l,
                        format.javaClass.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule
                    )
                    val listeners = format.j
                    // Size is read once and listeners are called in index order while format.k is
                    // still held.
                    val size = listeners.size
                    var index = 0
                    while (index < size) {
                        val listener = listeners[index]
                        index++
                        (listener as ExecutionCallback).onExecuted(id, reschedule)
                    }
                }
            }

            10 -> {
                val message = first as SdkHandle?
                val tracker = extra as PushClickDialogTracker?
                val action = second as Bundle?
                PushClickDialogTracker.X1(message, tracker, action)
            }

            11 -> {
                val child = first as SdkHandle
                val event = extra as Context
                val message = second as Intent
                val processor = PushPayloadProcessor(child)
                val processorSdk = processor.sdk
                try {
                    // A disabled SDK instance only logs, and the intent is left unchanged.
                    if (!SdkChecks.isEnabled(processorSdk)) {
                        SdkLogger.log(processorSdk.logger(), 0, null, null, ProcessorLogMessage(processor, 6), 7)
                    } else {
                        val extras = message.extras
                        if (extras != null) {
                            processor.process(event, extras)
                            // These keys are stripped from the intent only after process has run
                            // on the extras and returned without throwing; a null extras bundle
                            // leaves the intent unchanged.
                            message.removeExtra("moe_template_meta")
                            message.removeExtra("shownOffline")
                            message.removeExtra("moe_push_source")
                            message.removeExtra("from_appOpen")
                            message.removeExtra("moe_cid_attr")
                        }
                    }
                } catch (e: Throwable) {
                    SdkLogger.log(processorSdk.logger(), 1, e, null, ProcessorLogMessage(processor, 9), 4)
                }
            }

            12 -> {
                val active = first as SdkHandle
                val message = extra as SdkModule?
                val text = second as Context?
                try {
                    // Module starts share one lock, so they never overlap on it. Any module other
                    // than the two listed, null included, throws UnmatchedBranchException, which
                    // the catch below logs just like a failed start.
                    synchronized(ModuleInitializer.lock) {
                        SdkLogger.log(active.logger(), 0, null, null, EnumLogMessage(message, 29), 7)
                        when (message) {
                            SdkModule.SDK_DEBUGGER -> ModuleInitializer.instance.initDebugger(active, text)
                            SdkModule.REMOTE_CONFIG -> ModuleInitializer.instance.initRemoteConfig(active, text)
                            else -> throw UnmatchedBranchException()
                        }
                    }
                } catch (e: Throwable) {
                    SdkLogger.log(active.logger(), 1, e, null, FixedLogMessage(14), 4)
                }
            }

            13 -> {
                val movie = first as SessionManager?
                val millis = extra as Context?
                val text = second as TraceSession?
                SessionManager.b(movie, millis, text)
            }

            // Kinds 14, 15 and 16 differ only in which metric field of a fresh PerfMetric builder
            // is set; the builder itself, not a built message, goes to dispatch together with
            // second.
            14 -> {
                val image = first as MetricDispatcher
                val event = extra as GaugeMetric?
                val manifest = second as ForegroundState?
                image.dispatch(PerfMetric.newBuilder().setGaugeMetric(event), manifest)
            }

            15 -> {
                val image = first as MetricDispatcher
                val event = extra as TraceMetric?
                val manifest = second as ForegroundState?
                image.dispatch(PerfMetric.newBuilder().setTraceMetric(event), manifest)
            }

            16 -> {
                val image = first as MetricDispatcher
                val event = extra as NetworkRequestMetric?
                val manifest = second as ForegroundState?
                image.dispatch(PerfMetric.newBuilder().setNetworkRequestMetric(event), manifest)
            }

            17 -> {
                val hideRvAuth = first as LinkClickTracker
                val event = extra as Context?
                val message = second as LinkEvent?
                val sdk = hideRvAuth.sdk
                try {
                    SdkLogger.log(sdk.logger(), 0, null, null, LinkLogMessage(hideRvAuth, 10), 7)
                    // A disabled storage only logs. Otherwise message must be non-null, since
                    // message!! throws, and that failure is caught and logged below like any
                    // other.
                    if (CampaignRepositoryProvider.Factory.repositoryFor(sdk, event).storage.isDisabled()) {
                        SdkLogger.log(sdk.logger(), 0, null, null, LinkLogMessage(hideRvAuth, 11), 7)
                    } else {
                        val link = hideRvAuth.extractLink(message!!.url)
                        if (link == null) {
                            SdkLogger.log(sdk.logger(), 0, null, null, LinkLogMessage(hideRvAuth, 12), 7)
                        } else {
                            SdkLogger.log(sdk.logger(), 0, null, null, LinkValueLogMessage(hideRvAuth, link, 0), 7)
                            // The click is stored with the current wall-clock time in
                            // milliseconds, then flush runs with the same context; both happen
                            // only for a non-null extracted link.
                            CampaignRepositoryProvider.Factory.repositoryFor(sdk, event)
                                .save(
                                    LinkClickRecord(
                                        0, link, System.currentTimeMillis(), null,
                                        UniversalLinkClickMetaData(ClickMetaSource.current()), 1, null
                                    )
                                )
                            hideRvAuth.flush(event)
                        }
                    }
                } catch (e: Throwable) {
                    SdkLogger.log(sdk.logger(), 1, e, null, LinkLogMessage(hideRvAuth, 13), 4)
                }
            }

            18 -> {
                val set = first as Set<*>
                val arg = extra as String?
                val type = second as PushEvent?
                try {
                    for (listener in set) {
                        // No listener entry can pass the cast; each attempt fails and is logged.
                        if (listener != null) {
                            throw ClassCastException()
                        }
                        try {
                            ListenerTask(arg, type)
                            throw NullPointerException()
                        } catch (e: Throwable) {
                            SdkLogger.Shared.log(SdkLogger.Companion, 1, e, null, IndexedLogMessage(8), 4)
                        }
                    }
                    // An empty set returns here without logging. A null element reaches the inner
                    // try, whose throw is logged and the loop moves on, while a non-null element
                    // leaves the loop through the outer catch, which logs once and stops
                    // iterating.
                    return
                } catch (e: Throwable) {
                    SdkLogger.Shared.log(SdkLogger.Companion, 1, e, null, IndexedLogMessage(8), 4)
                }
            }

            19 -> {
                val sdk = first as VideoEventDispatcher
                val source = extra as Format?
                val block = second as DecoderReuseInfo?
                sdk.listener.onInputFormatChanged(source, block)
            }

            20 -> {
                val launcher = first as WorkLauncher
                val schedulers = extra as WorkStartToken
                val executors = second as WorkerParameters.a?
                val processor = launcher.processor
                // The id carries a work spec id and a generation; both are compared below to
                // choose between joining an existing set, handing the id to processor.e and
                // starting new work.
                val id = schedulers.id
                val workSpecId = id.workSpecId
                val tags = ArrayList<String>()
                val database: RoomDatabase = processor.e
                // tags goes to the lookup and later to the WorkerWrapper builder, so whatever the
                // lookup adds to it reaches the wrapper.
                val lookup = WorkSpecLookup(3, processor, tags, workSpecId)
                val spec = database.o(TransactionBlock(lookup, 8)) as WorkSpecRecord?
                if (spec == null) {
                    WorkLogger.get().warning(androidx.work.impl.a.l, "Didn't find WorkSpec for id " + id)
                    processor.e(id)
                } else {
                    val lock = processor.k
                    synchronized(lock) {
                        var enqueued = false
                        // JVM monitors are reentrant, so taking processor.k again inside the block
                        // on the same lock does not deadlock.
                        synchronized(processor.k) {
                            if (processor.c(workSpecId) != null) {
                                enqueued = true
                            }
                        }
                        if (enqueued) {
                            val tokens = processor.h.get(workSpecId) as MutableSet<WorkStartToken>
                            // Within this code a token joins a set only after matching the first
                            // token's generation, and a new set starts with a single token, so
                            // checking the first token stands for the whole set.
                            if (tokens.iterator().next().id.generation == id.generation) {
                                tokens.add(schedulers)
                                WorkLogger.get().debug(
                                    androidx.work.impl.a.l,
                                    "Work " + id + " is already enqueued for processing"
                                )
                            } else {
                                processor.e(id)
                            }
                            // This return leaves run from inside the lock, so the processing debug
                            // line at the end is written only when a new wrapper is started.
                            return
                        }
                        // A stored spec whose generation differs from the requested id is not
                        // started; the id goes to processor.e and run returns.
                        if (spec.generation != id.generation) {
                            processor.e(id)
                            return
                        }
                        val wrapper = WorkerWrapper.Builder(processor.b, processor.c, processor.d, processor, processor.e, spec, tags)
                            .withRuntimeExtras(executors).build()
                        // The launch context is the wrapper's dispatcher plus a new Job that has
                        // no parent.
                        val future = CoroutineFutures.launch(
                            (wrapper.f as WorkTaskExecutor).dispatcher.plus(Job()),
                            androidx.work.impl.d(wrapper, null)
                        )
                        // The completion task runs on the callback executor once the future
                        // completes; it reads the result and notifies the listeners.
                        val completion = SwitchRunnable(processor, future, wrapper, 9)
                        val executor: Executor = (processor.d as WorkTaskExecutor).callbackExecutor
                        future.delegate.addListener(completion, executor)
                        // The wrapper and a new set holding only this token are stored under
                        // workSpecId while the lock is still held.
                        processor.g.put(workSpecId, wrapper)
                        val set = HashSet<WorkStartToken>()
                        set.add(schedulers)
                        processor.h.put(workSpecId, set)
                    }
                    WorkLogger.get().debug(androidx.work.impl.a.l, processor.javaClass.simpleName + ": processing " + id)
                }
            }

            21 -> {
                val noRetryEventsLeft = first as AtomicBoolean
                val message = extra as ResultCallback?
                val index = second as (() -> Any?)?
                if (noRetryEventsLeft.get()) {
                    return Unit
                }
                try {
                    message!!.onSuccess(index!!.invoke())
                    return Unit
                } catch (e: Throwable) {
                    message!!.onFailure(e)
                    return Unit
                }
            }

            22 -> {
                val dispatcher = first as AFa1tSDK?
                val p1 = extra as Context?
                val p2 = second as Intent?
                AFa1tSDK.g(dispatcher, p1, p2)
            }

            23 -> {
                val reporter = first as AFd1wSDK?
                val throwable = second as Throwable?
                val message = extra as String?
                AFd1wSDK.a(reporter, throwable, message)
            }

            else -> {
                // Every kind outside 0 to 23 lands here, so an unexpected kind casts its values
                // for this call rather than failing on the kind number.
                val manager = first as AFj1rSDK?
                val typeface = extra as AFi1aSDK?
                val runnable = second as Runnable?
                AFj1rSDK.e(manager, typeface, runnable)
            }
        }
    }
}
