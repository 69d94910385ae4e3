/*
 * Switches to the given coroutine context and runs a blocking Room operation there. The block
 * receives a connection, honours the read-only and transaction flags, and its result is returned.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class RoomWithContextRunner<R>(
  private val context: CoroutineContext,
  private val database: RoomDatabase,
  private val readOnly: Boolean,
  private val inTransaction: Boolean,
  private val block: (SQLiteConnection) -> R
) {
  suspend operator fun invoke(): R = withContext(context) { performBlocking(database, readOnly, inTransaction, block) }
}
