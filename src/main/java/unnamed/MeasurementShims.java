/*
 * Supplies the runtime, logging and state objects that measurement code works against. Environment
 * extends MeasurementRuntime and owns one each of TimerHolder, PreferencesStore,
 * MeasurementConfig, SessionState, SessionManager and LocalStore. TimerHolder, PreferencesStore
 * and SessionManager keep a reference back to the Environment that built them, so they can reach
 * its log and flags. Logging goes through LogChannel, which joins a message and its arguments with
 * commas and prints them at a fixed Android priority under the tag "FA". MeasurementLogger exposes
 * those channels under several names, some of them aliases of one instance. The thread checks here
 * have empty bodies, and runOnService and runTask run their task at once on the caller's thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

// Names of the play-services-measurement copies (BatchUploadTask, SessionTimeoutTask,
// StorageConsentRunnable, GetConditionalPropertiesTask, SgtmUploadCallback, WakefulIntentRunnable ...)
// that no file held; the library is not served. Environment and Logger clash with the MoEngage
// stand-ins of stubs/sdk, so they are nested here and imported by the copies.
public final class MeasurementShims {
    /**
     * Only a namespace for the nested types, so it is never instantiated.
     */
    private MeasurementShims() {
    }

    /** The measurement runtime as the copies name it. */
    public static class Environment extends MeasurementRuntime {
        /**
         * These helpers receive this Environment while it is still being constructed; their
         * constructors only store the reference, and reading Environment state there would see
         * fields not yet assigned.
         */
        final TimerHolder timerHolder = new TimerHolder(this);
        final PreferencesStore prefs = new PreferencesStore(this);
        final MeasurementConfig config = new MeasurementConfig();
        final Object clock = new Object();
        private final SessionState session = new SessionState();
        private final SessionManager sessionManager = new SessionManager(this);
        private final LocalStore localStore = new LocalStore();

        SessionState session() {
            return session;
        }

        SessionManager sessionManager() {
            return sessionManager;
        }

        LocalStore localStore() {
            return localStore;
        }

        /** Measurement runs unless it was switched off. */
        boolean isEnabled() {
            // Compares against Boolean.FALSE, so a null enabled (never set) and TRUE both count as
            // enabled; only an explicit FALSE turns measurement off.
            return !Boolean.FALSE.equals(enabled);
        }
    }

    public static class Logger extends MeasurementLogger {
    }

    /** The app whose data a service call concerns. */
    public static final class AppInfo {
        final String appId;
        final String consentSource;

        AppInfo(String appId, String consentSource) {
            this.appId = appId;
            this.consentSource = consentSource;
        }
    }

    /** Engagement timing: when the current interval started and stopped. */
    public static final class TimerState {
        final TimerHolder owner;
        final EventCounter counter = new EventCounter();
        /**
         * Both times stay 0 until something assigns them.
         */
        long startTime;
        long stopTime;

        TimerState(TimerHolder owner) {
            this.owner = owner;
        }
    }
}

/** One level of the measurement log; each form appends its arguments to the message. */
final class LogChannel {
    final int priority;

    LogChannel(int priority) {
        this.priority = priority;
    }

    /**
     * Appends ", " and then each argument's string form after the message, in call order, with a
     * null argument appended as "null". For example, print("Ad exposure, ms", 250L) logs "Ad
     * exposure, ms, 250".
     */
    private void print(String message, Object... args) {
        StringBuilder sb = new StringBuilder(message);
        for (Object arg : args) {
            sb.append(", ").append(arg);
        }
        Log.println(priority, "FA", sb.toString());
    }

    void log(String message) {
        print(message);
    }

    /**
     * The Throwable is appended through its toString, so only its class and message reach the log,
     * not its stack trace.
     */
    void log(Throwable error, String message) {
        print(message, error);
    }

    void log(long value, String message) {
        print(message, value);
    }

    /**
     * Produces the same output as log(Throwable, String).
     */
    void logWith(Throwable error, String message) {
        print(message, error);
    }

    void logValue(Object value, String message) {
        print(message, value);
    }

    void logWithArg(Object value, String message) {
        print(message, value);
    }

    /**
     * The output order is the message, then first, then second, whatever the argument order in the
     * call.
     */
    void logWithArgs(Object first, Object second, String message) {
        print(message, first, second);
    }

