/*
 * Play services and Firebase client pieces: safe parcels, binder proxies, a client's connection
 * state, and a Task wrapper with its continuation step. Safe parcels are written by
 * SafeParcelWriter as a length-prefixed object block. They are read back by validating the header,
 * walking each field by its id, skipping ids not handled and checking the end position. Binder
 * proxies start each request parcel with the interface token, send it under a transaction code and
 * recycle the parcels in finally. ResultContinuation forwards the Task API to an inner
 * TaskCompletionSource tied to its own cancellation token, and TaskCompletionRunnable runs a
 * relay's handler and attaches the relay to the task that handler returns.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.core.DataStore;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;

// Names of the Play services / Firebase copies (ApiMetadataFactory, ServiceConnector, ConnectBundleRequest,
// SettingsValue, EntryParcelCreator, MediaItemParcel, PersistedInstallationHandler, the provider factories)
// that no file held, with only the members called.

final class ClientLibraryInfo {
    static final int VERSION = 1;
}

/** A dagger provider (javax.inject.Provider). */
interface InstanceProvider extends javax.inject.Provider {
}

interface CoroutineContextProvider extends InstanceProvider {
}

interface UserRepository {
}

interface CacheRepository {
}

/** A store of one user's session data, run in the given context. */
final class CoroutineDataStore {
    final CoroutineContext context;
    final UserSession session;
    final DataStore store;

    CoroutineDataStore(CoroutineContext context, UserSession session, DataStore store) {
        this.context = context;
        this.session = session;
        this.store = store;
    }
}

final class UserSessionManager {
    final SessionRepository sessionRepository;
    final UserRepository userRepository;
    final ConfigRepository configRepository;
    final AuthRepository authRepository;
    final DataStore dataStore;
    final CacheRepository cacheRepository;
    final CoroutineContext coroutineContext;

    /**
     * All seven dependencies are kept as the references given, with no null checks and no copying,
     * and the final fields cannot be swapped after construction.
     */
    UserSessionManager(SessionRepository sessionRepository, UserRepository userRepository, ConfigRepository configRepository, AuthRepository authRepository, DataStore dataStore, CacheRepository cacheRepository, CoroutineContext coroutineContext) {
        this.sessionRepository = sessionRepository;
        this.userRepository = userRepository;
        this.configRepository = configRepository;
        this.authRepository = authRepository;
        this.dataStore = dataStore;
        this.cacheRepository = cacheRepository;
        this.coroutineContext = coroutineContext;
    }
}

/** A provider of one component (a dagger Provider under the copy's name). */
interface Supplier3 {
    Object provide();
}

interface ServiceComponent {
}

/** firebase-installations StateListener (package-private there). */
interface InstallationStateListener {
    boolean onStateReached(com.google.firebase.installations.local.PersistedInstallationEntry entry);

    boolean onException(Exception exception);
}

/** Completes a task with the installation id. */
final class ResultCompletion {
    final TaskCompletionSource source;

    ResultCompletion(TaskCompletionSource source) {
        this.source = source;
    }

    /**
     * trySetResult only succeeds on the first completion: once the task holds a result, failure or
     * cancellation, later calls change nothing and the returned false is dropped, so a second
     * complete keeps the first id.
     */
    void complete(String value) {
        source.trySetResult(value);
    }
}

/** The options builder of SettingsValue. */
final class SettingsValueBuilder {
    /**
     * Both fields start as false and null and are assigned directly; nothing here validates them.
     */
    boolean enabled;
    String label;
}

/** Api options with values (Api.ApiOptions.HasOptions). */
interface SettingsProvider extends Api.ApiOptions.HasOptions {
}

/** Api options that may be left out (Api.ApiOptions.Optional). */
interface SettingsMarker extends Api.ApiOptions.Optional {
}

