/*
 * Runs one of two lookups on the owner's event database, chosen by taskType. Type 0 answers
 * whether any event row exists for the transport context. Any other value runs a query through
 * TransactionCallback tagged 19 and returns its result as an Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

public final class EventContextTask implements Producer {
    public final int taskType;
    public final TaskOwner2 owner;
    public final TransportContext context;

    public EventContextTask(final TaskOwner2 owner, final TransportContext transportContext, final int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.context = transportContext;
    }

    @Override
    public final Object produce() {
        switch (this.taskType) {
            default: {
                // owner.database is cast through Object, so a database of another type fails here
                // with ClassCastException.
                final EventDatabase eventDatabase = (EventDatabase) (Object) this.owner.database;
                return (Iterable) eventDatabase.query(new TransactionCallback(19, eventDatabase, this.context));
            }
            case 0: {
                final EventDatabase eventDatabase2 = (EventDatabase) (Object) this.owner.database;
                final TransportContext context = this.context;
                final SQLiteDatabase sqLiteDatabase = eventDatabase2.getDb();
                // The context lookup and the event check share one transaction.
                // setTransactionSuccessful is reached only if neither step throws, and
                // endTransaction in the finally block ends the transaction either way.
                sqLiteDatabase.beginTransaction();
                Boolean bool;
                try {
                    final Long contextId = EventDatabase.findContextId(sqLiteDatabase, context);
                    // A context with no stored id yields FALSE without reading the events table.
                    if (contextId == null) {
                        bool = Boolean.FALSE;
                    }
                    else {
                        // LIMIT 1 is enough because only existence matters; moveToNext is true
                        // exactly when a row came back.
                        final Cursor rawQuery = eventDatabase2.getDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[] { contextId.toString() });
                        try {
                            bool = rawQuery.moveToNext();
                        }
                        finally {
                            rawQuery.close();
                        }
                    }
                    sqLiteDatabase.setTransactionSuccessful();
                    return bool;
                }
                finally {
                    sqLiteDatabase.endTransaction();
                }
            }
        }
    }
}