    void logWithTwoArgs(Object first, Object second, String message) {
        print(message, first, second);
    }

    /**
     * Unlike the other forms, the message comes first in the parameter list; the output is still
     * the message followed by first, second and third.
     */
    void logWithThreeArgs(String message, Object first, Object second, Object third) {
        print(message, first, second, third);
    }

    void write(String message) {
        print(message);
    }

    void write(String message, Object first, Object second, Object third) {
        print(message, first, second, third);
    }

    void writeWithValue(Object value, String message) {
        print(message, value);
    }
}

/** The measurement logger with its levels under the names the copies use. */
class MeasurementLogger {
    /**
     * error, errorChannel, errorLog and errors are one LogChannel object, so all four write at
     * ERROR.
     */
    final LogChannel error = new LogChannel(Log.ERROR);
    final LogChannel errorChannel = error;
    final LogChannel errorLog = error;
    final LogChannel errors = error;
    final LogChannel info = new LogChannel(Log.INFO);
    /**
     * messages writes at WARN and log writes at DEBUG.
     */
    final LogChannel messages = new LogChannel(Log.WARN);
    final LogChannel log = new LogChannel(Log.DEBUG);
    final LogChannel verboseLog = new LogChannel(Log.VERBOSE);
    /**
     * logger is the same object as verboseLog.
     */
    final LogChannel logger = verboseLog;
}

final class MeasurementLog extends MeasurementLogger {
}

/** Persisted session settings; timeoutSetting is the session timeout in ms. */
final class LoggerStream {
    /**
     * Defaults to 1800000 ms, which is 30 minutes; AtomicLong lets threads read and replace the
     * timeout without a lock.
     */
    final AtomicLong timeoutSetting = new AtomicLong(1800000L);
}

final class EventLogger {
    final LogChannel logger = new LogChannel(Log.VERBOSE);
}

interface InterceptorProxy {
}

/** The measurement component that runs on its worker thread. */
final class ScionComponent {
    InterceptorProxy eventInterceptor;
    /**
     * Starts true, so checkInitialized passes unless something sets this field to false.
     */
    boolean initialized = true;

    void checkOnWorkerThread() {
    }

    void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}

final class MeasurementComponents {
    static void ensureInitialized(Object component) {
        MeasurementRuntime.checkInitialized(component);
    }
}

final class StateChecks {
    /**
     * The message comes before the condition in the parameter order; the check throws
     * IllegalStateException only when expression is false.
     */
    static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Throws unconditionally.
     */
    static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

interface BooleanResultListener {
    void onResult(Bundle result);
}

final class MeasurementUtils {
    /** Hands the value to the listener as a bundle under "r". */
    void sendBooleanResult(BooleanResultListener listener, boolean value) {
        // The bundle is built even when listener is null; a null listener then receives nothing.
        Bundle bundle = new Bundle();
        bundle.putBoolean("r", value);
        if (listener != null) {
            listener.onResult(bundle);
        }
    }
}

/** Sets a session holder's runtime. */
final class SessionHolder {
    final MeasurementShims.Environment instance;

    SessionHolder(MeasurementShims.Environment instance) {
        this.instance = instance;
    }
}

/** The app metadata sent with each service call. */
class UploadRequest {
}

final class AppMetadata extends UploadRequest {
}

final class RequestMetadata {
}

/** A row's upload outcome for the service. */
class BatchUploadStatus {
    final long rowId;

    BatchUploadStatus(long rowId) {
        this.rowId = rowId;
    }
}

/** The remote measurement service, as its client calls it. */
interface MeasurementService {
    void sendConsent(UploadRequest metadata) throws RemoteException;

    void updateBatchUploadStatus(UploadRequest metadata, BatchUploadStatus status) throws RemoteException;

    List getConditionalPropertiesFor(String origin, String name, RequestMetadata metadata) throws RemoteException;

    List getConditionalPropertiesByApp(String appId, String origin, String name) throws RemoteException;

    ConsentState getConsent(String appId);

    AppRecord getAppRecord(MeasurementShims.AppInfo info);

    MeasurementLogger getLogger();
}

/** Holds the bound MeasurementService; service is null while not connected. */
class MeasurementServiceClient {
    final MeasurementShims.Environment environment;
    /**
     * host and environment always refer to the same object.
     */
    final MeasurementShims.Environment host;
    /**
     * Null while disconnected, so code that dereferences it needs a bound service first.
     */
    MeasurementService service;
    long lastActivity;

