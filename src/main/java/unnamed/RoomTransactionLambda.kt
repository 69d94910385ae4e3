/*
 * Builds a suspend block for Room. With inTransaction, block runs in a DEFERRED transaction when
 * usePool is set and an IMMEDIATE one otherwise. Without it, block receives the raw connection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.Transactor as g8b
import androidx.room.Transactor.SQLiteTransactionType as f8b
import androidx.room.coroutines.RawConnectionAccessor as wq8

fun <R> roomTransaction(
    inTransaction: Boolean,
    usePool: Boolean,
    db: RoomDatabase,
    block: (Any?) -> R
): suspend (g8b) -> Any? = { transactionDispatcher ->
    if (inTransaction) {
        val type = if (usePool) f8b.DEFERRED else f8b.IMMEDIATE
        // Only in the non-pool path, and only when transactionDispatcher.b() is false, db.g().a()
        // runs before the transaction and refreshAsync runs after it.
        if (!usePool && !transactionDispatcher.b()) {
            db.g().a()
        }
        val result = transactionDispatcher.a(type) { block(this) }
        if (!usePool && !transactionDispatcher.b()) {
            val tracker = db.g()
            tracker.refreshAsync()
        }
        result
    } else {
        // The argument must be a RawConnectionAccessor here, or the cast throws.
        block((transactionDispatcher as wq8).rawConnection)
    }
}
