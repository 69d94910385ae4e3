package unnamed

import androidx.room.RoomDatabase

class WorkTagDaoImpl(private val __db: RoomDatabase) : WorkTagDao {
  private val __insertAdapterOfWorkTag: RoomInsertionAdapter<WorkTag>

  init {
    this.__insertAdapterOfWorkTag = object : RoomInsertionAdapter<WorkTag>() {
      // OR IGNORE skips a row that breaks a uniqueness constraint instead of failing.
      override fun createQuery(): String = "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"

      override fun bind(statement: SupportQuery, entity: WorkTag) {
        // Positions are 1-based, in column order.
        statement.bindString(1, entity.tag)
        statement.bindString(2, entity.workSpecId)
      }
    }
  }

  companion object
}
