package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class RoomWithContextRunner<R>(
  private val context: CoroutineContext,
  private val database: RoomDatabase,
  private val readOnly: Boolean,
  private val inTransaction: Boolean,
  private val block: (WorkSpecDao) -> R
) {
  /**
   * The whole transaction runs on the given context, not on the caller's dispatcher.
   */
  suspend operator fun invoke(): R = withContext(context) { runInTransaction(database, readOnly, inTransaction, block) }
}
