/*
 * Runs block in a transaction of db and returns its result.
 */
package unnamed

import androidx.room.RoomDatabase

suspend fun <R> runOnDatabase(
    db: RoomDatabase,
    block: suspend () -> R,
): R {
    return androidx.room.util.performInTransactionSuspending(db, block)
}
