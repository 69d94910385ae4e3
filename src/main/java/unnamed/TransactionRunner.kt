/*
 * Wraps block in a DatabaseTaskBlock for db and returns whatever db.q yields.
 */
package unnamed

import androidx.room.RoomDatabase

suspend fun <R> runOnDatabase(
    db: RoomDatabase,
    block: suspend () -> R,
): R {
    return db.q( false, DatabaseTaskBlock( true,  false,  db,  null, block))
}