/** A safe parcel whose fields these copies never read: written and read as an empty object. */
abstract class OpaqueSafeParcel extends AbstractSafeParcelable {
    /**
     * beginObjectHeader reserves the header and returns its position, and finishObjectHeader fills
     * in the length of what followed, here zero bytes, so the object is an empty block that any
     * safe-parcel reader can skip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }

    /**
     * validateObjectHeader reads the header and returns the position where the object ends. Each
     * field header read in the loop tells skipUnknownField how far to jump, so an object with any
     * number of fields is consumed whole and the outer parcel stays aligned. ensureAtEnd throws
     * SafeParcelReader.ParseException if the last field ran past end.
     */
    static void skipObject(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}

final class EmbeddedParcel extends OpaqueSafeParcel {
    /**
     * Reading drops every field through skipObject and returns a new empty instance, and writing
     * goes through OpaqueSafeParcel.writeToParcel, so an instance round-trips as an empty object.
     */
    static final Parcelable.Creator<EmbeddedParcel> CREATOR = new Parcelable.Creator<EmbeddedParcel>() {
        @Override
        public EmbeddedParcel createFromParcel(Parcel parcel) {
            skipObject(parcel);
            return new EmbeddedParcel();
        }

        @Override
        public EmbeddedParcel[] newArray(int size) {
            return new EmbeddedParcel[size];
        }
    };
}

/** Fields 2 (EmbeddedParcel), 3 and 4 (strings), as EntryParcelCreator reads them. */
final class EntryParcel extends AbstractSafeParcelable {
    static final Parcelable.Creator CREATOR = new EntryParcelCreator();
    final EmbeddedParcel embedded;
    final String first;
    final String second;

    EntryParcel(EmbeddedParcel embedded, String first, String second) {
        this.embedded = embedded;
        this.first = first;
        this.second = second;
    }

    /**
     * Fields go out as ids 2, 3 and 4. With the last argument false, a null value writes nothing
     * at all, so a reader finds that field absent and keeps its default instead of reading a null
     * marker.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, embedded, flags, false);
        SafeParcelWriter.writeString(parcel, 3, first, false);
        SafeParcelWriter.writeString(parcel, 4, second, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

/**
 * This is the same empty read as EmbeddedParcel: the fields are skipped and a fresh instance is
 * returned.
 */
final class MediaSource extends OpaqueSafeParcel {
    static final Parcelable.Creator<MediaSource> CREATOR = new Parcelable.Creator<MediaSource>() {
        @Override
        public MediaSource createFromParcel(Parcel parcel) {
            skipObject(parcel);
            return new MediaSource();
        }

        @Override
        public MediaSource[] newArray(int size) {
            return new MediaSource[size];
        }
    };
}

/**
 * MediaItemParcelCreator reads artwork, icon and thumbnail through this creator, so all three come
 * back as empty instances whatever fields were written.
 */
final class MediaImage extends OpaqueSafeParcel {
    static final Parcelable.Creator<MediaImage> CREATOR = new Parcelable.Creator<MediaImage>() {
        @Override
        public MediaImage createFromParcel(Parcel parcel) {
            skipObject(parcel);
            return new MediaImage();
        }

        @Override
        public MediaImage[] newArray(int size) {
            return new MediaImage[size];
        }
    };
}

/** Reads the fields 2 .. 12 that MediaItemParcel.writeToParcel writes. */
final class MediaItemParcelCreator implements Parcelable.Creator<MediaItemParcel> {
    @Override
    public MediaItemParcel createFromParcel(Parcel parcel) {
        // The cast to char keeps the low 16 bits of the field header, which hold the field id,
        // while the high bits carry the body size. For example, a header of (8 << 16) | 5 is field
        // 5 with an eight-byte body and is read into startTime. Fields may arrive in any order, a
        // repeated id overwrites the earlier value, unknown ids are skipped by their size, and ids
        // never seen keep null, 0 or false.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String primaryText = null, secondaryText = null, label = null;
        MediaSource source = null;
        MediaImage artwork = null, icon = null, thumbnail = null;
        long startTime = 0, endTime = 0, duration = 0;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: primaryText = SafeParcelReader.createString(parcel, header); break;
                case 3: secondaryText = SafeParcelReader.createString(parcel, header); break;
                case 4: source = SafeParcelReader.createParcelable(parcel, header, MediaSource.CREATOR); break;
                case 5: startTime = SafeParcelReader.readLong(parcel, header); break;
                case 6: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 7: label = SafeParcelReader.createString(parcel, header); break;
                case 8: artwork = SafeParcelReader.createParcelable(parcel, header, MediaImage.CREATOR); break;
                case 9: endTime = SafeParcelReader.readLong(parcel, header); break;
                case 10: icon = SafeParcelReader.createParcelable(parcel, header, MediaImage.CREATOR); break;
                case 11: duration = SafeParcelReader.readLong(parcel, header); break;
                case 12: thumbnail = SafeParcelReader.createParcelable(parcel, header, MediaImage.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in field-id order from 2 to 12, so the MediaItemParcel
        // constructor's parameter order has to stay in step with this call.
        return new MediaItemParcel(primaryText, secondaryText, source, startTime, enabled, label, artwork, endTime, icon, duration, thumbnail);
    }

    @Override
    public MediaItemParcel[] newArray(int size) {
        return new MediaItemParcel[size];
    }
}

/** The outcome of a connection attempt: a ConnectionResult status code (0 success). */
final class ConnectionOutcome {
    /**
     * SUCCESS is one shared instance with status 0; other outcomes are built per call, as deliver
     * does for status 8.
     */
    static final ConnectionOutcome SUCCESS = new ConnectionOutcome(0);
    final int statusCode;

