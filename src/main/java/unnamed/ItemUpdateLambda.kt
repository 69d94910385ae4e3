/*
 * Applies an indexed ItemUpdate to the owner unless the store's skip filter rejects its key.
 */
package unnamed

class ItemUpdateLambda(
    val store: ItemStore,
    val owner: ItemUpdateHandler
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val index: Int = p1 as Int
        val itemUpdate: ItemUpdate = p2 as ItemUpdate
        if (!store.skipFilter.shouldSkip(itemUpdate.key)) {
            val handler: ItemUpdateHandler = owner
            handler.applyUpdate(index, itemUpdate)
            // The signal is sent only after the update is applied. trySend does not suspend.
            handler.updateSignal.trySend(Unit)
        }
        return Unit
    }
}
