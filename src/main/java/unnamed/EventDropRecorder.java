/*
 * Implements four unrelated callback interfaces, reading payload and extra as a different pair of
 * types in each method; count is the one numeric value every method uses. The SQL path adds a
 * dropped-event count to log_event_dropped, the task path forwards to a remote-config handler, the
 * store path prepares a session, and the upload path schedules the next call time.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public final class EventDropRecorder implements TaskResultSink, ProviderHandler, DatabaseFunction, Producer {
    public final Object payload;
    public final long count;
    public final Object extra;

    public EventDropRecorder(Object payload, long count, Object extra) {
        this.payload = payload;
        this.count = count;
        this.extra = extra;
    }

    /**
     * Same fields as the other constructor, with the long moved to the last parameter.
     */
    public EventDropRecorder(Object payload, Object extra, long count) {
        this.payload = payload;
        this.extra = extra;
        this.count = count;
    }

    /**
     * Upserts by hand: it first checks whether a row exists for this log source and reason, then
     * inserts a new row or adds count to the existing one. For example, a row holding 5 with count
     * 3 ends up at 8, and a missing row is inserted holding 3. The check and the write are
     * separate statements, so any atomicity comes from the caller's transaction.
     */
    @Override
    public Object apply(Object input) {
        String[] args = new String[2];
        String source = (String) payload;
        args[0] = source;
        LogEventDropped.a reason = (LogEventDropped.a) this.extra;
        SQLiteDatabase database = (SQLiteDatabase) input;
        EventEncoding dbConfig = EventDatabase.ENCODING;
        int reasonCode = reason.a;
        args[1] = Integer.toString(reasonCode);
        // The cursor result is read through EventDatabase.readCursor and cast to Boolean, which is
        // true when a matching row was found.
        boolean booleanValue = (Boolean) EventDatabase.readCursor(database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args), new DispatchAdapter(8));
        long eventCount = count;
        if (!booleanValue) {
            ContentValues values = new ContentValues();
            values.put("log_source", source);
            values.put("reason", Integer.valueOf(reasonCode));
            values.put("events_dropped_count", Long.valueOf(eventCount));
            database.insert("log_event_dropped", null, values);
        } else {
            // eventCount is passed to ConcatHelper.surround together with the two SQL fragments to
            // build the increment statement; the source and reason stay bound parameters.
            database.execSQL(ConcatHelper.surround(eventCount, "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ", " WHERE log_source = ? AND reason = ?"), new String[]{source, Integer.toString(reasonCode)});
        }
        return null;
    }

    @Override
    public Object handleTaskResult(Task task) {
        com.google.firebase.remoteconfig.internal.b handler = (com.google.firebase.remoteconfig.internal.b) payload;
        HashMap map = (HashMap) this.extra;
        // Forwards the task, count and map to the handler's b method and returns whatever it
        // returns.
        return handler.b(task, count, map);
    }

    @Override
    public void store(Payload2 holder) {
        String source = (String) payload;
        SessionMetadata extraValue = (SessionMetadata) this.extra;
        SessionComponentImpl.Factory factory = SessionComponentImpl.FACTORY;
        ((SessionComponentImpl) (SessionComponent) holder.get()).prepareSession(source, count, extraValue);
    }

    @Override
    public Object executeUpload() {
        TaskOwner2 owner = (TaskOwner2) payload;
        TransportContext context = (TransportContext) this.extra;
        EventStore store = owner.eventStore;
        // The next call time is the clock's current time plus count, so count acts as a delay in
        // the clock's units.
        long time = owner.clock.getTime() + count;
        // The store must be an EventDatabase; getClass then checks that it is not null before the
        // transaction runs.
        EventDatabase eventDatabase = (EventDatabase) store;
        eventDatabase.getClass();
        eventDatabase.inTransaction(new NextCallTimeUpdate(time, context));
        return null;
    }
}
