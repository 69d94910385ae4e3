/*
 * One class implements many callback interfaces: payload holds the object each callback works on,
 * and kind picks a branch in the methods that switch on it. Whoever creates an instance must pair
 * kind and payload correctly, since each branch casts payload to the type it expects and a
 * mismatch throws ClassCastException. Methods without a switch ignore kind and only cast payload.
 * Some branches build further callbacks, such as execute's default branch running a kind 8
 * instance inside a database transaction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.moengage.pushbase.internal.activity.PermissionActivity;
import com.truecaller.android.sdk.oAuth.TcSdk;

import in.dortarix.hypersmshandler.SmsConsentHandler;
import in.dortarix.hypersmshandler.SmsRetriever;
import in.dortarix.hypersmshandler.Tracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import story.tv.drama.reels.core.domain.model.TrueCallerUnexpectedException;

public final class DispatchingCallback implements ScoreProvider, ProgressListener, DeferredHandler, ResultCallback,
        StateChangeListener, InsetsListener, DatabaseFunction, ObserverHandle, CriticalSection, FailureListener,
        ValueConsumer, ElementConsumer, TaskContinuation, OnCompleteListener, SeiConsumer, EntryTransformer {
    /**
     * Branch selector; in each switch, values that are not listed fall to the default branch.
     */
    public final int kind;
    /**
     * Target object; its expected type depends on the interface method and kind in use.
     */
    public final Object payload;

    public DispatchingCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final int getScore(Object candidate) {
        // Scores 1 only when the codec's MIME type equals the format's o or its alternative MIME
        // type and both isFormatSupported and isFormatFunctional hold; otherwise 0.
        Format format = (Format) this.payload;
        CodecInfo codecInfo = (CodecInfo) candidate;
        HashMap decoderCache = CodecLookup.decoderCache;
        String mimeType = codecInfo.mimeType;
        if (!mimeType.equals(format.o) && !mimeType.equals(CodecLookup.getAlternativeMimeType(format))) {
            return 0;
        }
        return (codecInfo.isFormatSupported(format, false) && codecInfo.isFormatFunctional(format)) ? 1 : 0;
    }

    @Override
    public final Object transformEntry(Object key, Object values) {
        // Delegates to the payload's j with the values cast to Collection; a value that is not a
        // Collection throws ClassCastException.
        return ((com.google.common.collect.p) this.payload).j(key, (Collection) values);
    }

    @Override
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        CachedPreloader preloader = (CachedPreloader) this.payload;
        // Without a progress listener nothing is computed.
        if (preloader.progressListener == null) {
            return;
        }
        float f = -1.0f;
        // A length of -1 or 0 skips percent and reports -1.0f; 2048 cached bytes of a 4096-byte
        // request are passed to percent, while a length of 0 never is.
        if (requestLength != -1 && requestLength != 0) {
            f = BinarySearchUtil.percent(bytesCached, requestLength);
        }
        androidx.media3.exoplayer.source.preload.b.e listener = preloader.progressListener;
        listener.getClass();
        listener.a(requestLength, bytesCached, f);
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) this.payload;
        ExecutorService executor = SharedExecutors.EXECUTOR;
        // Each completed task counts the latch down once, whatever its outcome; the task value is
        // ignored and null returned.
        latch.countDown();
        return null;
    }

    @Override
    public final void handle(Payload2 payload2) {
        RolloutsSubscriber subscriber = (RolloutsSubscriber) this.payload;
        // Looks up the rollouts handler registered under "firebase"; payload2 must yield a
        // RemoteConfigRegistry.
        RolloutsSubscriptionHandler handler = ((RemoteConfigRegistry) (RemoteConfigInterop) payload2.get())
                .get("firebase").rolloutsHandler;
        // The subscriber is added before the stored task is fetched, and a kind 8 BoundCallback
        // runs on handler.executor once that task completes.
        handler.subscribers.add(subscriber);
        Task task = handler.storage.get();
        task.e(handler.executor, new BoundCallback(handler, task, subscriber, 8));
        FirebaseLog.LOGGER.debug("Registering RemoteConfig Rollouts subscriber", null);
    }

    @Override
    public final void consume(long timeUs, ParsableBytes parsableBytes) {
        switch (this.kind) {
            case 10:
                // Kind 10 treats payload as a SeiReader; every other kind treats it as a
                // UserDataReader and takes the CC-data path.
                SeiUtil.consume(timeUs, parsableBytes, ((SeiReader) this.payload).outputs);
                return;
            default:
                SeiUtil.consumeCcData(timeUs, parsableBytes, ((UserDataReader) this.payload).outputs);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 11:
                // Kind 11 and the default branch each hand the exception to a static helper for
                // their payload.
                SmsConsentHandler.a((Tracker) this.payload, exc);
                return;
            case 12:
                SmsRetrieverClient client = (SmsRetrieverClient) this.payload;
                String message = exc.getMessage();
                if (message == null) {
                    // Fallback text when the exception carries no message.
                    message = "Runtime Error: Failed to initialize SMS retriever";
                }
                // The failure reaches the callback before the receiver is cleaned up.
                client.callback.invoke(new SmsResult(null, message, 1, null));
                SmsReceiver receiver = client.receiver;
                if (receiver != null) {
                    // Unregister errors are swallowed, and the finally clears receiver either way
                    // so a later failure does not unregister it again.
                    try {
                        client.context.unregisterReceiver(receiver);
                    } catch (Exception ignored) {
                    } finally {
                        client.receiver = null;
                    }
                }
                return;
            default:
                SmsRetriever.a((SmsRetriever) this.payload, exc);
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 4: {
                PermissionActivity permissionActivity = (PermissionActivity) this.payload;
                boolean booleanValue = (Boolean) obj;
                int permissionCode = PermissionActivity.Z1;
                try {
                    GlobalResources resources = GlobalResources.INSTANCE;
                    resources.getClass();
                    // The permission result is posted to the executor in both branches, before the
                    // branch-specific work.
                    GlobalResources.getExecutor().execute(new PermissionResultTask(booleanValue));
                    if (booleanValue) {
                        Logger4.LoggerCompanion companion = Logger4.Companion;
                        Logger4.LoggerCompanion.log(companion, 0, null, null, new ActivityLogMessage(permissionActivity, 7), 7);
                        Context applicationContext = permissionActivity.getApplicationContext();
                        applicationContext.getClass();
                        Bundle extras = permissionActivity.getIntent().getExtras();
                        try {
                            Logger4.LoggerCompanion.log(companion, 0, null, null, new LogMessage(10), 7);
                            resources.getClass();
                            // On grant, the notifier gets true and the extras, and then a_2.a().a
                            // runs with the application context; an error here is logged with
                            // LogMessage 10 and does not stop finish.
                            GlobalResources.getExecutor().submit(new PermissionResultNotifier(applicationContext, true, extras));
                            com.moengage.pushbase.internal.a.Companion.getClass();
                            com.moengage.pushbase.internal.a.a_2.a().a(applicationContext);
                        } catch (Throwable th) {
                            Logger4.LoggerCompanion.log(Logger4.Companion, 1, th, null, new LogMessage(10), 4);
                        }
                    } else {
                        Logger4.LoggerCompanion companion = Logger4.Companion;
                        Logger4.LoggerCompanion.log(companion, 0, null, null, new ActivityLogMessage(permissionActivity, 8), 7);
                        Context applicationContext2 = permissionActivity.getApplicationContext();
                        applicationContext2.getClass();
                        Bundle extras2 = permissionActivity.getIntent().getExtras();
                        try {
                            Logger4.LoggerCompanion.log(companion, 0, null, null, new LogMessage(11), 7);
                            resources.getClass();
                            // On denial only the notifier runs, with false; errors are logged with
                            // LogMessage 11.
                            GlobalResources.getExecutor().submit(new PermissionResultNotifier(applicationContext2, false, extras2));
                        } catch (Throwable th2) {
                            Logger4.LoggerCompanion.log(Logger4.Companion, 1, th2, null, new LogMessage(11), 4);
                        }
                    }
                    Logger4.LoggerCompanion.log(Logger4.Companion, 0, null, null, new ActivityLogMessage(permissionActivity, 9), 7);
                    // finish runs after either branch; anything thrown earlier in the outer try
                    // skips it and is logged as ActivityLogMessage 10 instead of propagating.
                    permissionActivity.finish();
                } catch (Throwable th3) {
                    Logger4.LoggerCompanion.log(Logger4.Companion, 1, th3, null, new ActivityLogMessage(permissionActivity, 10), 4);
                }
                return;
            }
            default: {
                TrueCallerAuthManager trueCallerAuthManager = (TrueCallerAuthManager) this.payload;
                ActivityResultHolder result = (ActivityResultHolder) obj;
                result.getClass();
                Intent intent = result.data;
                Objects.toString(intent);
                Object outcome;
                // The default branch hands the result code and intent to the TrueCaller SDK; any
                // throwable, including one from getInstance, becomes an Outcome.Failure.
                try {
                    Outcome.Companion companion = Outcome.Companion;
                    outcome = TcSdk.getInstance().onActivityResultObtained(trueCallerAuthManager.activityHolder.getActivity(),
                            result.resultCode, intent);
                } catch (Throwable th) {
                    Outcome.Companion companion = Outcome.Companion;
                    outcome = new Outcome.Failure(th);
                }
                Throwable error = Outcome.exceptionOrNull(outcome);
                // Only failures are reported here; a successful outcome produces no onResult call
                // in this method.
                if (error != null) {
                    error.getLocalizedMessage();
                    trueCallerAuthManager.onResult(new TrueCallerFailure(new TrueCallerUnexpectedException(
                            TextUtil.concat("Error processing TrueCaller result: ", error.getLocalizedMessage()))));
                }
                return;
            }
        }
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 22: {
                EventDatabase eventDatabase = (EventDatabase) (MetricsStore) this.payload;
                eventDatabase.getClass();
                int metricsConstant = ClientMetrics.e;
                ClientMetrics.Builder builder = new ClientMetrics.Builder();
                HashMap map = new HashMap<>();
                SQLiteDatabase database = eventDatabase.getDatabase();
                // The read runs in a transaction that the finally always ends, even if the query
                // or callback throws.
                database.beginTransaction();
                ClientMetrics metrics;
                try {
                    metrics = (ClientMetrics) EventDatabase.tryWithCursor(database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                            new BoundCallback(eventDatabase, map, builder, 11));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 23: {
                EventDatabase eventDatabase = (EventDatabase) (EventStore) this.payload;
                // With the clock at 10000 ms and a maximum age of 3000 ms, the cutoff is 7000, so
                // only events stamped before 7000 are counted and removed.
                long cutoff = eventDatabase.clock.getTime() - eventDatabase.config.getMaxEventAgeMs();
                SQLiteDatabase database = eventDatabase.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Old events are counted per transport and recorded as MESSAGE_TOO_OLD drops
                    // before the delete, inside the same transaction and with the same cutoff
                    // argument, so the recorded drops cover the rows removed.
                    Cursor cursor = database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args);
                    try {
                        EventEncoding encoding = EventDatabase.ENCODING;
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            eventDatabase.recordLogEventDropped(count, LogEventDropped.a.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // The cursor is closed before the delete runs, even if recording a drop
                        // throws.
                        cursor.close();
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns the number of deleted event rows.
                return deleted;
            }
            default: {
                EventDatabase metricsStore = (EventDatabase) ((EventUploader) this.payload).metricsStore;
                metricsStore.getClass();
                // Runs the kind 8 apply branch inside a transaction on the uploader's metrics
                // store, which clears dropped counts and stamps the upload time.
                metricsStore.inTransaction(new DispatchingCallback(metricsStore, 8));
                return null;
            }
        }
    }

    public final void updateObservers() {
        Function2 observer = (Function2) this.payload;
        synchronized (SnapshotGlobals.lock) {
            // Under SnapshotGlobals.lock the global observers reference is replaced by
            // CollectionsKt.U's result for this observer and the current list, so calls that take
            // the lock do not overwrite each other's change.
            SnapshotGlobals.observers = CollectionsKt.U(observer, SnapshotGlobals.observers);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 16: {
                CueSampleQueue queue = (CueSampleQueue) this.payload;
                TimedCues timedCues = (TimedCues) obj;
                long startTimeUs = timedCues.startTimeUs;
                CueSerializer serializer = queue.cueSerializer;
                ImmutableList cueList = timedCues.cues;
                long durationUs = timedCues.durationUs;
                serializer.getClass();
                // The cues and their duration are encoded to bytes, which are stored with the
                // start time as one sample.
                byte[] data = CueSerializer.encode(cueList, durationUs);
                CueSampleQueue.Sample sample = new CueSampleQueue.Sample(startTimeUs, data, null);
                queue.samples.add(sample);
                long outputStartTimeUs = queue.outputStartTimeUs;
                // The sample is always queued but is output at once only when no output start is
                // set (Long.MIN_VALUE + 1) or the cues end at or after it; with start 5000000 and
                // end 4000000 it stays queued only.
                if (outputStartTimeUs == -9223372036854775807L || timedCues.endTimeUs >= outputStartTimeUs) {
                    queue.outputSample(sample);
                }
                return;
            }
            default:
                ((ImmutableList.Builder) this.payload).add((TimedCues) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 8: {
                EventDatabase eventDatabase = (EventDatabase) this.payload;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                EventEncoding encoding = EventDatabase.ENCODING;
                eventDatabase.getClass();
                // Clears every dropped-event row and records the current clock time as the last
                // metrics upload; execute's default branch runs this inside a transaction.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                        + eventDatabase.clock.getTime()).execute();
                return null;
            }
            default: {
                HashMap map = (HashMap) this.payload;
                Cursor cursor = (Cursor) obj;
                EventEncoding encoding = EventDatabase.ENCODING;
                // Groups rows by the id in column 0: the first row for an id creates its set and
                // later rows add to it, with columns 1 and 2 forming each MetadataEntry.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    Set set = (Set) map.get(id);
                    if (set == null) {
                        set = new HashSet<>();
                        map.put(id, set);
                    }
                    set.add(new EventDatabase.MetadataEntry(cursor.getString(1), cursor.getString(2), null));
                }
                return null;
            }
        }
    }

    @Override
    public final void onStateChanged(Object oldValue, Object newValue) {
        VolumeStateManager manager = (VolumeStateManager) this.payload;
        VolumeStateManager.VolumeState oldState = (VolumeStateManager.VolumeState) oldValue;
        VolumeStateManager.VolumeState newState = (VolumeStateManager.VolumeState) newValue;
        VolumeListener listener = manager.listener;
        boolean oldMuted = oldState.muted;
        if (!oldMuted) {
            boolean newMuted = newState.muted;
        }
        int oldVolume = oldState.volume;
        int newVolume = newState.volume;
        boolean newMuted = newState.muted;
        // Event 30 fires only when volume or mute changed, and carries the new values.
        if (oldVolume != newVolume || oldMuted != newMuted) {
            ((androidx.media3.exoplayer.a.b) listener).this$0.n.g(30, new VolumeChangedEvent(newVolume, newMuted));
        }
        // A change in stream type or volume range rebuilds DeviceInfo from the player's current
        // volume manager state, using 0 for both bounds when the player has none.
        if (oldState.streamType != newState.streamType || oldState.minVolume != newState.minVolume
                || oldState.maxVolume != newState.maxVolume) {
            androidx.media3.exoplayer.a player = ((androidx.media3.exoplayer.a.b) listener).this$0;
            VolumeStateManager volumeManager = player.A;
            DeviceInfo info = new DeviceInfo.Builder(0)
                    .setMinVolume(volumeManager != null
                            ? ((VolumeStateManager.VolumeState) volumeManager.stateHandler.getState()).minVolume : 0)
                    .setMaxVolume(volumeManager != null
                            ? ((VolumeStateManager.VolumeState) volumeManager.stateHandler.getState()).maxVolume : 0)
                    .build();
            // Event 29 fires only when the rebuilt DeviceInfo differs from the cached o0, which is
            // replaced first.
            if (!info.equals(player.o0)) {
                player.o0 = info;
                player.n.g(29, new ListenerEvent(info, 23));
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
        InsetsDispatcher dispatcher = (InsetsDispatcher) this.payload;
        ArrayList listeners = dispatcher.listeners;
        WindowInsetsCompat.q impl = compat.a_4;
        // The current insets and the visibility-ignoring insets each combine masks 519 and 64
        // through EdgeInsets.max.
        EdgeInsets insets = EdgeInsets.max(impl.i(519), impl.i(64));
        EdgeInsets ignoringVisibilityInsets = EdgeInsets.max(impl.j(519), impl.j(64));
        // Observers are updated only when either value differs from the cached pair, which is
        // stored before the loop; the loop walks from the last index down.
        if (!insets.equals(dispatcher.insets) || !ignoringVisibilityInsets.equals(dispatcher.ignoringVisibilityInsets)) {
            dispatcher.insets = insets;
            dispatcher.ignoringVisibilityInsets = ignoringVisibilityInsets;
            for (int i = listeners.size() - 1; i >= 0; i--) {
                InsetsObserver observer = (InsetsObserver) listeners.get(i);
                observer.insets = insets;
                observer.ignoringVisibilityInsets = ignoringVisibilityInsets;
                observer.update();
            }
        }
        // compat is returned as received; nothing is consumed here.
        return compat;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 19:
                // Kind 19 completes the deferred from the task's result.
                TasksKt.b((CompletableDeferred) this.payload, task);
                return;
            case 27:
                WakefulIntentHelper.completeWakefulIntent((Intent) this.payload);
                return;
            case 28: {
                PendingTaskTracker.Entry entry = (PendingTaskTracker.Entry) this.payload;
                int status = TaskStatus.code;
                // Kind 28 completes the entry with null, whatever the task's outcome.
                entry.completion.complete(null);
                return;
            }
            default:
                ((ScheduledFuture) this.payload).cancel(false);
                return;
        }
    }
}
