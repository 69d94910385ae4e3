/*
 * Runs one startup or lifecycle action, chosen by kind, each time it is invoked. Kinds 0 and 1
 * call the Firebase sessions module factories, 4 initializes the lifecycle observer, and any other
 * value resolves the context dependencies. Kind 2 handles a move to the background: it schedules
 * periodic data sync on the executor held in DataSyncManager, then a fallback sync. Kind 3 handles
 * a return to the foreground: it shuts that executor down, cancels scheduled sync, notifies
 * listeners and records the first app open.
 */
package unnamed

import android.content.Context
import com.google.firebase.sessions.FirebaseSessionsComponent
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class SessionsInitializer(
    private val context: Context,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> FirebaseSessionsComponent.MainModule.Companion.a(context)
            1 -> FirebaseSessionsComponent.MainModule.Companion.b(context)
            2 -> {
                // Does nothing unless AppState reports the background, so the branch then only
                // returns Unit.
                if (AppState.isInBackground) {
                    Logger.print(message = LifecycleLogMessage(13))
                    Logger.print(message = SyncLogMessage(14))
                    // Any failure here is logged and skipped, and the fallback sync below still
                    // runs.
                    try {
                        Logger.print(message = SyncLogMessage(4))
                        val instances = SdkInstances.instances
                        // Periodic sync is scheduled only when every instance allows it.
                        if (!instances.isEmpty() && instances.values.all {
                                it.initConfig.dataSyncConfig().isPeriodicSyncEnabled() &&
                                    it.remoteConfig().dataSync.isPeriodicSyncEnabled
                            }
                        ) {
                            val task = SyncRunnable(context, 3)
                            // Used as both the initial delay and the period, in seconds.
                            val interval = SyncIntervals.periodicInterval(SdkInstances.instances)
                            Logger.print(message = IntervalLogMessage(interval, 5))
                            val current = DataSyncManager.scheduler
                            // An existing scheduler is reused; a new one is made only when none
                            // exists or kind 3 has shut it down.
                            if (current == null || current.isShutdown) {
                                val poolType = PoolType.SCHEDULED_POOL
                                val threadFactory = NamedThreadFactory(ThreadNames.format("Core-DataSync", null), null)
                                // The pool type is always SCHEDULED_POOL here, which is why the
                                // cast to ScheduledExecutorService below holds.
                                val service: ExecutorService = when (poolType) {
                                    PoolType.UNRESTRICTED_POOL_SIZE -> Executors.newCachedThreadPool(threadFactory)
                                    PoolType.RESTRICTED_POOL_SIZE -> Executors.newFixedThreadPool(1, threadFactory)
                                    PoolType.SCHEDULED_POOL -> Executors.newScheduledThreadPool(1, threadFactory)
                                }
                                DataSyncManager.scheduler = service as ScheduledExecutorService
                            }
                            // Each run waits a full interval after the previous one finishes
                            // before starting again.
                            DataSyncManager.scheduler?.scheduleWithFixedDelay(task, interval, interval, TimeUnit.SECONDS)
                        }
                    } catch (e: Throwable) {
                        Logger.print(1, e, message = SyncLogMessage(4))
                    }
                    // Runs even when periodic sync was skipped because there were no instances or
                    // one disallowed it.
                    DataSyncManager.syncScheduler.schedule(context, "SYNC_TYPE_APP_BACKGROUND_FALLBACK_SYNC")
                    SessionTracker.onAppBackground(null)
                    Logger.print(message = LifecycleLogMessage(14))
                }
                Unit
            }
            3 -> {
                // Runs only when AppState no longer reports the background, mirroring kind 2.
                if (!AppState.isInBackground) {
                    Logger.print(message = LifecycleLogMessage(16))
                    try {
                        Logger.print(message = SyncLogMessage(15))
                        // Shutting the scheduler down lets the next background event build a fresh
                        // one.
                        DataSyncManager.shutdownScheduler()
                        DataSyncManager.syncScheduler.cancel(context)
                    } catch (e: Throwable) {
                        Logger.print(1, e, message = SyncLogMessage(15))
                    }
                    try {
                        val listeners = AppLifecycleObserver.listeners
                        // Iterates over a copy so listeners may change the set.
                        for (listener in listeners.toList()) {
                            // Each listener has its own try, so one that throws does not stop the
                            // rest.
                            try {
                                listener.onAppForeground(context)
                            } catch (e: Throwable) {
                                Logger.print(1, e, message = LifecycleLogMessage(21))
                            }
                        }
                    } catch (e: Throwable) {
                        Logger.print(1, e, message = LifecycleLogMessage(21))
                    }
                    SessionTracker.onAppForeground(null)
                    try {
                        Logger.print(message = LifecycleLogMessage(18))
                        // Initializes the lazily created provider before the preferences are read.
                        PreferenceStore.provider
                        val preferences = PreferenceStore.forContext(context).preferences
                        // Missing preferences or a missing key both count as a first open; the
                        // flag is then set to false, so later foreground events read false.
                        if (preferences?.getBoolean("core_is_first_app_open", true) ?: true) {
                            Logger.print(message = LifecycleLogMessage(19))
                            PreferenceStore.forContext(context).putBoolean("core_is_first_app_open", false)
                        }
                    } catch (e: Throwable) {
                        Logger.print(1, e, message = LifecycleLogMessage(20))
                    }
                    Logger.print(message = LifecycleLogMessage(17))
                }
                Unit
            }
            4 -> {
                AppLifecycleObserver.initialize(context)
                Unit
            }
            else -> ContextDependencies.resolve(context)
        }
    }
}
