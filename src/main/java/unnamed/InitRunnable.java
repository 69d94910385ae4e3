/*
 * Runs one of eleven unrelated background tasks, chosen in run by the kind value: kinds 0 to 9
 * each have a case and every other value takes the default branch. The four Object slots carry
 * each task's inputs and are cast to the types that case expects, so a caller must pair each kind
 * with matching arguments or the cast fails. Kind 6 runs initSdk, which checks encryption, JWT,
 * storage and integration settings and, only if all pass, installs the uncaught-exception handler,
 * cancels jobs, migrates storage, notifies listeners and checks the environment; otherwise it
 * registers the Application with LifecycleHelper and the environment store.
 */
package unnamed;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.media3.common.MediaItem;
import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.moengage.core.config.NetworkAuthorizationConfig;
import com.moengage.core.config.NetworkDataSecurityConfig;
import com.moengage.core.config.NetworkRequestConfig;
import com.moengage.core.config.StorageSecurityConfig;
import com.moengage.sdk.debugger.internal.SDKDebuggerHandlerImpl;

import in.dortarix.hypersdk.core.DuiInterface;
import in.dortarix.hypersdk.core.DortarixServices;
import in.dortarix.hypersdk.core.SdkTracker;
import in.dortarix.hypersdk.utils.LogType;
import in.dortarix.hypersdk.utils.TrackerFallback;

