/*
 * A Room DAO implementation holding an insert adapter that writes a WorkTag's tag and work spec id
 * into the WorkTag table.
 */
package unnamed

import androidx.room.RoomDatabase

class WorkTagDaoImpl(private val __db: RoomDatabase) : WorkTagDao {
  private val __insertAdapterOfWorkTag: androidx.room.EntityInsertAdapter<androidx.work.impl.model.WorkTag>

  init {
    this.__insertAdapterOfWorkTag = object : androidx.room.EntityInsertAdapter<androidx.work.impl.model.WorkTag>() {
      // With OR IGNORE, SQLite skips a row that would break a uniqueness constraint instead of
      // failing the statement.
      override fun createQuery(): String = "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"

      override fun bind(statement: androidx.sqlite.SQLiteStatement, entity: androidx.work.impl.model.WorkTag) {
        statement.bindText(1, entity.tag)
        statement.bindText(2, entity.workSpecId)
      }
    }
  }

  companion object
}
