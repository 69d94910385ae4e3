package unnamed

import androidx.work.Data

internal class WorkProgressInsertionAdapter : RoomInsertionAdapter<Any?>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)"

    override fun bind(
        statement: SupportQuery,
        entity: Any?,
    ) {
        // Entity must be a NamedData; anything else throws ClassCastException before binding.
        entity as NamedData
        statement.bindString(1, entity.name)
        statement.bindBlob(2, Data.Companion.c(entity.data))
    }
}
