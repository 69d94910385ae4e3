/*
 * Room insert adapter that writes user experiment rows, binding the entity's name and value into a
 * parameterised SQL statement.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

class UserExperimentDaoCompanion(
    private val database: RoomDatabase
) : FeedCache {

    private val insertAdapter = UserExperimentInsertAdapter()

    override suspend fun insertAll(experiments: List<UserExperimentEntity>) =
        performSuspending(database, false, true) { insertAdapter.insert(it, experiments) }

    override suspend fun getExperimentValue(experimentName: String): Int? =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT experiment_value FROM user_experiment WHERE experiment_name = ?").use { statement ->
                statement.bindText(1, experimentName)
                if (statement.step()) statement.getLong(0).toInt() else null
            }
        }

    override suspend fun clearAll() =
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM user_experiment").use { it.step() }
            Unit
        }

    class UserExperimentInsertAdapter : EntityInsertAdapter<UserExperimentEntity>() {
        // Thanks to OR REPLACE, a row that clashes on a unique or primary key is replaced rather
        // than failing the insert.
        public override fun createQuery(): String =
            "INSERT OR REPLACE INTO `user_experiment` (`experiment_name`,`experiment_value`) VALUES (?,?)"

        public override fun bind(statement: SQLiteStatement,entity: UserExperimentEntity) {
            // Indices are 1-based and follow the column order.
            statement.bindText(1,entity.experimentName)
            statement.bindLong(2,entity.experimentValue.toLong())
        }
    }
    companion object {}
}
