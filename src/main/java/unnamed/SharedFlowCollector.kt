/*
 * Collects the owner's source events into a SyncStateCollector bound to the owner.
 */
package unnamed

class SharedFlowCollector(private val owner: SyncRepository) {

    suspend fun run(): Any? {
        owner.source.events.collect(SyncStateCollector(owner))
    }
}
