package unnamed

import kotlinx.coroutines.coroutineScope

class ScopedTaskRunner(
    private val parent: ScopedTaskHost,
    private val state: TaskState,
    private val block: suspend TaskScope.() -> Unit
) {

    /**
     * Suspends until the coordinated task and its child coroutines finish; a failure in them is
     * rethrown here.
     */
    suspend fun run() {
        val coordinator = parent.coordinator
        val scope = parent.scope

        val task = ScopedTaskBody(parent, block)

        // Runs the task through the coordinator inside a new coroutine scope
        coroutineScope(CoordinatedTaskBlock(state, coordinator, task, scope))
    }
}
