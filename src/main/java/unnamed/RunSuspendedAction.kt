/*
 * Coroutine body that calls execute on the stored plan and ignores the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RunSuspendedAction(
    private val state: QueryPlan
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.execute()
    }
}