    MeasurementServiceClient(MeasurementShims.Environment environment) {
        this.environment = environment;
        this.host = environment;
    }

    AppMetadata buildAppMetadata(boolean withConsent) {
        // Returns a new empty AppMetadata on every call, whatever withConsent is.
        return new AppMetadata();
    }

    void onServiceCallCompleted() {
        // Stores the wall-clock time in ms; recordServiceActivity and markServiceUsed both end up
        // here.
        lastActivity = System.currentTimeMillis();
    }

    void recordServiceActivity() {
        onServiceCallCompleted();
    }

    void markServiceUsed() {
        onServiceCallCompleted();
    }

    void checkOnWorkerThread() {
    }

    void checkInitialized() {
    }

    void runOnService(Runnable task) {
        // Runs the task inline on the calling thread, so any exception it throws propagates to the
        // caller.
        task.run();
    }
}

final class ServiceClient extends MeasurementServiceClient {
    ServiceClient(MeasurementShims.Environment environment) {
        super(environment);
    }
}

interface NetworkResponseListener {
    void onResponse(String url, int code, Throwable error, byte[] body, Map headers);
}

final class SgtmSession extends MeasurementShims.Environment {
    final ServiceClient client = new ServiceClient(this);

    ServiceClient serviceClient() {
        return client;
    }
}

final class SgtmUploader {
    final SgtmSession session;

    SgtmUploader(SgtmSession session) {
        this.session = session;
    }

    void checkOnWorkerThread() {
    }
}

enum UploadStatus {
    /**
     * code holds the numbers 1, 2 and 3, while ordinal() gives 0, 1 and 2; read code wherever the
     * numeric status is needed.
     */
    SUCCESS(1), BACKOFF(2), FAILURE(3);

    final int code;

    UploadStatus(int code) {
        this.code = code;
    }
}

final class MeasurementServiceHelper {
    final Context context;

    MeasurementServiceHelper(Context context) {
        this.context = context;
    }
}

interface MeasurementServiceCallbacks {
    boolean stopServiceForStartId(int startId);

    void completeWakefulIntent(Intent intent);
}

/** An ad exposure record: the screen it was seen on. */
final class ExposureRecord {
    final String screenName;

    ExposureRecord(String screenName) {
        this.screenName = screenName;
    }
}

final class ScreenTracker {
    ExposureRecord current;

    /** The record of the current screen; with create, one is made when none is set. */
    ExposureRecord currentRecord(boolean create) {
        // Without create, this returns null when no record is set. With create, the new record has
        // a null screenName and is kept for later calls.
        if (current == null && create) {
            current = new ExposureRecord(null);
        }
        return current;
    }
}

/** Counts ad unit exposures and logs their durations. */
final class AdExposureTracker {
    final StateMap counts = new StateMap();
    final StateMap timestamps = new StateMap();
    final MeasurementShims.Environment env;
    long exposureStart;

    AdExposureTracker(MeasurementShims.Environment env) {
        this.env = env;
    }

    void checkThread() {
    }

    void logUnitExposure(String adUnitId, long duration, ExposureRecord record) {
        // Logs at INFO; for example, unit "u1" with 500 ms gives "Ad unit exposure, id, ms, u1,
        // 500".
        env.log.info.logWithTwoArgs(adUnitId, duration, "Ad unit exposure, id, ms");
    }

    void logTotalExposure(long duration, ExposureRecord record) {
        env.log.info.logWithArg(duration, "Ad exposure, ms");
    }
}


/**
 * Consent settings: "G1" followed by one char per ConsentType ('0' denied, '1' granted, others unset).
 * An unset type counts as granted.
 */
final class ConsentState {
    final String value;
    final int source;

    ConsentState(int source, String value) {
        this.source = source;
        this.value = value;
    }

    static ConsentState parse(int source, String value) {
        // The string is kept as given without checks; isGranted interprets it on each call.
        return new ConsentState(source, value);
    }

