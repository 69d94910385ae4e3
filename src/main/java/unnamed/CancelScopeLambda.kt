/*
 * Cancels the owner's scope when invoked, which cancels every coroutine still running in it.
 */
package unnamed

import kotlinx.coroutines.cancel

class CancelScopeLambda(val owner: ViewBoundCoroutineScope) : () -> Unit {
   override fun invoke() {
       owner.scope.cancel()
   }
}
