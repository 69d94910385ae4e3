/*
 * Room insert adapter that writes a NamedData as one WorkProgress row, replacing any conflicting
 * row, with name bound as work_spec_id and data serialized to bytes as progress.
 */
package unnamed

import androidx.work.Data

internal class WorkProgressInsertionAdapter : androidx.room.EntityInsertAdapter<Any?>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)"

    override fun bind(
        statement: androidx.sqlite.SQLiteStatement,
        entity: Any?,
    ) {
        // Any other entity type fails this cast with ClassCastException.
        entity as NamedData
        statement.bindText(1, entity.name)
        statement.bindBlob(2, Data.toByteArrayInternalV1(entity.data))
    }
}