import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class InitRunnable implements Runnable {
    /**
     * Selects the branch in run: 6 runs initSdk, 0 to 5 and 7 to 9 run inline cases, and any other
     * value, including negatives, falls to the default log-writing branch.
     */
    public final int kind;
    /**
     * The four slots are untyped and their names only fit kind 6; for other kinds they hold
     * unrelated values, for example kind 7 puts the SdkInstance2 in owner and the event name in
     * sdkInstance, and kind 2 puts an int array counter in application.
     */
    public final Object owner;
    public final Object context;
    public final Object sdkInstance;
    public final Object application;

    /**
     * Stores the references without checks; a wrong or null argument only shows up when run casts
     * or dereferences it.
     */
    public InitRunnable(int kind, Object owner, Object context, Object sdkInstance, Object application) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.application = application;
    }

    /**
     * The casts run before any try block, so a kind-6 runnable built with mismatched slots throws
     * ClassCastException out of run instead of being logged.
     */
    private final void initSdk() {
        SdkInitialiser initialiser = (SdkInitialiser) this.owner;
        Context appContext = (Context) this.context;
        SdkInstance2 sdk = (SdkInstance2) this.sdkInstance;
        Application application1 = (Application) application;

        // Module loading and debugger setup are best effort: a failure is logged with the
        // throwable and initialisation still goes on to the configuration checks below.
        try {
            Logger4 logger = sdk.getLogger();
            Logger4.log(logger, 0, null, null, new DefaultValueSupplier(initialiser, 25), 7);
            initialiser.loadModules(sdk, appContext);
            DebuggerHolder.INSTANCE.getClass();
            // The lazy value may be null, in which case debugger setup is skipped.
            SDKDebuggerHandlerImpl sdkdebuggerhandlerimpl = (SDKDebuggerHandlerImpl) DebuggerHolder.debuggerLazy.getValue();
            if (sdkdebuggerhandlerimpl != null) {
                sdkdebuggerhandlerimpl.setup(appContext, sdk);
            }
        } catch (Throwable tb) {
            Logger4.log(sdk.getLogger(), 1, tb, null, new DefaultValueSupplier(initialiser, 26), 4);
        }

        // The same InitState serves the checks and the lifecycle fallback at the end, so both work
        // on the same sdk.
        InitState state = new InitState(sdk);
        SdkInstance2 stateSdk = state.sdk;
        Logger4.log(stateSdk.getLogger(), 0, null, null, new LazyStringSupplier(state, 9), 7);
        NetworkRequestConfig config = stateSdk.config.getNetworkRequestConfig();
        config.getClass();
        NetworkDataSecurityConfig dataSecurity = config.j();
        // Ends as 1 when API encryption is off; when it is on, it is 1 only if keyEmpty is false
        // and CryptoUtils returns a security module. Example: keyEmpty false but no module gives
        // 0.
        int encryptionOk;
        if (dataSecurity.i()) {
            // Which key is tested depends on metadata.useEncryptedKey: g() when true, h()
            // otherwise; the same rule picks the key set on the environment near the end of the
            // success path.
            boolean keyEmpty = StringsKt.R(stateSdk.metadata.useEncryptedKey ? dataSecurity.g() : dataSecurity.h());
            // The diagnostic exceptions are built every time but only dispatched to the background
            // executor when both debug flags are set; the flags affect reporting only, never the
            // value of encryptionOk.
            IllegalStateException keyException = new IllegalStateException("Encryption Key can't be empty when the API Encryption is enabled");
            DebugFlags.LogStateCompanion.getClass();
            if (DebugFlags.enabled && DebugFlags.verboseEnabled && keyEmpty) {
                    ExecutorHolder.INSTANCE.getClass();
                    ExecutorHolder.backgroundExecutor().execute(new TaskRunnable3(keyException, 6));
            }

            ConfigError missingModule = new ConfigError("API Encryption enabled but Security Module Missing");
            if (DebugFlags.enabled && DebugFlags.verboseEnabled) {
                CryptoUtils.INSTANCE.getClass();
                if (CryptoUtils.getSecurityModule() == null) {
                    ExecutorHolder.INSTANCE.getClass();
                    ExecutorHolder.backgroundExecutor().execute(new TaskRunnable3(missingModule, 6));
                }
            }

            // When keyEmpty is true the result is 0 without consulting CryptoUtils.
            if (!keyEmpty) {
                CryptoUtils.INSTANCE.getClass();
                if (CryptoUtils.getSecurityModule() != null){
                    encryptionOk = 1;
                } else {
                    encryptionOk = 0;
                }
            } else {
                encryptionOk = 0;
            }
        } else {
            encryptionOk = 1;
        }

        // The JWT check fails with a direct report when f() is true and g() is false; when g() is
        // true it needs a security module; in every other case it passes. Unlike the encryption
        // checks, these failures are reported through UiHelpers regardless of debug flags.
        NetworkAuthorizationConfig authConfig = config.i();
        int jwtOk;
        if (!authConfig.f() || authConfig.g()) {
            if (authConfig.g()) {
                CryptoUtils.INSTANCE.getClass();
                if (CryptoUtils.getSecurityModule() != null) {
                    jwtOk = 1;
                } else {
                    UiHelpers.reportThrowable(new ConfigError("JWT Authorization enabled but Security Module Missing"));
                    jwtOk = 0;
                }
            } else {
                jwtOk = 1;
            }
        } else {
            UiHelpers.reportThrowable(new IllegalStateException("To enable JWT Authorization for all users, isJwtEnabled should be true in NetworkAuthorizationConfig"));
            jwtOk = 0;
        }

        // If either check failed, the storage and integration checks are skipped and control drops
        // to the lifecycle fallback after this block.
        if (encryptionOk != 0 && jwtOk != 0) {
            StorageSecurityConfig storageConfig = stateSdk.config.getStorageSecurityConfig();
            storageConfig.getClass();
            int storageOk;
            // Storage passes unless storageConfig.d().d() is true with no security module present;
            // its failure report is again gated by the debug flags.
            if (storageConfig.d().d()) {
                CryptoUtils.INSTANCE.getClass();
                if (CryptoUtils.getSecurityModule() != null) {
                    storageOk = 1;
                } else {
                    storageOk = 0;
                }
            } else {
                storageOk = 1;
            }

            ConfigError storageMissing = new ConfigError("Security Module is missing. Cannot enable Storage Encryption.");
            DebugFlags.LogStateCompanion.getClass();
            if (DebugFlags.enabled && DebugFlags.verboseEnabled && storageOk == 0) {
                    ExecutorHolder.INSTANCE.getClass();
                    ExecutorHolder.backgroundExecutor().execute(new TaskRunnable3(storageMissing, 6));
            }

            boolean present;
            if (storageOk != 0) {
                // A null integration type gives index -1 and passes like any unmapped type; only
                // indexes 1 and 2 require a named class to be found through ClassChecker, for
                // example index 1 fails when the MoEngageKit class is absent.
                ConfigListener integration = stateSdk.config.getIntegrationType();
                int integrationIndex;
                if (integration == null) {
                    integrationIndex = -1;
                } else {
                    integrationIndex = MoEngageIntegrationMap.$SwitchMap$unnamed$ConfigListener[integration.ordinal()];
                }

                if (integrationIndex != 1) {
                    if (integrationIndex != 2) {
                        present = true;
                    } else {
                        present = new ClassChecker().isPresent(new String[]{"com.segment.analytics.kotlin.destinations.moengage.MoEngageDestination"});
                    }
                } else {
                    present = new ClassChecker().isPresent(new String[]{"com.moengage.mparticle.kits.MoEngageKit"});
                }
                // Built before the check, so a null type yields the text ending in "null", though
                // it is never dispatched then because present is true.
                ConfigError integrationMissing = new ConfigError("Integration artifact is missing for: " + integration);
                if (DebugFlags.enabled && DebugFlags.verboseEnabled && !present) {
                        ExecutorHolder.INSTANCE.getClass();
                        ExecutorHolder.backgroundExecutor().execute(new TaskRunnable3(integrationMissing, 6));

                }

                // Everything from here to the return runs only when all four checks passed;
                // returning there skips the lifecycle fallback.
                if (present) {
                    Logger4.log(sdk.getLogger(), 3, null, null, new ReplyLogSupplier(initialiser, 15), 6);
                    Logger4.log(sdk.getLogger(), 3, null, null, new DefaultValueSupplier(initialiser, 24), 6);
                    ExceptionTracker tracker = ExceptionTracker.INSTANCE;
                    tracker.getClass();

                    try {
                        Logger4.LoggerCompanion companion = Logger4.Companion;
                        Logger4.LoggerCompanion.log(companion, 0, null, null, new CleanupAction(6), 7);

                        // The installed flag is read and set inside the lock on the tracker, so
                        // concurrent initialisations cannot both wrap the default handler; any
                        // failure here is logged and the remaining steps still run.
                        synchronized (tracker) {
                            // Install the crash handler only once, chaining to the previous default handler
                            if (!ExceptionTracker.installed) {
                                Logger4.LoggerCompanion.log(companion, 0, null, null, new CleanupAction(7), 7);
                                Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                                Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandlerWrapper(appContext, defaultUncaughtExceptionHandler));
                                ExceptionTracker.installed = true;
                            } else {
                                Unit unit = Unit.INSTANCE;
                            }
                        }
                    } catch (Throwable tb3) {
                        Logger4.LoggerCompanion.log(Logger4.Companion, 1, tb3, null, new CleanupAction(6), 4);
                    }

                    try {
                        Logger4.LoggerCompanion.log(Logger4.Companion, 0, null, null, new FlagLog(16), 7);
                        // If the service lookup or job listing fails, for example with a null
                        // scheduler, the throwable is caught below and logged, and any jobs not
                        // yet visited stay scheduled.
                        JobScheduler jobScheduler = (JobScheduler)appContext.getSystemService("jobscheduler");
                        Iterable listOfJobs = jobScheduler.getAllPendingJobs();
                        listOfJobs.getClass();

                        for (JobInfo jobInfo : (Iterable<JobInfo>) listOfJobs) {
                            String packageName = jobInfo.getService().getClassName();
                            packageName.getClass();
                            // Only pending jobs whose service class name passes this check are
                            // cancelled. Other jobs are left scheduled.
                            if (kotlin.text.f.t(packageName, "com.moengage", false)) {
                                jobScheduler.cancel(jobInfo.getId());
                            }
                        }
                    } catch (Throwable tb4) {
                        Logger4.LoggerCompanion.log(Logger4.Companion, 1, tb4, null, new FlagLog(16), 4);
                    }

                    // This call is outside any try block, so a null application context throws out
                    // of initSdk before migration starts.
                    StorageMigrator migrator = new StorageMigrator(Objects.requireNonNull(appContext.getApplicationContext()), sdk);
                    Context context = migrator.context;
                    SdkInstance2 migrateSdk = migrator.sdk;

                    // Bring the stored encryption state in line with the configured storage encryption
                    try {
                        Logger4.log(migrateSdk.getLogger(), 0, null, null, new StateLogSupplier(migrator, 14), 7);
                        String accountId = migrateSdk.metadata.id;
                        DbAccess access = DbAccess.INSTANCE;
                        access.getClass();
                        ((DbHelper) DbAccess.helper.getValue()).getClass();
                        context.getClass();
                        accountId.getClass();
                        // The stored mode is an ordinal saved under the account id appended to a
                        // fixed prefix, e.g. id "a1" gives key "is_storage_encryption_enableda1";
                        // missing preferences or a missing entry yield NON_ENCRYPTED, and an
                        // out-of-range ordinal throws into the catch below.
                        EncryptionMode[] modeValues = EncryptionMode.values();
                        access.getClass();
                        PreferenceStore store = DbAccess.getPreferences(context);
                        String encryptedKey = "is_storage_encryption_enabled".concat(accountId);

                        EncryptionMode currentMode;
                        int ordinal = EncryptionMode.NON_ENCRYPTED.ordinal();
                        SharedPreferences storePreferences = store.prefs;
                        currentMode = modeValues[storePreferences != null ? storePreferences.getInt(encryptedKey, ordinal) : ordinal];

                        // The prior state is stored by enum name; an unknown name makes valueOf
                        // throw, which skips both migration and saveState through the catch below.
                        PreferenceStore stateStore = DbAccess.getPreferences(context);
                        String stateKey = "core_moengage_pref_state".concat(accountId);
                        SharedPreferences statePreferences = stateStore.prefs;
                        DbStateType prevStateType = null;
                        String storedState;
                        if (statePreferences != null) {
                            storedState = statePreferences.getString(stateKey, null);
                        } else {
                            storedState = null;
                        }
                        if (storedState != null) {
                            prevStateType = DbStateType.valueOf(storedState);
                        }

                        // When no state was ever saved it is inferred from the mode: ENCRYPTED
                        // implies ENCRYPTED_V1, anything else NON_ENCRYPTED.
                        boolean prevDbEncryption = currentMode == EncryptionMode.ENCRYPTED;
                        if (prevStateType == null) {
                            if (prevDbEncryption) {
                                prevStateType = DbStateType.ENCRYPTED_V1;
                            } else {
                                prevStateType = DbStateType.NON_ENCRYPTED;
                            }
                        }

                        boolean encryptionEnabled = migrateSdk.config.getStorageSecurityConfig().d().d();
                        Logger4 migrateLogger = migrateSdk.getLogger();
                        // The MigrationTask is only passed to the logger as its message supplier;
                        // the branch below is chosen from currentMode, prevStateType and
                        // encryptionEnabled.
                        MigrationTask migrationTask = new MigrationTask(1, migrator, currentMode, prevStateType, encryptionEnabled);
                        Logger4.log(migrateLogger, 0, null, null, migrationTask, 7);
                        // Three transitions are handled: disabled with mode ENCRYPTED calls
                        // migrateFromEncrypted, enabled with mode NON_ENCRYPTED calls
                        // migrateToEncrypted, and enabled with mode ENCRYPTED but a state other
                        // than ENCRYPTED_V2, e.g. ENCRYPTED_V1, only migrates preferences. Any
                        // other combination migrates nothing.
                        if (!encryptionEnabled && currentMode == EncryptionMode.ENCRYPTED) {
                                Logger4.log(migrateSdk.getLogger(), 0, null, null, new StateLogSupplier(migrator, 15), 7);
                                migrator.migrateFromEncrypted(context, migrateSdk, prevStateType);
                            } else if (encryptionEnabled && currentMode == EncryptionMode.NON_ENCRYPTED) {
                                    Logger4.log(migrateSdk.getLogger(), 0, null, null, new StateLogSupplier(migrator, 16), 7);
                                    migrator.migrateToEncrypted(migrateSdk, context);
                                } else if (encryptionEnabled && currentMode == EncryptionMode.ENCRYPTED && prevStateType != DbStateType.ENCRYPTED_V2) {
                                        Logger4.log(migrateSdk.getLogger(), 0, null, null, new StateLogSupplier(migrator, 17), 7);
                                        new PreferenceMigrator(context, migrateSdk).migratePreferences(prevStateType);
                                    }

                        // The target state is saved only after the migration call returns; if
                        // migration throws, the old mode and state stay stored and the next
                        // initialisation evaluates them again. Enabled storage saves ENCRYPTED
                        // with ENCRYPTED_V2, disabled saves NON_ENCRYPTED with NON_ENCRYPTED.
                        migrator.saveState(migrateSdk.config.getStorageSecurityConfig().d().d() ? EncryptionMode.ENCRYPTED : EncryptionMode.NON_ENCRYPTED, migrateSdk.config.getStorageSecurityConfig().d().d() ? DbStateType.ENCRYPTED_V2 : DbStateType.NON_ENCRYPTED);
                        Logger4.log(migrateSdk.getLogger(), 0, null, null, new StateLogSupplier(migrator, 18), 7);
                    } catch (Throwable tb5) {
                        Logger4.log(migrateSdk.getLogger(), 1, tb5, null, new StateLogSupplier(migrator, 19), 4);
                    }

                    // Listener notification, once per listener in the set's iteration order, and
                    // the debugger event run outside any try block, so an exception from them
                    // propagates out of run and stops the remaining steps.
                    EventBus bus = SdkStates.getSdkState(sdk);
                    Set listeners = bus.listeners;
                    listeners.getClass();
                    Logger4.log(bus.sdk.getLogger(), 0, null, null, new LazyStringSupplier2(bus, 13), 7);

                    for (Listener listener : (Set<Listener>) listeners) {
                        bus.notify(appContext, listener);
                    }

                    AnalyticsTracker4 analytics = AnalyticsTracker4.INSTANCE;
                    SdkDebuggerKey debuggerKey = SdkDebuggerKey.SDK_DEBUGGER;
                    analytics.getClass();
                    AnalyticsTracker4.dispatchSdkEvent(appContext, sdk, debuggerKey);
                    RestartTracker restart = new RestartTracker();

                    try {
                        Logger4 sdkLogger = sdk.getLogger();
                        SdkConfig sdkConfig = sdk.config;
                        Logger4.log(sdkLogger, 0, null, null, new InstanceFactory(restart, sdk, 8), 7);
                        BaseEnvironmentProvider.INSTANCE.getClass();
                        // The stored environment is read before setEnvironment overwrites it, so
                        // the comparison below sees the previously stored value; null means none
                        // was stored and only a log entry follows.
                        EnvironmentState environmentState = BaseEnvironmentProvider.resolve(sdk, appContext);
                        EnvironmentType storedEnvironment = environmentState.config.getEnvironment();
                        Logger4.log(sdk.getLogger(), 0, null, null, new DispatchAction(11, restart, storedEnvironment), 7);
                        environmentState.setEnvironment(sdkConfig.getEnvironment().getEnvironmentValue());
                        if (storedEnvironment == null) {
                            Logger4.log(sdk.getLogger(), 0, null, null, new StateLogSupplier(restart, 22), 7);
                        } else {
                            EnvironmentType currentEnvironment = sdkConfig.getEnvironment().getEnvironmentValue();
                            boolean debugBuild = DeviceUtils.isDebugBuild(appContext);
                            currentEnvironment.getClass();
                            // DEFAULT resolves to LIVE on release builds and to TEST on debug builds
                            if (storedEnvironment == currentEnvironment || storedEnvironment == EnvironmentType.DEFAULT && currentEnvironment == EnvironmentType.LIVE && !debugBuild || storedEnvironment == EnvironmentType.LIVE && currentEnvironment == EnvironmentType.DEFAULT && !debugBuild || storedEnvironment == EnvironmentType.DEFAULT && currentEnvironment == EnvironmentType.TEST && debugBuild || storedEnvironment == EnvironmentType.TEST && currentEnvironment == EnvironmentType.DEFAULT && debugBuild) {
                                Logger4.log(sdk.getLogger(), 0, null, null, new StateLogSupplier(restart, 23), 7);
                            } else {
                                // Any other pair counts as a switch: e.g. stored DEFAULT with
                                // current LIVE on a debug build differ, so an
                                // SDK_ENVIRONMENT_SWITCHED event is tracked and handleSwitch runs.
                                Logger4.log(sdk.getLogger(), 0, null, null, new StateLogSupplier(restart, 24), 7);
                                EnvironmentTracker.INSTANCE.getClass();
                                Logger4.log(sdk.getLogger(), 0, null, null, new UnitSupplier(10), 7);
                                ReplyTracker.Companion.getClass();
                                ((ReplyTracker.Factory) null).getInstance(sdk).track(new ReplyEvent(ReplyType.SDK_ENVIRONMENT_SWITCHED, false, ComposeSurface.currentTime()));
                                restart.handleSwitch(sdk, appContext);
                                Logger4.log(sdk.getLogger(), 0, null, null, new StateLogSupplier(restart, 25), 7);
                            }
                        }
                    } catch (Throwable tb6) {
                        Logger4.log(sdk.getLogger(), 1, tb6, null, new StateLogSupplier(restart, 26), 4);
                    }

                    // The key is set on the resolved environment only when API encryption is on,
                    // picked by the same useEncryptedKey rule as the earlier check.
                    NetworkDataSecurityConfig security = sdk.config.getNetworkRequestConfig().j();
                    if (security.i()) {
                        String key = sdk.metadata.useEncryptedKey ? security.g() : security.h();
                        BaseEnvironmentProvider.INSTANCE.getClass();
                        BaseEnvironmentProvider.resolve(sdk, appContext).setKey(key);
                    }

                    PushTracker.Companion.getClass();
                    PushTracker tracker1 = ((PushTracker.Factory) null).getInstance(sdk, appContext);
                    ContextCache.INSTANCE.getClass();
                    // The push task is handed to the task runner to run later, while
                    // initialiser.initialise runs on this thread right away.
                    int cacheCode = ContextCache.get(appContext).code;
                    tracker1.appTracker.getTaskRunner().submit(new PushTrackerTask(tracker1, cacheCode, 4));
                    initialiser.initialise(sdk, appContext);
                    return;
                }
            }

        }

        // Reached when any check failed. getClass forces a NullPointerException here if no
        // Application was supplied, before the lock below is taken.
        application1.getClass();

        try {
            // Locking on the InitState Kotlin class serialises this registration across all
            // InitState instances; the last step is queued on the SDK task runner rather than run
            // here, and any failure is logged instead of thrown.
            synchronized(Reflection.getOrCreateKotlinClass(InitState.class)) {
                Logger4.log(state.sdk.getLogger(), 0, null, null, new LazyStringSupplier(state, 6), 7);
                LifecycleHelper.INSTANCE.getClass();
                LifecycleHelper.register(application1);
                BaseEnvironmentProvider provider = BaseEnvironmentProvider.INSTANCE;
                SdkInstance2 providerSdk = state.sdk;
                provider.getClass();
                BaseEnvironmentProvider.getStore(providerSdk).register(application1);
                state.sdk.getTaskRunner().execute(new LogSupplier(29, state, application1));
                Logger4.log(state.sdk.getLogger(), 3, null, null, new LazyStringSupplier(state, 7), 6);
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable tb7) {
            Logger4.log(state.sdk.getLogger(), 1, tb7, null, new LazyStringSupplier(state, 8), 4);
        }

    }

    /**
     * Copies the slots to locals and switches on kind; every case returns, so exactly one branch
     * runs per call.
     */
    @Override public final void run() {
        final int kind = this.kind;
        final Object applicationArg = application;
        Object sdkArg = this.sdkInstance;
        final Object contextArg = this.context;
        final Object ownerArg = this.owner;
        switch (kind) {

            // Case 0 looks up by MediaItem and case 1 by preload source; when the lookup yields a
            // non-null value the predicate accepts, a ReleaseRunnable (variant 1 here, 0 in case
            // 1) is passed to e_3.g with -1 and then e() is called. A null or rejected result does
            // nothing.
            case 0: {
                int index = -1;
                androidx.media3.exoplayer.source.preload.a preloadManager = (androidx.media3.exoplayer.source.preload.a)ownerArg;
                MediaItem item = (MediaItem)contextArg;
                Predicate2 predicate = (Predicate2) sdkArg;
                EventStore eventStore = (EventStore) applicationArg;
                Object o = preloadManager.c(item);
                if (o != null && predicate.apply(o)) {
                    preloadManager.e_3.g(index,  new ReleaseRunnable(eventStore, 1));
                    preloadManager.e();
                    return;
                }

                return;
            }

            case 1: {
                androidx.media3.exoplayer.source.preload.a preloadManager = (androidx.media3.exoplayer.source.preload.a)ownerArg;
                androidx.media3.exoplayer.source.preload.c preloadSource = (androidx.media3.exoplayer.source.preload.c) contextArg;
                PreloadPredicate predicate = (PreloadPredicate) sdkArg;
                EventStore eventStore = (EventStore) applicationArg;
                Object o = preloadManager.b(preloadSource);
                if (o != null && predicate.apply(o)) {
                    preloadManager.e_3.g(-1, new ReleaseRunnable(eventStore, 0));
                   preloadManager.e();
                }
                return;
            }

            // Downloads one image, saves it under a hash of its URL in the parent account's cache,
            // and counts it in counter[0] only if the file exists after saving. Example: of three
            // URLs where one download returns null, counter[0] rises by at most two.
            case 2: {
                BitmapTask task = (BitmapTask)ownerArg;
                SdkInstance2 sdkInstance1 = task.sdk;
               String imageUrl = (String)contextArg;
                ImageCacheHolder holder = (ImageCacheHolder)sdkArg;
                int[] counter = (int[])applicationArg;
                try {
                    Logger4 logger = sdkInstance1.getLogger();
                    int i = 5 ^ 3;
                    int code = 0;
                    int code1 = 3;
                    Logger4.log(logger, code, null, null, new ImageSupplier(task, code1, imageUrl), 7);

                    Bitmap bitmap = BitmapLoader.download(sdkInstance1.config.getNetworkRequestConfig().h(), imageUrl);
                    if (bitmap != null) {
                        String accountName = task.parent.metadata.id;
                        ImageCache imageCache = holder.cache;
                        accountName.getClass();

                        boolean imageIntegrity;

                        try {
                            if (false) {
                                throw (NoSuchAlgorithmException) null;
                            }
                            // A NoSuchAlgorithmException from hashing is logged on the holder's
                            // logger and treated as not saved; any other failure reaches the outer
                            // catch, which logs it and leaves the counter unchanged.
                            String imageName = DeviceUtils.hashString(imageUrl);
                            imageCache.save(accountName, imageName, bitmap);
                            imageIntegrity = imageCache.exists(accountName, imageName);
                        } catch (NoSuchAlgorithmException nsa) {
                            Logger4 errorLogger = holder.sdkInstance.getLogger();
                            DefaultValueSupplier supplier = new DefaultValueSupplier(holder, 1);
                            int i1 = 5 << 0;
                            Logger4.log(errorLogger, 1, nsa, null, supplier, 4);
                            imageIntegrity = false;
                        }

                        if (imageIntegrity) {
                            Logger4.log(sdkInstance1.getLogger(), 0, null, null, new ImageSupplier(task, 4, imageUrl), 7);
                            counter[0] = counter[0] + 1;
                        }
                    }
                } catch (Throwable tb) {
                    Logger4 logger = sdkInstance1.getLogger();
                    Logger4.log(logger, 1, tb, null, new LazyStringSupplier3(task, 18), 4);
                }

                return;
            }
            // The backend is looked up by the name from transportContext.b(). An unregistered name
            // sends an IllegalArgumentException to the callback; otherwise the decorated event is
            // persisted through runGuarded with a PersistTask and the callback gets null. Any
            // Exception on the way is logged and passed to the callback.
            case 3: {
                EventSender sender = (EventSender)ownerArg;
                TransportContext transportContext = (TransportContext)contextArg;
                ScheduleCallback callback = (ScheduleCallback)sdkArg;
                EventInternal internalMsg = (EventInternal)applicationArg;
                Logger staticLogger = EventSender.LOGGER;
                sender.getClass();
                Logger logger = EventSender.LOGGER;

                try {
                    BackendLookup backends = sender.backends;
                    String name = transportContext.b();
                    BackendHandle backedReg = ((BackendLookupImpl)backends).get(name);
                    if (backedReg == null) {
                        String errMsg = "Transport backend '" + transportContext.b() + "' is not registered";
                        logger.warning(errMsg);
                        callback.onScheduled(new IllegalArgumentException(errMsg));
                    } else {
                        EventInternal modifiedEvt = ((EventDecorator) backedReg).decorate(internalMsg);
                        CriticalSectionGuard guard = sender.guard;
                        PersistTask dbTask = new PersistTask(sender, transportContext, modifiedEvt, 2);
                        ((EventDatabase) guard).runGuarded(dbTask);
                        callback.onScheduled(null);
                    }
                } catch (Exception e1) {
                    logger.warning("Error scheduling event " + e1.getMessage());
                    callback.onScheduled(e1);
                }
                return;
            }
            // Forwards the four slots, cast to the listed types, to DuiInterface.j.
            case 4: {
                DuiInterface.j((DuiInterface)ownerArg, (String)contextArg, (String)sdkArg, (SdkTracker)applicationArg);
                return;
            }
            // The token is processed only when the SDK is enabled, push is not disabled in config
            // and StringsKt.R(token) is false; failures are logged, not rethrown.
            case 5: {
                PushKitStateListener listener = (PushKitStateListener)ownerArg;
                SdkInstance2 sdkInstance2 = listener.sdkInstance;
                String token = (String)contextArg;
                Context context = (Context)sdkArg;
                String source = (String)applicationArg;

                try {
                    if (SdkStates.isEnabled(sdkInstance2) && !sdkInstance2.config.getPushConfig().isDisabled() && !StringsKt.R(token)) {
                            listener.processToken(context, token, source);
                        }
                } catch (Throwable tb) {
                    Logger4.log(sdkInstance2.getLogger(), 1, tb, null, new PushLogSupplier(listener, 16), 4);
                }


               return;

            }
            case 6: {
                initSdk();
                return;

            }
            case 7: {

                // One EventTracker2 is kept per account id: getOrCreate builds it with the
                // InstanceFactory on first use, and later events for the same id reuse it.
                SdkInstance2 sdkInstance3 = (SdkInstance2)ownerArg;
                Context context = (Context)contextArg;
                String eventName = (String)sdkArg;
                EventPayloadBuilder eventAttribute = (EventPayloadBuilder)applicationArg;
                PhoneMetadataRouter router = PhoneMetadataRouter.INSTANCE;

                EventTracker2.Companion.getClass();
                sdkInstance3.getClass();
                ((EventTracker2) EventTracker2.instances.getOrCreate(sdkInstance3.metadata.id, new InstanceFactory(sdkInstance3, 1))).trackEvent(context, eventName, eventAttribute);
                return;

            }
            // Every handler gets cancel for the spec id first, then the same list is passed to
            // TaskScheduler.schedule with the configuration and database.
            case 8: {
                List list = (List)ownerArg;
                WorkerConfig workerConfig = (WorkerConfig)contextArg;
                Configuration configuration = (Configuration)sdkArg;
                WorkDatabase workDatabase = (WorkDatabase)applicationArg;
                String tag = TaskScheduler.TAG;
                for (TaskHandler handler : (List<TaskHandler>) list) {
                    handler.cancel(workerConfig.workSpecId);
                }
                TaskScheduler.schedule(configuration, workDatabase, list);
                return;
            }
            // Forwards the four slots, cast to the listed types, to TrackerFallback.a.
            case 9: {
                TrackerFallback.a((TrackerFallback)ownerArg, (DortarixServices)contextArg, (JSONObject) sdkArg, (LogType) applicationArg);
                return;
            }
            // Any kind outside 0 to 9 lands here. Each write is conditional: the token only when
            // the reference is non-null, logs only for a non-empty map, error logs only for a
            // non-empty list, so a null token with empty inputs writes nothing.
            default: {

                final LogDispatcher dispatcher = (LogDispatcher)ownerArg;
                String remoteDeviceId = (String) contextArg;
                Map logs = (Map)sdkArg;
                List errorLogs = (List)applicationArg;

                DispatchRunner runner = dispatcher.logger;
                AtomicMarkableReference tokenReference = dispatcher.recentDeviceToken;
                    if ((String) tokenReference.getReference() != null) {
                       runner.writeToken(remoteDeviceId, (String) tokenReference.getReference());
                    }

                if (!logs.isEmpty()) {
                    runner.writeLogs(remoteDeviceId, logs, false);
                }

                if (!errorLogs.isEmpty()) {
                    runner.writeErrorLogs(remoteDeviceId, errorLogs);
                }

                return;
            }
        }

    }
}