    ConnectionOutcome(int statusCode) {
        this.statusCode = statusCode;
    }
}

interface ConnectionReportCallback {
    void onReportResult(ConnectionOutcome outcome);
}

/** The IGmsServiceBroker binder proxy. */
final class ServiceBrokerProxy implements IInterface {
    final IBinder remote;

    ServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

/** The client side of a Play services connection (BaseGmsClient's state), as ServiceConnector drives it. */
class RemoteServiceClient {
    final Object stateLock = new Object();
    /**
     * The state starts at 1 and getService accepts only 4, so a freshly built client throws until
     * connectionState becomes 4 and service is set.
     */
    int connectionState = 1;
    boolean nullBindingReceived;
    final Handler handler;
    final AtomicInteger connectionCounter = new AtomicInteger();
    final Object serviceBrokerLock = new Object();
    ServiceBrokerProxy serviceBroker;
    ConnectionReportCallback resultCallback;
    int lastFailedStatus;
    long lastFailedTime;
    IInterface service;

    RemoteServiceClient(Looper looper) {
        // The handler is bound to the given looper, so anything posted to it runs on that looper's
        // thread rather than on the caller's.
        this.handler = new Handler(looper);
    }

    /** The connected service; fails while not connected. */
    public IInterface getService() {
        // connectionState and service are checked together under stateLock, so writers holding the
        // same lock cannot interleave between the two reads.
        synchronized (stateLock) {
            if (connectionState != 4 || service == null) {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
            return service;
        }
    }

    /**
     * This goes through getService with the same lock and checks; nothing here tests which thread
     * or looper the call comes from.
     */
    public IInterface getServiceFromLooper() {
        return getService();
    }
}

/** A connection result waiting to be delivered to its client on the handler. */
abstract class ConnectionRequestBase {
    final RemoteServiceClient client;
    final int statusCode;
    final Bundle resolution;

    ConnectionRequestBase(RemoteServiceClient client, int statusCode, Bundle resolution) {
        this.client = client;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    abstract void onResultReceived(ConnectionOutcome outcome);

    abstract boolean onConnected();

    /** Success that the client cannot use is reported as status 8 (internal error). */
    final void deliver() {
        // Worked cases: statusCode 7 reports outcome 7 and never calls onConnected. statusCode 0
        // with onConnected returning true reports nothing. statusCode 0 with onConnected returning
        // false reports 8.
        if (statusCode != 0) {
            onResultReceived(new ConnectionOutcome(statusCode));
        } else if (!onConnected()) {
            onResultReceived(new ConnectionOutcome(8));
        }
    }
}

/** A call of the sign-in client run against its connected client (gms RemoteCall). */
interface RemoteCall {
    void accept(IdentityShims.ApiClient client, CompletionSource source) throws android.os.RemoteException;
}

final class CompletionSource extends TaskCompletionSource {
}

interface IdentitySignInClient extends com.google.android.gms.auth.api.identity.SignInClient {
}

final class IdentityClientImpl extends IdentityShims.ApiClient {
    IdentityClientImpl(Looper looper) {
        super(looper);
    }
}

/** A binder proxy of a Play services interface (basement's internal.common.zza). */
class IdentityService extends com.google.android.gms.internal.common.zza {
    IdentityService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /**
     * obtainData and obtainParcel return the same base call, so either can start a request;
     * transact then passes the code first and the parcel second to zzC.
     */
    final Parcel obtainData() {
        return zza();
    }

    final Parcel obtainParcel() {
        return zza();
    }

    final void transact(Parcel data, int code) throws android.os.RemoteException {
        zzC(code, data);
    }
}

/** A service proxy's request: a parcel under its descriptor, sent with a code. */
interface ServiceStub {
    Parcel obtainParcel();

    void transact(Parcel data, int code) throws android.os.RemoteException;
}

final class ServiceProxy extends BaseProxy {
    ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}

/** A proxy that sends one-way transactions under its descriptor. */
abstract class BaseProxy implements IInterface, ServiceStub {
    final IBinder remote;
    final String descriptor;

    BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public final Parcel obtainParcel() {
        // The interface token goes first because the receiving stub checks it before reading
        // arguments. Callers append their arguments after it and pass the parcel to transact or
        // transactOneway, both of which recycle it.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** A two-way call: a remote exception in the reply is thrown here. */
    @Override
    public final void transact(Parcel data, int code) throws android.os.RemoteException {
        // Flags 0 makes the call synchronous, so this blocks until the remote side replies, and
        // readException rethrows an exception the remote side wrote into the reply. The rest of
        // the reply is discarded, both parcels are recycled in finally even on failure, and data
        // must not be used after the call.
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * FLAG_ONEWAY returns without waiting for the remote side, with no reply parcel and no remote
     * exception coming back; data is still recycled in finally.
     */
    final void transactOneway(Parcel data, int code) throws android.os.RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}

/** Typed parcel writing (basement's internal.common.zzc): a 0/1 presence flag, then the object. */
final class ParcelHelper {
    static final int tag = 0;

    /**
     * A reader first reads the int: 0 means null and nothing else follows, while 1 means the
     * object's own fields follow, written with flags 0. A null value therefore takes only the
     * four-byte flag.
     */
    static void writeTyped(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}

final class ParcelCodec {
    static final int VERSION = ParcelHelper.tag;

    /**
     * This delegates to ParcelHelper.writeTyped, so the same presence flag precedes the object.
     */
    static void writeParcelable(Parcel parcel, Parcelable value) {
        ParcelHelper.writeTyped(parcel, value);
    }
}

final class ParcelCompat {
    static final int VERSION = ParcelHelper.tag;
}

interface RemoteClient {
}

interface ClientBase {
}



interface PendingRequest {
}

/** A call that sends a metadata request to a connected client. */
interface MetadataCallback {
    void request(RemoteClient client, PendingRequest callback) throws android.os.RemoteException;
}

/** The binder callback of a metadata request. */
final class ResultCallbackStub extends android.os.Binder implements IInterface {
    final MetadataShims.ApiClient client;
    final PendingRequest callback;

    ResultCallbackStub(MetadataShims.ApiClient client, PendingRequest callback) {
        this.client = client;
        this.callback = callback;
    }

    /**
     * A Binder subclass is its own binder, so asBinder returns this; when handed to a remote
     * process it becomes the handle through which that process calls back.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }
}

/** A Status callback stub: onResult gets the status and the result. */
abstract class ResultCallbackBase {
    abstract void onResult(com.google.android.gms.common.api.Status status, ApiResult result);
}

final class ApiClientHolder {
}

/** The task a status result completes (TaskUtil.setResultOrApiException). */
final class StatusCallback extends TaskCompletionSource {
}

final class ApiResult {
}

/** OnCompleteListener under the name TaskListenerRelay implements. */
interface OnCompleteListener2 extends com.google.android.gms.tasks.OnCompleteListener {
}

/** A continuation's result (Continuation.then, returning a Task). */
interface TaskResultSink {
    Object handleTaskResult(com.google.android.gms.tasks.Task task) throws Exception;
}

/**
 * The task a continuation completes (play-services-tasks' own Task implementation); cancelable through its token.
 * The Task methods are those of the source's task.
 */
final class ResultContinuation extends com.google.android.gms.tasks.Task {
    final com.google.android.gms.tasks.CancellationTokenSource cancellation = new com.google.android.gms.tasks.CancellationTokenSource();
    /**
     * Because the inner task is built on this token, cancellation.cancel() makes it canceled
     * unless it has already completed; setCanceled relies on this path.
     */
    final TaskCompletionSource source = new TaskCompletionSource(cancellation.getToken());

    /** Task.addOnCompleteListener(Executor, OnCompleteListener). */
    ResultContinuation addListener(java.util.concurrent.Executor executor, com.google.android.gms.tasks.OnCompleteListener listener) {
        // The listener is registered on the inner task, but the wrapper is returned, so chained
        // calls keep working on ResultContinuation; the override below routes through here.
        source.getTask().addOnCompleteListener(executor, listener);
        return this;
    }

    @Override
    public com.google.android.gms.tasks.Task addOnCompleteListener(java.util.concurrent.Executor executor, com.google.android.gms.tasks.OnCompleteListener listener) {
        return addListener(executor, listener);
    }

    /**
     * Each listener method from here on registers on the inner task and returns this rather than
     * the inner task.
     */
    @Override
    public com.google.android.gms.tasks.Task addOnFailureListener(com.google.android.gms.tasks.OnFailureListener listener) {
        source.getTask().addOnFailureListener(listener);
        return this;
    }

    @Override
    public com.google.android.gms.tasks.Task addOnFailureListener(android.app.Activity activity, com.google.android.gms.tasks.OnFailureListener listener) {
        source.getTask().addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public com.google.android.gms.tasks.Task addOnFailureListener(java.util.concurrent.Executor executor, com.google.android.gms.tasks.OnFailureListener listener) {
        source.getTask().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public com.google.android.gms.tasks.Task addOnSuccessListener(com.google.android.gms.tasks.OnSuccessListener listener) {
        source.getTask().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public com.google.android.gms.tasks.Task addOnSuccessListener(android.app.Activity activity, com.google.android.gms.tasks.OnSuccessListener listener) {
        source.getTask().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public com.google.android.gms.tasks.Task addOnSuccessListener(java.util.concurrent.Executor executor, com.google.android.gms.tasks.OnSuccessListener listener) {
        source.getTask().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public Exception getException() {
        return source.getTask().getException();
    }

    /**
     * Results follow the inner task's rules: calling before completion throws
     * IllegalStateException, and a failed task throws RuntimeExecutionException, or the failure
     * itself when it matches the class passed to getResult(Class).
     */
    @Override
    public Object getResult() {
        return source.getTask().getResult();
    }

    @Override
    public Object getResult(Class exceptionType) throws Throwable {
        return source.getTask().getResult(exceptionType);
    }

    @Override
    public boolean isCanceled() {
        return source.getTask().isCanceled();
    }

    @Override
    public boolean isComplete() {
        return source.getTask().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return source.getTask().isSuccessful();
    }

    /**
     * setResult, setException and setCanceled compete for one completion; the first one wins, and
     * later calls leave the task unchanged.
     */
    void setResult(Object result) {
        source.trySetResult(result);
    }

    void setException(Exception exception) {
        source.trySetException(exception);
    }

    void setCanceled() {
        cancellation.cancel();
    }
}

/** Runs a continuation on a completed task and relays the task it returns to the relay's sink. */
final class TaskCompletionRunnable implements Runnable {
    final TaskListenerRelay relay;
    final com.google.android.gms.tasks.Task task;

    TaskCompletionRunnable(TaskListenerRelay relay, com.google.android.gms.tasks.Task task) {
        this.relay = relay;
        this.task = task;
    }

    @Override
    public void run() {
        // The continuation runs here on the completed task. A null return fails the relay with a
        // NullPointerException rather than leaving it waiting. The direct executor runs the
        // relay's callbacks on whichever thread completes next, and the task then reports success,
        // failure or cancellation to the relay.
        try {
            com.google.android.gms.tasks.Task next = (com.google.android.gms.tasks.Task) relay.resultHandler.handleTaskResult(task);
            if (next == null) {
                relay.onFailure(new NullPointerException("Continuation returned null"));
                return;
            }
            java.util.concurrent.Executor direct = Runnable::run;
            next.addOnSuccessListener(direct, relay);
            next.addOnFailureListener(direct, relay);
            next.addOnCanceledListener(direct, relay);
        } catch (com.google.android.gms.tasks.RuntimeExecutionException e) {
            // The catch order matters: RuntimeExecutionException and CancellationException are
            // both RuntimeExceptions, so they must be caught before Exception. A
            // RuntimeExecutionException, such as getResult throws for a failed task, is unwrapped
            // so the relay sees the underlying failure when it is an Exception.
            relay.onFailure(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
        } catch (java.util.concurrent.CancellationException e) {
            // A CancellationException thrown by the continuation marks the relay canceled rather
            // than failed.
            relay.onCanceled();
        } catch (Exception e) {
            // Throwables that are not Exceptions are not caught and leave run.
            relay.onFailure(e);
        }
    }
}

/** Removes a finished result from its PendingResultSet (play-services-base zadb, package-private). */
final class PendingResultsCallback {
    final PendingResultSet owner;

    PendingResultsCallback(PendingResultSet owner) {
        this.owner = owner;
    }

    /**
     * Removal goes through the collection's own remove, so a result that is unknown or already
     * removed leaves pendingResults as it was.
     */
    void onResultDone(Object result) {
        owner.pendingResults.remove(result);
    }
}
