/*
 * Lazily creates per-instance objects and log messages for one SdkInstance2: invoke switches on
 * kind and builds a handler, listener, state holder, logger or message string from context. Most
 * branches just pass context to a constructor; several read a singleton's INSTANCE field first.
 * Branch 19 builds a logger and configures it from the instance's log config and the global debug
 * flag. Branches that return objects construct a new one on every call, so callers that need one
 * shared result must keep it themselves.
 */
package unnamed;

import com.moengage.core.config.LogConfig;

import java.util.Set;

import unnamed.moengage.Logger4;
import unnamed.moengage.PermissionStateListener;
import unnamed.moengage.StateHolder;
import unnamed.moengage.TaskHandler;
import unnamed.moengage.TaskScheduler;

import kotlin.jvm.functions.Function0;

public final class InstanceFactory implements Function0 {
    /**
     * Values 0 to 24 have their own cases; any other value builds an SdkInstanceLoader.
     */
    public final int kind;
    public final SdkInstance2 context;

    /**
     * The first argument is discarded; both constructors store only context and kind.
     */
    public InstanceFactory(Object unused, SdkInstance2 context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    public InstanceFactory(SdkInstance2 context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SdkInstance2 context = this.context;
        switch (kind) {
            case 0:
                return new SdkInstanceHelper(context);
            case 1:
                return new EventTracker2(context);
            case 2:
                return new TaskScheduler(context);
            case 3:
                return new AuthenticationHandler(context);
            case 4:
                // Message branches read only the app id from the instance metadata, so they need
                // no other setup.
                return "CAMPAIGNS_CORE_1.6.0_CampaignsCoreStateObserverCompanion setupStateObserver() : setting up campaigns core event listener for instance "
                        + context.instanceMeta.appId;
            case 5:
                {
                    // Reading the INSTANCE field makes the JVM initialise that class before the
                    // listener is constructed; the value itself is not used.
                    AppStateChecker checker = AppStateChecker.INSTANCE;
                    return new CampaignsStateListener(context);
                }
            case 6:
                {
                    AppStateChecker checker = AppStateChecker.INSTANCE;
                    return new InitialisationListener(context);
                }
            case 7:
                {
                    AppStateChecker checker = AppStateChecker.INSTANCE;
                    return new ConfigUpdateListener(context);
                }
            case 8:
                return "Core_EnvironmentHandler setupEnvironment() : Current Environment: "
                        + context.sdkConfig.getMoEngageEnvironmentConfig().getEnvironmentType();
            case 9:
                {
                    SharedBuffers buffers = SharedBuffers.INSTANCE;
                    return new PushKitStateListener(context);
                }
            case 10:
                return "FCM_8.4.0_FcmStateObserverCompanion setupStateObserver() : setting up pushKit event listener for instance "
                        + context.instanceMeta.appId;
            case 11:
                return "Core_InitialisationHandler initialiseSdk() : Max instance count reached, rejecting instance. App-id: "
                        + context.instanceMeta.appId;
            case 12:
                return "Core_InitialisationHandler initialiseSdk() : InitConfig: "
                        + JsonLog.json.encodeToString(SdkConfig.Companion.serializer(), context.sdkConfig);
            case 13:
                {
                    ReportsRegistry registry = ReportsRegistry.INSTANCE;
                    return new ReportsSyncListener(context);
                }
            case 14:
                return "PushAmp_6.5.0_PushAmpStateObserverCompanion setupStateObserver() : setting up pushAmp event listener for instance "
                        + context.instanceMeta.appId;
            case 15:
                {
                    PermissionRegistry registry = PermissionRegistry.INSTANCE;
                    return new PermissionStateListener(context);
                }
            case 16:
                return "PushBase_9.7.0_PushBaseStateObserverCompanion setupStateObserver() : setting up pushKit event listener for instance "
                        + context.instanceMeta.appId;
            case 17:
                {
                    DataFlusher flusher = DataFlusher.INSTANCE;
                    // Unlike its neighbours, this branch returns only a message string, not a
                    // listener.
                    return "Core_ReportsManager syncDataForAllInstances() : Triggering sync for instance: "
                            + context.instanceMeta.appId;
                }
            case 18:
                {
                    PushAmpRegistry registry = PushAmpRegistry.INSTANCE;
                    return new StateHolder(context);
                }
            case 19:
                {
                    kotlin.reflect.KProperty[] bindings = SdkInstance2.delegatedProperties;
                    Logger4.LoggerCompanion companion = Logger4.Companion;
                    // First the global default log filter is brought in line with the debug flag:
                    // with debug on and level 0 accepted, the filter is added to the shared filter
                    // holder; with debug off, it is removed.
                    DebugFlags.INSTANCE.getClass();
                    boolean debugEnabled = DebugFlags.debugEnabled;
                    companion.getClass();
                    // Any failure in this step is swallowed, so the logger below is still built.
                    try {
                        if (debugEnabled) {
                            LogFilter filter = Logger4.defaultFilter;
                            if (filter.isEnabled(0)) {
                                LogFilterHolder value = (LogFilterHolder) Logger4.filterHolder.getValue();
                                value.getClass();
                                value.filters.add(filter);
                            }
                        } else {
                            if (debugEnabled) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            LogFilter filter = Logger4.defaultFilter;
                            filter.getClass();
                            LogFilterHolder value = (LogFilterHolder) Logger4.filterHolder.getValue();
                            value.getClass();
                            value.filters.remove(filter);
                        }
                    } catch (Throwable e) {}
                    Logger4.LoggerCompanion companionRef = Logger4.Companion;
                    InstanceMeta meta = context.instanceMeta;
                    SdkConfig sdkConfig = context.sdkConfig;
                    String appId = meta.appId;
                    LogConfig config = sdkConfig.getLogConfig();
                    Set set = kotlin.collections.SetsKt.setOf(new LogConfigWrapper(config));
                    companionRef.getClass();
                    appId.getClass();
                    set.getClass();
                    // The logger gets a fixed tag, the app id and a single target that wraps the
                    // instance's log config.
                    Logger4 logger = new Logger4("MoEngage", appId, set, null);
                    DebugFlags.INSTANCE.getClass();
                    boolean debugCheck = DebugFlags.debugEnabled;
                    LogConfig filterConfig = sdkConfig.getLogConfig();
                    filterConfig.getClass();
                    Set activeTargets = logger.activeTargets;
                    Set allTargets = logger.targets;
                    // With debug on, each target loggable at the configured level is added to the
                    // active set; with debug off, every target is removed, leaving none active.
                    // Failures for a single target and for the whole step are ignored.
                    try {
                        if (debugCheck) {
                            for (LogTarget target : (Set<LogTarget>) allTargets) {
                                if (target.isLoggable(filterConfig.getLevel())) {
                                    try {
                                        activeTargets.add(target);
                                    } catch (Throwable e) {}
                                }
                            }
                        } else {
                            if (debugCheck) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            for (LogTarget target : (Set<LogTarget>) allTargets) {
                                target.getClass();
                                try {
                                    activeTargets.remove(target);
                                } catch (Throwable e) {}
                            }
                        }
                    } catch (Throwable e) {}
                    return logger;
                }
            case 20:
                {
                    kotlin.reflect.KProperty[] bindings = SdkInstance2.delegatedProperties;
                    Logger logger = context.getLogger();
                    InstanceKey.InstanceKeyCompanion companion = InstanceKey.Companion;
                    // The tag comes from the lazily held instance identifier, which is read here,
                    // with null as the first argument.
                    String tag = AppHelpers.buildInstanceTag(null, (String) context.instanceIdentifier.getValue());
                    companion.getClass();
                    InstanceKey key = new InstanceKey(tag, null);
                    // Pairs the instance's existing logger with a key built from that tag.
                    return new LoggerPair(logger, key);
                }
            case 21:
                {
                    InstanceManagerLog manager = InstanceManagerLog.INSTANCE;
                    return "Core_SdkInstanceManager addInstanceIfPossible() Is incoming instance default? "
                            + context.instanceMeta.isDefaultInstance;
                }
            case 22:
                return new SdkState(context);
            case 23:
                return new TaskHandler(context);
            case 24:
                return new UniversalLinkClickHandler(context);
            default:
                // Falls back to the loader for any kind not matched above.
                return new SdkInstanceLoader(context);
        }
    }
}
