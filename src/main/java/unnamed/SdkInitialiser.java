/*
 * Brings an SDK instance up in two phases: initialise checks the config and registers a new
 * instance under a lock, then queues background work, while postInitialise runs the slower steps
 * in a fixed order. postInitialise fetches remote config, reconciles it with a stored debugger log
 * setting, records platform info, schedules data clearing, reports the initialisation source,
 * dispatches an SDK_INITIALISED job, marks the instance initialised and flushes pending lifecycle
 * work. loadModules finds SdkModule implementations through ServiceLoader and adds each one's
 * module info to the shared ModuleRegistry. Most steps sit in their own try block, so a failure is
 * logged and later steps still run.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.moengage.core.config.LogConfig;
import com.moengage.core.internal.model.logging.DebuggerLogConfig;

import java.util.Locale;
import java.util.Map;
import java.util.ServiceLoader;

import kotlin.Pair;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;

public final class SdkInitialiser {
    /**
     * Held for all of initialise, so concurrent calls check and register instances one at a time.
     */
    public final Object lock = new Object();

    /**
     * Returns the registered instance, or null when SdkInstanceManager refuses it; a failing
     * app-id check throws IllegalStateException to the caller.
     */
    public final SdkInstance2 initialise(SdkConfig sdkConfig, Application application) {
        synchronized (this.lock) {
            Context applicationContext = application.getApplicationContext();
            String appId = sdkConfig.getAppId();
            GlobalState.isDebugBuild = Utils.isDebugBuild(applicationContext);
            // Throws before anything is registered if StringsKt.R holds for the configured app id.
            if (StringsKt.R(sdkConfig.getAppId())) {
                throw new IllegalStateException("Workspace-Id is empty, MoEngage SDK cannot be initialised.");
            }
            boolean isTestEnvironment = Utils.isTestEnvironment(sdkConfig.getEnvironmentConfig().getEnvironment());
            if (StringsKt.R(appId)) {
                throw new IllegalStateException("App-id cannot be blank.");
            }
            // In a test environment the config's id gains a suffix, e.g. "abc" becomes
            // "abc_DEBUG", while the InstanceMeta built next keeps the unsuffixed id.
            sdkConfig.setAppId(isTestEnvironment ? appId.concat("_DEBUG") : appId);
            SdkInstance2 sdkInstance = new SdkInstance2(new InstanceMeta(appId, true, isTestEnvironment), sdkConfig);
            // When addInstance refuses the instance, nothing is registered or queued; a message is
            // logged and null is returned after the lock is released.
            if (SdkInstanceManager.addInstance(sdkInstance)) {
                LifecycleHelper.registerApplication(application);
                sdkInstance.getExecutor().submitJob(new JobInfo2("INITIALISATION", true, new InitRunnable(6, this, applicationContext, sdkInstance, application)));
                sdkInstance.getExecutor().execute(new PostInitRunnable(this, sdkInstance, application, 22));
                try {
                    ErrorLogger.log$default(sdkInstance.getLogger(), 3, null, null, new BufferPool(this, 11), 6);
                    ErrorLogger.log$default(sdkInstance.getLogger(), 3, null, null, new InstanceFactory(this, sdkInstance, 12), 6);
                    ErrorLogger.log$default(sdkInstance.getLogger(), 3, null, null, new BufferPool(this, 12), 6);
                } catch (Throwable th) {
                    ErrorLogger.log$default(sdkInstance.getLogger(), 1, th, null, new BufferPool(this, 13), 4);
                }
                return sdkInstance;
            }
            ErrorLogger.Companion.log$default(ErrorLogger.Companion, 0, null, null, new InstanceFactory(this, sdkInstance, 11), 7);
        }
        return null;
    }

    /**
     * Steps run in this order on the calling thread; apart from the job dispatch, each failure is
     * logged and the later steps still run.
     */
    public final void postInitialise(SdkInstance2 sdkInstance2, Context context) {
        ErrorLogger.log$default(sdkInstance2.getLogger(), 3, null, null, new DefaultValueSupplier(this, 23), 6);
        try {
            ErrorLogger.log$default(sdkInstance2.getLogger(), 0, null, null, new BufferPool(this, 3), 7);
            RemoteConfigResult fetchConfig = new RemoteConfigFetcher().fetchConfig(sdkInstance2, context);
            DebuggerLogConfig config = AppStateChecker.getAppState(sdkInstance2, context).configStore.getConfig();
            long currentTimeMillis = System.currentTimeMillis();
            Json json = JsonLog.json;
            // A stored debugger config wins while config.i() holds and config.g() is still later
            // than now: its level from config.h() is merged in with enabled true; otherwise the
            // fetched settings replace the stored config.
            if (config.i() && config.g() > currentTimeMillis) {
                ErrorLogger.log$default(sdkInstance2.getLogger(), 0, null, null, new BufferPool(this, 4), 7);
                int level = config.h();
                fetchConfig = RemoteConfigResult.merge(fetchConfig, new DebuggerSettings(level, true));
            } else {
                ErrorLogger.log$default(sdkInstance2.getLogger(), 0, null, null, new BufferPool(this, 5), 7);
                AppState appState = AppStateChecker.getAppState(sdkInstance2, context);
                DebuggerSettings settings = fetchConfig.settings;
                appState.configStore.save(new DebuggerLogConfig(settings.level, settings.enabled, -1L));
            }
            sdkInstance2.setRemoteConfig(fetchConfig);
            SdkStates.getSdkState(sdkInstance2).handle(context, AccountState.ACCOUNT_SUSPENDED);
            if (sdkInstance2.getConfig().settings.enabled) {
                RemoteConfigSyncer.sync(context, sdkInstance2, SyncType.REMOTE_CONFIG);
            }
            if (AppStateChecker.getAppState(sdkInstance2, context).configStore.isDebugLogEnabled()) {
                sdkInstance2.initConfig.setLogConfig(new LogConfig(5, true));
            }
        } catch (Throwable th) {
            ErrorLogger.log$default(sdkInstance2.getLogger(), 1, th, null, new BufferPool(this, 6), 4);
        }
        try {
            ModuleRegistry.platformInfo = Utils.getPlatformInfo(context);
            ErrorLogger.log$default(sdkInstance2.getLogger(), 0, null, null, new BufferPool(this, 1), 7);
        } catch (Throwable th2) {
            ErrorLogger.log$default(sdkInstance2.getLogger(), 1, th2, null, new BufferPool(this, 2), 4);
        }
        // Clear-data scheduling uses the config's clearDataInterval and is skipped for instances
        // flagged by the integration check.
        if (!IntegrationUtils.isSegmentOrParticle(sdkInstance2)) {
            try {
                ErrorLogger.log$default(sdkInstance2.getLogger(), 0, null, null, new DefaultValueSupplier(this, 27), 7);
                AppStateChecker.getClearDataCoordinator(sdkInstance2).scheduleClearData(context, sdkInstance2.getConfig().clearDataInterval);
            } catch (Throwable th3) {
                ErrorLogger.log$default(sdkInstance2.getLogger(), 1, th3, null, new DefaultValueSupplier(this, 28), 4);
            }
        }
        SdkStarter starter = new SdkStarter(context, sdkInstance2);
        SdkInstance2 starterInstance = starter.sdkInstance;
        try {
            ErrorLogger.log$default(starterInstance.getLogger(), 0, null, null, new StarterLogMessage(starter, 21), 7);
            InitAttributeTracker tracker = InitAttributeTracker.Companion.getInstance(starterInstance, starter.context);
            String source = starterInstance.initConfig.getInitialisationSource().name().toLowerCase(Locale.ROOT);
            Map map = MapUtils.mapOf(new Pair<>("initialisationConfigSource", source));
            tracker.sdkInstance.getExecutor().submit(new ReportRunnable(9, tracker, map));
        } catch (Throwable th4) {
            ErrorLogger.log$default(starterInstance.getLogger(), 1, th4, null, new StarterLogMessage(starter, 22), 4);
        }
        // This dispatch has no try around it, so an exception here reaches the caller and the
        // initialised flag below is never set.
        ErrorLogger.log$default(sdkInstance2.getLogger(), 0, null, null, new InitLogMessage(9), 7);
        TaskHandler taskHandler = TaskHandler.Companion.getInstance(sdkInstance2);
        JobState jobState = JobState.SDK_INITIALISED;
        Payload payload = new Payload(null, 1, null);
        String workspaceId = taskHandler.sdkInstance.instanceMeta.instanceId;
        payload.attributes.put("workspaceId", workspaceId);
        taskHandler.dispatch(new JobInfo(jobState, false, payload));
        try {
            ErrorLogger.log$default(sdkInstance2.getLogger(), 0, null, null, new BufferPool(this, 7), 7);
            // The flag is set before the runnable is posted, so code run by that runnable already
            // sees the instance as initialised.
            AppStateChecker.getInstanceState(sdkInstance2).status.isInitialised = true;
            Utils.postToMainThread(new MainThreadRunnable(17, sdkInstance2, this));
        } catch (Throwable th5) {
            ErrorLogger.log$default(sdkInstance2.getLogger(), 1, th5, null, new BufferPool(this, 8), 4);
        }
        try {
            ErrorLogger.Companion.log$default(ErrorLogger.Companion, 0, null, null, new FlushLogMessage(28), 7);
            // The shared handler is flushed while holding LifecycleHelper.lock; a failure is
            // logged through the companion logger rather than the instance's.
            synchronized (LifecycleHelper.lock) {
                LifecycleHelper.handler.flush();
            }
        } catch (Throwable th6) {
            ErrorLogger.Companion.log$default(ErrorLogger.Companion, 1, th6, null, new FlushLogMessage(28), 4);
        }
    }

    public final void loadModules(SdkInstance2 sdkInstance2, Context context) {
        try {
            ErrorLogger.log$default(sdkInstance2.getLogger(), 0, null, null, new DefaultValueSupplier(this, 29), 7);
            // ServiceLoader is lazy, so providers visible to SdkModule's class loader are found
            // and instantiated during the loop below.
            ServiceLoader<SdkModule> loader = ServiceLoader.load(SdkModule.class, SdkModule.class.getClassLoader());
            for (SdkModule sdkModule : loader) {
                // Each module is guarded on its own, so one failing module is logged and the rest
                // still load; if setup succeeds but getModuleInfo throws, that module adds
                // nothing.
                try {
                    sdkModule.setup(context, sdkInstance2);
                    ModuleRegistry.modules.addAll(sdkModule.getModuleInfo());
                } catch (Throwable th) {
                    ErrorLogger.log$default(sdkInstance2.getLogger(), 1, th, null, new CleanupAction(25, this, sdkModule), 4);
                }
            }
        } catch (Throwable th2) {
            ErrorLogger.log$default(sdkInstance2.getLogger(), 1, th2, null, new BufferPool(this, 0), 4);
        }
    }
}
