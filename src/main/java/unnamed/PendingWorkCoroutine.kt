/*
 * Executes the owner's current pending work each time run is called.
 */
package unnamed

class PendingWorkCoroutine(val owner: PendingWorkHost) {
    suspend fun run() {
        val ex = this.owner.pendingWork
        ex.execute()
    }

}
