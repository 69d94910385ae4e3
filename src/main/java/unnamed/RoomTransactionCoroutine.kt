/*
 * Builds a suspending block that runs block against a ConnectionTransactor. Outermost write
 * transactions are bracketed by database.g().sync() before and a refresh launch after.
 */
package unnamed

import androidx.room.RoomDatabase

// Runs the block on the connection directly, or inside a transaction when requested.
fun roomTransactionBlock(
    inTransaction: Boolean,
    isReadOnly: Boolean,
    database: RoomDatabase,
    block: (Any?) -> Any?,
): suspend (ConnectionTransactor) -> Any? = { transactor ->
    if (!inTransaction) {
        block.invoke((transactor as ConnectionWrapper).connection())
    } else {
        // Reads use DEFERRED and writes IMMEDIATE. A nested write, where the transactor is already
        // in a transaction, skips both the sync and the refresh.
        val mode = if (isReadOnly) TransactionMode.DEFERRED else TransactionMode.IMMEDIATE
        if (!isReadOnly && !transactor.isInTransaction()) {
            database.g().sync()
        }
        val result = transactor.withTransaction(mode, TransactionBlock(null, block))
        if (isReadOnly) {
            result
        } else {
            if (!transactor.isInTransaction()) {
                val tracker = database.g()
                tracker.refreshRunner.launchRefresh(tracker.refreshScope, tracker.refreshTask)
            }
            result
        }
    }
}