    boolean isGranted(ConsentType type) {
        // Example with value "G101": ordinal 0 reads index 2, which is '0', so denied; ordinal 1
        // reads index 3, which is '1', so granted; ordinal 2 needs index 4, past the end, so
        // granted.
        int index = 2 + type.ordinal();
        // A null value, a missing "G1" prefix or a string too short all give granted; only an
        // explicit '0' at the index denies.
        return value == null || !value.startsWith("G1") || value.length() <= index || value.charAt(index) != '0';
    }
}

final class AppRecord {
    final String appInstanceId;

    AppRecord(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    String getAppInstanceId() {
        return appInstanceId;
    }
}

/** A persisted value of the measurement preferences. */
final class PrefValue {
    private Object value;

    Object get() {
        return value;
    }

    void set(Object value) {
        this.value = value;
    }
}

final class LongPref {
    private long value;

    long get() {
        return value;
    }

    void set(long value) {
        this.value = value;
    }
}

final class StringPref {
    private String value;

    String get() {
        return value;
    }

    void set(String value) {
        this.value = value;
    }
}

/** The measurement preferences the reset clears. */
final class PreferencesStore {
    final MeasurementShims.Environment env;
    final LongPref store = new LongPref();
    final StringPref sessionId = new StringPref();
    final LongPref firstTime = new LongPref();
    final LongPref lastTime = new LongPref();
    final PrefValue cachedValue = new PrefValue();
    final LongPref cachedTime = new LongPref();
    final PrefValue cachedData = new PrefValue();
    boolean disabled;

    PreferencesStore(MeasurementShims.Environment env) {
        this.env = env;
    }

    void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}

final class MeasurementConfig {
    boolean debug;

    boolean isDebug() {
        return debug;
    }
}

final class EventCounter {
    int count;

    void reset() {
        count = 0;
    }
}


final class ExposureLog {
    final java.util.ArrayList entries = new java.util.ArrayList();

    void clear() {
        entries.clear();
    }
}

final class TimerHolder {
    final MeasurementShims.Environment env;
    /**
     * The TimerState gets this holder as its owner while the holder is still being constructed.
     */
    final MeasurementShims.TimerState timerState = new MeasurementShims.TimerState(this);
    final ExposureLog tracker = new ExposureLog();

    TimerHolder(MeasurementShims.Environment env) {
        this.env = env;
    }

    void checkThread() {
    }
}

final class SessionState {
    long sessionStart;

    void reset() {
        sessionStart = 0;
    }
}

final class LocalStore {
    final java.util.HashMap values = new java.util.HashMap();

    void clearAll() {
        values.clear();
    }
}

/** The app's data record sent to the service when analytics data is reset. */
final class SessionRecord {
    final boolean withConsent;

    SessionRecord(boolean withConsent) {
        this.withConsent = withConsent;
    }
}

/** Runs service work for the reset. */
final class SessionManager {
    final MeasurementShims.Environment env;
    /**
     * Starts empty, so fetchInto called before anything is stored here writes null into the
     * target.
     */
    final java.util.concurrent.atomic.AtomicReference lastFetch = new java.util.concurrent.atomic.AtomicReference();
    boolean resetting;

    SessionManager(MeasurementShims.Environment env) {
        this.env = env;
    }

    void checkThread() {
    }

    void checkRunning() {
    }

    SessionRecord createRecord(boolean withConsent) {
        return new SessionRecord(withConsent);
    }

    void prepareReset() {
        // Raises the flag that SessionUpdateTask.run lowers; since runTask runs its task inline,
        // passing that task clears the flag before runTask returns.
        resetting = true;
    }

    void runTask(Runnable task) {
        task.run();
    }

    /** Hands the last fetched value to the caller's reference. */
    void fetchInto(java.util.concurrent.atomic.AtomicReference target) {
        // Copies the value held at call time; later changes to lastFetch do not reach target.
        target.set(lastFetch.get());
    }
}

final class SessionUpdateTask implements Runnable {
    final SessionManager manager;
    final SessionRecord record;

    SessionUpdateTask(SessionManager manager, SessionRecord record) {
        this.manager = manager;
        this.record = record;
    }

    @Override
    public void run() {
        manager.resetting = false;
    }
}

/** The measurement front end: reset runs on its worker thread while it runs. */
final class AnalyticsEngine {
    final MeasurementShims.Environment env;
    boolean disabled;

    AnalyticsEngine(MeasurementShims.Environment env) {
        this.env = env;
    }

    void checkThread() {
    }

    void checkRunning() {
    }
}
