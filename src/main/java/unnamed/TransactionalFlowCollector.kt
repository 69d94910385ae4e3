package unnamed

import androidx.room.RoomDatabase

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [block] against [database] for every emitted set and forwards the result to [collector].
 */
public class TransactionalFlowCollector(
    public val collector: FlowCollector<Any?>,
    public val database: RoomDatabase,
    public val inTransaction: Boolean,
    public val block: Function1<Any?, Any?>,
) : FlowCollector<Set<*>> {
    /**
     * Each emitted set runs block once; results are emitted in order, and a failing query ends
     * collection.
     */
    override suspend fun emit(value: Set<*>) {
        androidx.room.util.performSuspending(
            database,
            true,
            inTransaction,
            block,
        ).let { result -> collector.emit(result) }
    }

}
